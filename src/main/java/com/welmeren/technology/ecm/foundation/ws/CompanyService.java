/*
 * Declares the client view of the company SOAP service. JAX-WS turns it into a proxy, usually
 * obtained from a Service subclass port getter. The binding is RPC style, so each call sends one
 * wrapper element named after the operation, with a part for each parameter. Numeric values such
 * as companyId and webPort travel as strings, except in getCompany.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The targetNamespace must match the WSDL. Otherwise the proxy's operations do not line up with
 * the server's.
 */
@WebService(targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "CompanyService")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context used for this interface's messages.
    ObjectFactory.class
})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface CompanyService {

    @WebMethod(action = "updateCompany")
    @WebResult(name = "result", partName = "result")
    public String updateCompany(
        @WebParam(partName = "username", name = "username") String username,
        @WebParam(partName = "password", name = "password") String password,
        @WebParam(partName = "companyId", name = "companyId") String companyId,
        @WebParam(partName = "description", name = "description") String description,
        @WebParam(partName = "urlAccessName", name = "urlAccessName") String urlAccessName,
        @WebParam(partName = "phisicalPath", name = "phisicalPath") String phisicalPath,
        @WebParam(partName = "webdeskServer", name = "webdeskServer") String webdeskServer,
        @WebParam(partName = "webPort", name = "webPort") String webPort);

    // No operationName is given, so the operation is named after the Java method, delete. The SOAP
    // action is still deleteCompany. Renaming this method changes the wire operation.
    @WebMethod(action = "deleteCompany")
    @WebResult(name = "result", partName = "result")
    public String delete(
        @WebParam(partName = "username", name = "username") String username,
        @WebParam(partName = "password", name = "password") String password,
        @WebParam(partName = "companyId", name = "companyId") String companyId,
        @WebParam(partName = "deleteFiles", name = "deleteFiles") boolean deleteFiles);

    // This is the only operation without username and password parts. It takes companyId as an
    // int, whereas the other operations pass it as a String.
    @WebMethod(action = "getCompany")
    @WebResult(name = "result", partName = "result")
    public CompanyDto getCompany(
        @WebParam(partName = "companyId", name = "companyId") int companyId);

    // The companies come back wrapped in CompanyDtoArray. Read them through its getItem list,
    // which is never null.
    @WebMethod(action = "getCompanies")
    @WebResult(name = "result", partName = "result")
    public CompanyDtoArray getCompanies(
        @WebParam(partName = "username", name = "username") String username,
        @WebParam(partName = "password", name = "password") String password,
        @WebParam(partName = "companyId", name = "companyId") String companyId);

    // Takes the same parts in the same order as updateCompany. Only the action and operation name
    // differ.
    @WebMethod(action = "createCompany")
    @WebResult(name = "result", partName = "result")
    public String createCompany(
        @WebParam(partName = "username", name = "username") String username,
        @WebParam(partName = "password", name = "password") String password,
        @WebParam(partName = "companyId", name = "companyId") String companyId,
        @WebParam(partName = "description", name = "description") String description,
        @WebParam(partName = "urlAccessName", name = "urlAccessName") String urlAccessName,
        @WebParam(partName = "phisicalPath", name = "phisicalPath") String phisicalPath,
        @WebParam(partName = "webdeskServer", name = "webdeskServer") String webdeskServer,
        @WebParam(partName = "webPort", name = "webPort") String webPort);

}
