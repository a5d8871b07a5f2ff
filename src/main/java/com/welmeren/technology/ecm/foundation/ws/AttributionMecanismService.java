/*
 * Declares the JAX-WS contract for one RPC-style SOAP operation that takes username, password and
 * companyId and returns an AttributionMecanismDtoArray, a list of AttributionMecanismDto records.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "AttributionMecanismService")
@XmlSeeAlso(ObjectFactory.class)
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface AttributionMecanismService {

	/**
	 * The result comes back in a part named resultXML with no namespace, and a fault arrives as
	 * the checked Exception_Exception, which callers must catch or declare.
	 */
	@WebMethod(action = "getAttributionMecanism")
	@WebResult(name = "resultXML", targetNamespace = "", partName = "resultXML")
	public AttributionMecanismDtoArray getAttributionMecanism(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId) throws Exception_Exception;
}
