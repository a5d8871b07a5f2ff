/*
 * Declares the JAX-WS contract for RPC-style SOAP operations on colleague replacements. Each
 * replacement is a ColleagueReplacementDto that pairs a colleagueId with a replacementId and adds
 * start and final dates and two view flags. Lookups by colleagueId alone or by replacementId alone
 * return a ColleagueReplacementDtoArray, and lookups by both IDs return a single DTO. Create and
 * update send one DTO and return a String. Every operation takes username, password and companyId
 * first, names its result part result and declares the checked Exception_Exception.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "ColleagueReplacementService")
@XmlSeeAlso(ObjectFactory.class)
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ColleagueReplacementService {

	/**
	 * Keyed by colleagueId alone, so the returned array may hold several entries with different
	 * replacementId values.
	 */
	@WebMethod(action = "getReplacementsOfUser")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueReplacementDtoArray getReplacementsOfUser(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "colleagueId", name = "colleagueId") String colleagueId) throws Exception_Exception;

	/**
	 * Sends a single DTO rather than an array, so each change takes one call. The DTO's own
	 * companyId field travels alongside the separate companyId parameter.
	 */
	@WebMethod(action = "updateColleagueReplacement")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public String updateColleagueReplacement(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId,
			@WebParam(partName = "colleagueReplacement", name = "colleagueReplacement") ColleagueReplacementDto colleagueReplacement) throws Exception_Exception;

	/**
	 * Takes both IDs, the same pair getColleagueReplacement uses to read one record.
	 */
	@WebMethod(action = "deleteColleagueReplacement")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public String deleteColleagueReplacement(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "colleagueId", name = "colleagueId") String colleagueId,
			@WebParam(partName = "replacementId", name = "replacementId") String replacementId) throws Exception_Exception;

	/**
	 * Has the same parameters and result type as getReplacementsOfUser; the contract itself does
	 * not state how the two results differ.
	 */
	@WebMethod(action = "getValidReplacementsOfUser")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueReplacementDtoArray getValidReplacementsOfUser(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "colleagueId", name = "colleagueId") String colleagueId) throws Exception_Exception;

	/**
	 * Returns one DTO, not an array. Its dates are XMLGregorianCalendar values bound to
	 * xsd:dateTime and may be absent, in which case they come back null.
	 */
	@WebMethod(action = "getColleagueReplacement")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueReplacementDto getColleagueReplacement(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "colleagueId", name = "colleagueId") String colleagueId,
			@WebParam(partName = "replacementId", name = "replacementId") String replacementId) throws Exception_Exception;

	/**
	 * Like updateColleagueReplacement, this sends one DTO per call and returns a String.
	 */
	@WebMethod(action = "createColleagueReplacement")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public String createColleagueReplacement(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId,
			@WebParam(partName = "colleagueReplacement", name = "colleagueReplacement") ColleagueReplacementDto colleagueReplacement) throws Exception_Exception;

	/**
	 * Keyed by replacementId rather than colleagueId, so it reads the pairs from the replacement's
	 * side.
	 */
	@WebMethod(action = "getValidReplacedUsers")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueReplacementDtoArray getValidReplacedUsers(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "replacementId", name = "replacementId") String replacementId) throws Exception_Exception;

	/**
	 * Takes the same inputs as getColleagueReplacement and also returns a single DTO.
	 */
	@WebMethod(action = "getValidReplacement")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueReplacementDto getValidReplacement(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "colleagueId", name = "colleagueId") String colleagueId,
			@WebParam(partName = "replacementId", name = "replacementId") String replacementId) throws Exception_Exception;
}
