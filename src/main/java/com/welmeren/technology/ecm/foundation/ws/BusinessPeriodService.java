/*
 * Declares the JAX-WS contract for one RPC-style SOAP operation that takes username, password and
 * companyId and returns a BusinessPeriodDtoArray, whose periods each hold a list of
 * BusinessPeriodInfoDto entries.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "BusinessPeriodService")
@XmlSeeAlso(ObjectFactory.class)
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BusinessPeriodService {

	/**
	 * RPC style sends each parameter as its own named part; ObjectFactory in XmlSeeAlso lets JAXB
	 * bind the returned DTO types.
	 */
	@WebMethod(action = "getBusinessPeriods")
	@WebResult(name = "resultXML", targetNamespace = "", partName = "resultXML")
	public BusinessPeriodDtoArray getBusinessPeriods(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId) throws Exception_Exception;
}
