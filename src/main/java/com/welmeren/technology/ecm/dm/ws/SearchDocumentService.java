/*
 * Declares the SOAP contract for searching documents on the document management endpoint by
 * content text and filters. All four operations return a SearchResultDtoArray in the part
 * searchResults and declare Exception_Exception. Each request carries username, password,
 * companyId, colleagueId and content, so calls are independent and can be made in any order. The
 * two advanced operations add six boolean find flags, a documentParentId and a startDate and
 * finalDate as XMLGregorianCalendar. The metadata variant also places two SearchFieldsArray lists,
 * metadata and customFields, between content and the flags.
 */
package com.welmeren.technology.ecm.dm.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * With RPC binding each parameter becomes its own part, named by partName and written in
 * declaration order. The six find flags share the boolean type, so swapping two arguments at a
 * call site compiles without complaint yet requests a different search; callers must follow the
 * order declared here: findAllDocumentTypes, findFolders, findDocuments, findCardIndex, findCards,
 * findExternalDocument. Dates must be XMLGregorianCalendar values, for example built through
 * DatatypeFactory. SearchFieldsArray creates its list lazily in getItem, so callers add criteria
 * with getItem().add(...) instead of setting a list.
 */
@WebService(targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", name = "SearchDocumentService")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface SearchDocumentService {


    /**
     *
     * @param findFolders
     * @param findCards
     * @param findCardIndex
     * @param content
     * @param findDocuments
     * @param password
     * @param colleagueId
     * @param findExternalDocument
     * @param documentParentId
     * @param findAllDocumentTypes
     * @param startDate
     * @param username
     * @param companyId
     * @param finalDate
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.SearchResultDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "advancedSearchDocuments")
    @WebResult(name = "searchResults", partName = "searchResults")
    public SearchResultDtoArray advancedSearchDocuments(
            @WebParam(name = "username", partName = "username")
            String username,
            @WebParam(name = "password", partName = "password")
            String password,
            @WebParam(name = "companyId", partName = "companyId")
            int companyId,
            @WebParam(name = "colleagueId", partName = "colleagueId")
            String colleagueId,
            @WebParam(name = "content", partName = "content")
            String content,
            @WebParam(name = "findAllDocumentTypes", partName = "findAllDocumentTypes")
            boolean findAllDocumentTypes,
            @WebParam(name = "findFolders", partName = "findFolders")
            boolean findFolders,
            @WebParam(name = "findDocuments", partName = "findDocuments")
            boolean findDocuments,
            @WebParam(name = "findCardIndex", partName = "findCardIndex")
            boolean findCardIndex,
            @WebParam(name = "findCards", partName = "findCards")
            boolean findCards,
            @WebParam(name = "findExternalDocument", partName = "findExternalDocument")
            boolean findExternalDocument,
            @WebParam(name = "documentParentId", partName = "documentParentId")
            int documentParentId,
            @WebParam(name = "startDate", partName = "startDate")
            XMLGregorianCalendar startDate,
            @WebParam(name = "finalDate", partName = "finalDate")
            XMLGregorianCalendar finalDate)
            throws Exception_Exception
    ;

    /**
     *
     * @param findFolders
     * @param findCardIndex
     * @param customFields
     * @param documentParentId
     * @param findCards
     * @param content
     * @param findDocuments
     * @param metadata
     * @param password
     * @param colleagueId
     * @param findExternalDocument
     * @param findAllDocumentTypes
     * @param startDate
     * @param username
     * @param companyId
     * @param finalDate
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.SearchResultDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "advancedSearchDocumentsWithMetadata")
    @WebResult(name = "searchResults", partName = "searchResults")
    public SearchResultDtoArray advancedSearchDocumentsWithMetadata(
        @WebParam(name = "username", partName = "username")
        String username,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name="companyId", partName="companyId")
        int companyId,
        @WebParam(name = "colleagueId", partName = "colleagueId")
        String colleagueId,
        @WebParam(name = "content", partName = "content")
        String content,
        @WebParam(name = "metadata", partName = "metadata")
        SearchFieldsArray metadata,
        @WebParam(name = "customFields", partName = "customFields")
        SearchFieldsArray customFields,
        @WebParam(name = "findAllDocumentTypes", partName = "findAllDocumentTypes")
        boolean findAllDocumentTypes,
        @WebParam(name = "findFolders", partName = "findFolders")
        boolean findFolders,
        @WebParam(name = "findDocuments", partName = "findDocuments")
        boolean findDocuments,
        @WebParam(name = "findCardIndex", partName = "findCardIndex")
        boolean findCardIndex,
        @WebParam(name = "findCards", partName = "findCards")
        boolean findCards,
        @WebParam(name = "findExternalDocument", partName = "findExternalDocument")
        boolean findExternalDocument,
        @WebParam(name = "documentParentId", partName = "documentParentId")
        int documentParentId,
        @WebParam(name = "startDate", partName = "startDate")
        XMLGregorianCalendar startDate,
        @WebParam(name = "finalDate", partName = "finalDate")
        XMLGregorianCalendar finalDate
    )
        throws Exception_Exception
    ;

    /**
     *
     * @param password
     * @param colleagueId
     * @param content
     * @param username
     * @param companyId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.SearchResultDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "searchDocuments")
    @WebResult(name = "searchResults", partName = "searchResults")
    public SearchResultDtoArray searchDocuments(
            @WebParam(name = "username", partName = "username")
            String username,
            @WebParam(name = "password", partName = "password")
            String password,
            @WebParam(name = "companyId", partName = "companyId")
            int companyId,
            @WebParam(name = "colleagueId", partName = "colleagueId")
            String colleagueId,
            @WebParam(name = "content", partName = "content")
            String content)
            throws Exception_Exception
    ;

    /**
     *
     * @param password
     * @param colleagueId
     * @param content
     * @param username
     * @param companyId
     * @return
     *     returns com.welmeren.technology.ecm.dm.ws.SearchResultDtoArray
     * @throws Exception_Exception
     */
    @WebMethod(action = "searchFavoritesDocuments")
    @WebResult(name = "searchResults", partName = "searchResults")
    public SearchResultDtoArray searchFavoritesDocuments(
            @WebParam(name = "username", partName = "username")
            String username,
            @WebParam(name = "password", partName = "password")
            String password,
            @WebParam(name = "companyId", partName = "companyId")
            int companyId,
            @WebParam(name = "colleagueId", partName = "colleagueId")
            String colleagueId,
            @WebParam(name = "content", partName = "content")
            String content)
            throws Exception_Exception
    ;

}
