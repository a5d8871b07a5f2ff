/*
 * Declares the SOAP contract a JAX-WS client uses to create, update, list and read reports and
 * their attachments on a document management endpoint. Every operation carries username, password
 * and companyId as message parts, so the interface keeps no login state between calls and any call
 * may come first. Create and update send an AttachmentArray and get back a WebServiceMessageArray.
 * The read operations return different types: getReports a DocumentDtoArray, getAttachmentsList a
 * StringArray, getReportContent raw bytes and getActiveReport a single DocumentDto. All six
 * operations declare Exception_Exception, which callers must catch or pass on.
 */
package com.welmeren.technology.ecm.dm.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.java.dev.jaxb.array.StringArray;

@WebService(targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", name = "ReportService")
@XmlSeeAlso({net.java.dev.jaxb.array.ObjectFactory.class, ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ReportService {


    /**
     *
     * @param folderId
     * @param documentDescription
     * @param Attachments
     * @param password
     * @param username
     * @param companyId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.WebServiceMessageArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "createSimpleReport")
    @WebResult(name = "result", partName = "result")
    public WebServiceMessageArray createSimpleReport(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "parentDocumentId", partName = "parentDocumentId")
        int folderId,
        @WebParam(name = "reportDescription", partName = "reportDescription")
        String documentDescription,
        @WebParam(name = "Attachments", partName = "Attachments")
        AttachmentArray Attachments)
        throws Exception_Exception
    ;

    /**
     *
     * @param folderId
     * @param documentDescription
     * @param Attachments
     * @param password
     * @param username
     * @param companyId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.WebServiceMessageArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateSimpleReport")
    @WebResult(name = "result", partName = "result")
    public WebServiceMessageArray updateSimpleReport(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "documentId", partName = "documentId")
        int folderId,
        @WebParam(name = "reportDescription", partName = "reportDescription")
        String documentDescription,
        @WebParam(name = "Attachments", partName = "Attachments")
        AttachmentArray Attachments,
        @WebParam(name = "versionOption", partName = "versionOption")
        String versionOption)
        throws Exception_Exception
    ;

    /**
     *
     * @param password
     * @param username
     * @param companyId
     * @return
     *     returns net.java.dev.jaxb.array.StringArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAttachmentsList")
    @WebResult(name = "result", partName = "result")
    public StringArray getAttachmentsList(
            @WebParam(name = "username", partName = "username")
            String username,
            @WebParam(name = "password", partName = "password")
            String password,
            @WebParam(name = "companyId", partName = "companyId")
            int companyId,
            @WebParam(name = "documentId", partName = "documentId")
            int documentId)
            throws Exception_Exception
    ;

    /**
     *
     * @param password
     * @param username
     * @param companyId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.DocumentDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "getReports")
    @WebResult(name = "list", partName = "list")
    public DocumentDtoArray getReports(
            @WebParam(name = "username", partName = "username")
            String username,
            @WebParam(name = "password", partName = "password")
            String password,
            @WebParam(name = "companyId", partName = "companyId")
            int companyId)
            throws Exception_Exception
    ;

    /**
     *
     * @param password
     * @param username
     * @param companyId
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(action = "getReportContent")
    @WebResult(name = "folder", partName = "folder")
    public byte[] getReportContent(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "documentId", partName = "documentId")
        int documentId,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId,
        @WebParam(name = "version", partName = "version")
        int version,
        @WebParam(name = "nomeArquivo", partName = "nomeArquivo")
        String nomeArquivo)
        throws Exception_Exception
    ;

    // The parts here start with companyId, then username, password and documentId, unlike every
    // other operation in this interface, which starts with username and password. Because RPC
    // parts follow declaration order, reordering these parameters changes the message the server
    // receives. A caller copying the argument order from another method fails to compile only
    // because companyId is an int. The result comes back in the part named Report rather than
    // result or list.
    @WebMethod(action = "getActiveReport")
    @WebResult(name = "Report", partName = "Report")
    public DocumentDto getActiveReport(
        @WebParam(name = "companyId", partName = "companyId")
        int companyId,
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "documentId", partName = "documentId")
        int documentId
    ) throws Exception_Exception;
}
