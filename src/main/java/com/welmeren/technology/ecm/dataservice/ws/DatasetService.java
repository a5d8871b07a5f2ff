/*
 * Declares the SOAP client contract for company datasets: listing the available ones, loading,
 * querying, and adding, updating or deleting by name. As with the data service contract, each call
 * starts with company id, user name and password parts and reports server faults as
 * Exception_Exception. Generic lists travel as AnyTypeArray and StringArray from the JAXB array
 * helper package, which is why that package's ObjectFactory is listed in XmlSeeAlso next to this
 * package's own; without it JAXB could not bind those types. Dataset definitions are passed as a
 * String in the part named impl.
 */
package com.welmeren.technology.ecm.dataservice.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.java.dev.jaxb.array.AnyTypeArray;
import net.java.dev.jaxb.array.StringArray;

@WebService(targetNamespace = "http://ws.dataservice.ecm.technology.welmeren.com/", name = "DatasetService")
@XmlSeeAlso({ObjectFactory.class, net.java.dev.jaxb.array.ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DatasetService {

    // Unlike the other results here, this one comes back as an AnyTypeArray rather than a typed
    // wrapper.
    @WebResult(name = "datasets", partName = "datasets")
    @WebMethod(action = "getAvailableDatasets")
    public AnyTypeArray getAvailableDatasets(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password
    ) throws Exception_Exception;

    @WebMethod(action = "deleteDataset")
    public void deleteDataset(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "name", name = "name")
        java.lang.String name
    ) throws Exception_Exception;

    // The only call here whose companyId is a long; every other dataset call takes an int, so
    // callers holding a long must narrow it for those.
    @WebResult(name = "dataset", partName = "dataset")
    @WebMethod(action = "findAllFormulariesDatasets")
    public com.welmeren.technology.ecm.dataservice.ws.FormDatasetDTOArray findAllFormulariesDatasets(
        @WebParam(partName = "companyId", name = "companyId")
        long companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password
    ) throws Exception_Exception;

    @WebResult(name = "dataset", partName = "dataset")
    @WebMethod(action = "loadDataset")
    public Dataset loadDataset(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "name", name = "name")
        java.lang.String name
    ) throws Exception_Exception;

    // addDataset and updateDataset share the same parts and return type, so only the action value
    // tells the server which one to run; both return a String in the part named dataset.
    @WebResult(name = "dataset", partName = "dataset")
    @WebMethod(action = "addDataset")
    public java.lang.String addDataset(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "name", name = "name")
        java.lang.String name,
        @WebParam(partName = "description", name = "description")
        java.lang.String description,
        @WebParam(partName = "impl", name = "impl")
        java.lang.String impl
    ) throws Exception_Exception;

    @WebResult(name = "dataset", partName = "dataset")
    @WebMethod(action = "updateDataset")
    public java.lang.String updateDataset(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "name", name = "name")
        java.lang.String name,
        @WebParam(partName = "description", name = "description")
        java.lang.String description,
        @WebParam(partName = "impl", name = "impl")
        java.lang.String impl
    ) throws Exception_Exception;

    // Besides the name it takes three list wrappers, fields, constraints and order;
    // SearchConstraintDtoArray.getItem() lazily creates its list, so a constraints object with
    // nothing added is sent with no items. The result is a DatasetDto, a different type from the
    // Dataset that loadDataset returns.
    @WebResult(name = "dataset", partName = "dataset")
    @WebMethod(action = "getDataset")
    public com.welmeren.technology.ecm.dataservice.ws.DatasetDto getDataset(
        @WebParam(partName = "companyId", name = "companyId")
        int companyId,
        @WebParam(partName = "username", name = "username")
        java.lang.String username,
        @WebParam(partName = "password", name = "password")
        java.lang.String password,
        @WebParam(partName = "name", name = "name")
        java.lang.String name,
        @WebParam(partName = "fields", name = "fields")
        StringArray fields,
        @WebParam(partName = "constraints", name = "constraints")
        com.welmeren.technology.ecm.dataservice.ws.SearchConstraintDtoArray constraints,
        @WebParam(partName = "order", name = "order")
        StringArray order
    ) throws Exception_Exception;
}
