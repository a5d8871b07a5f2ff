/*
 * Declares the SOAP operations for reading and changing a colleague's favourite documents and
 * favourite processes. Each call is bound in RPC style, and its arguments travel as named message
 * parts. Every operation takes username, password, companyId and colleagueId, so the credentials
 * and the target colleague travel with each request. Lookups return DocumentDtoArray or
 * ProcessDefinitionVersionDtoArray, isFavoriteDocument returns a boolean, and the add and remove
 * calls return nothing. Every operation may throw Exception_Exception.
 */
package com.welmeren.technology.ecm.dm.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With no operationName set, each request element takes the Java method name and holds one part
 * per partName in declared order. findFavoritesOnDemand and findFavoritesProcessOnDemand reuse the
 * action values of findFavorites and findFavoritesProcess. They are still separate operations:
 * they list companyId first and add the int parts limit and lastRowId. addDocumentToFavorites
 * takes both nrDocument and nrVersao, while removeFavoriteDocument and isFavoriteDocument take
 * only nrDocument. Process calls identify a process by a String processId.
 */
@WebService(name = "FavoritesService", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/")
@XmlSeeAlso({
    // Adds ObjectFactory, and the classes it refers to, to the JAXB context for this interface, so
    // those types can be bound without being listed one by one.
    ObjectFactory.class
})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface FavoritesService {


    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param colleagueId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.DocumentDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "findFavorites")
    @WebResult(name = "result", partName = "result")
    public DocumentDtoArray findFavorites(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param nrDocument
     * @param colleagueId
     * @throws Exception_Exception
     */
    @WebMethod(action = "removeFavoriteDocument")
    public void removeFavoriteDocument(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "nrDocument", partName = "nrDocument")
        int nrDocument,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param colleagueId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.ProcessDefinitionVersionDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "findFavoritesProcess")
    @WebResult(name = "FavoritesProcess", partName = "FavoritesProcess")
    public ProcessDefinitionVersionDtoArray findFavoritesProcess(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param nrDocument
     * @param nrVersao
     * @param colleagueId
     * @throws Exception_Exception
     */
    @WebMethod(action = "addDocumentToFavorites")
    public void addDocumentToFavorites(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "nrDocument", partName = "nrDocument")
        int nrDocument,
        @WebParam(name = "nrVersao", partName = "nrVersao")
        int nrVersao,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param colleagueId
     * @param password
     * @param limit
     * @param companyId
     * @param lastRowId
     * @param username
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.DocumentDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "findFavorites")
    @WebResult(name = "result", partName = "result")
    public DocumentDtoArray findFavoritesOnDemand(
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId,
        @WebParam(name = "limit", partName = "limit")
        int limit,
        @WebParam(name = "lastRowId", partName = "lastRowId")
        int lastRowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param processId
     * @param colleagueId
     * @throws Exception_Exception
     */
    @WebMethod(action = "removeFavoriteProcess")
    public void removeFavoriteProcess(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "processId", partName = "processId")
        String processId,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param processId
     * @param colleagueId
     * @throws Exception_Exception
     */
    @WebMethod(action = "addProcessToFavorites")
    public void addProcessToFavorites(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "processId", partName = "processId")
        String processId,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param username
     * @param password
     * @param companyId
     * @param nrDocument
     * @param colleagueId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isFavoriteDocument")
    @WebResult(name = "isFavorite", partName = "isFavorite")
    public boolean isFavoriteDocument(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "nrDocument", partName = "nrDocument")
        int nrDocument,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param colleagueId
     * @param password
     * @param limit
     * @param companyId
     * @param lastRowId
     * @param username
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.ProcessDefinitionVersionDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "findFavoritesProcess")
    @WebResult(name = "FavoritesProcess", partName = "FavoritesProcess")
    public ProcessDefinitionVersionDtoArray findFavoritesProcessOnDemand(
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId,
        @WebParam(name = "limit", partName = "limit")
        int limit,
        @WebParam(name = "lastRowId", partName = "lastRowId")
        int lastRowId)
        throws Exception_Exception
    ;

}
