package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * RPC style wraps each call in an element named after the operation, with one part per parameter
 * named by partName. Renaming a partName changes the wire format.
 */
@WebService(targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "GroupService")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface GroupService {

    // Every operation sends the login, password and company id as its first three parts. The group
    // id part is "GroupId" with a capital G, whatever the Java parameter is called.
    @WebMethod(action = "getGroup")
    @WebResult(name = "colab", partName = "colab")
    public GroupDtoArray getGroup(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "GroupId", partName = "GroupId")
        String groupId)
        throws Exception_Exception
    ;

    // The boolean result is carried in a part named "groups", so clients must read it under that
    // name.
    @WebMethod(action = "getOcurrenceByKey")
    @WebResult(name = "groups", partName = "groups")
    public boolean getOcurrenceByKey(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "pIdiAtribuic", partName = "pIdiAtribuic")
        int pIdiAtribuic,
        @WebParam(name = "pDesValAtribuic", partName = "pDesValAtribuic")
        String pDesValAtribuic)
        throws Exception_Exception
    ;

    // Returns a string rather than a typed object, carried in the part "resultXML". Callers have
    // to parse it themselves.
    @WebMethod(action = "createCollegue")
    @WebResult(name = "resultXML", partName = "resultXML")
    public String createGroup(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "groups", partName = "groups")
        GroupDtoArray groups)
        throws Exception_Exception
    ;

    /**
     * Obtem lista de grupos.
     * 
     * @param username
     *            Login de usuario valido no welrelia
     * @param password
     *            Senha do usuario no welrelia
     * @param companyId
     *            Identificador da empresa no welrelia
     * @return Lista de grupos
     */
    @WebMethod(action = "getGroups")
    @WebResult(name = "result", partName = "result")
    public GroupDtoArray getGroups(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId)
        throws Exception_Exception
    ;

    // Only partName is given, so the result travels in a part named "return".
    @WebMethod(action = "deleteGroup")
    @WebResult(partName = "return")
    public String deleteGroup(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "GroupId", partName = "GroupId")
        String groupId)
        throws Exception_Exception
    ;

    /**
     * Obtem lista de grupos de forma compactada.
     * 
     * @param username
     *            Login de usuario valido no welrelia
     * @param password
     *            Senha do usuario no welrelia
     * @param companyId
     *            Identificador da empresa no welrelia
     * @return Lista de grupos compactados
     */
    @WebMethod(action = "getGroupsCompressedData")
    @WebResult(name = "result", partName = "result")
    public byte[] getGroupsCompressedData(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId)
        throws Exception_Exception
    ;

    /**
     * Obtem lista de grupos pela descricao.
     * 
     * @param username
     *            Login de usuario valido no welrelia
     * @param password
     *            Senha do usuario no welrelia
     * @param companyId
     *            Identificador da empresa no welrelia
     * @param description
     *            Descricao do grupo
     * @return Lista de grupos
     */
    @WebMethod(action = "getGroupsByDescription")
    @WebResult(name = "groups", partName = "groups")
    public GroupDtoArray getGroupsByDescription(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "description", partName = "description")
        String description)
        throws Exception_Exception
    ;

    /**
     * Atualiza os grupos na base de dados.
     * 
     * @param username
     *            Login de usuario valido no welrelia
     * @param password
     *            Senha do usuario no welrelia
     * @param companyId
     *            Identificador da empresa no welrelia
     * @param groups
     *            Lista de grupos
     * @return String em forma de xml com o detalhamento do retorno, indicando se houve sucesso ou falhas
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateGroup")
    @WebResult(name = "resultXML", partName = "resultXML")
    public String updateGroup(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "groups", partName = "groups")
        GroupDtoArray groups)
        throws Exception_Exception
    ;

}
