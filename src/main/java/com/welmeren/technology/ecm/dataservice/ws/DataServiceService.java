/*
 * Declares the SOAP client contract for managing a company's named data service definitions:
 * create, load by name, update, delete and list all. Each call carries the company id, a user name
 * and a password as separate message parts ahead of its payload, and a server-side fault surfaces
 * as Exception_Exception. With RPC style every parameter travels as a part named by its partName,
 * so renaming a part breaks matching with the server. Definitions travel as DataServiceDto, whose
 * companyId is a long while these calls take an int.
 */
package com.welmeren.technology.ecm.dataservice.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ws.dataservice.ecm.technology.welmeren.com/", name = "DataServiceService")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DataServiceService {

    // createDataService and updateDataService have identical parts, so only the action value tells
    // the server which one to run.
    @WebMethod(action = "createDataService")
    public void createDataService(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "dataServiceDto", name = "dataServiceDto")
        com.welmeren.technology.ecm.dataservice.ws.DataServiceDto dataServiceDto
    ) throws Exception_Exception;

    // Looks up one definition by its name and returns it in the part named dataService.
    @WebMethod(action = "loadDataService")
    @WebResult(name = "dataService", partName = "dataService")
    public com.welmeren.technology.ecm.dataservice.ws.DataServiceDto loadDataService(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "dataServiceName", name = "dataServiceName")
        java.lang.String dataServiceName
    ) throws Exception_Exception;

    @WebMethod(action = "deleteDataService")
    public void deleteDataService(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "dataServiceName", name = "dataServiceName")
        java.lang.String dataServiceName
    ) throws Exception_Exception;

    // Returns all definitions wrapped in DataServiceDtoArray, whose getItem() yields an empty list
    // rather than null when none came back; note the result part is the lowercase dataservice,
    // unlike loadDataService.
    @WebMethod(action = "getAllServices")
    @WebResult(name = "dataservice", partName = "dataservice")
    public com.welmeren.technology.ecm.dataservice.ws.DataServiceDtoArray getAllServices(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password
    ) throws Exception_Exception;

    @WebMethod(action = "updateDataService")
    public void updateDataService(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "dataServiceDto", name = "dataServiceDto")
        com.welmeren.technology.ecm.dataservice.ws.DataServiceDto dataServiceDto
    ) throws Exception_Exception;
}
