/*
 * Declares the JAX-WS contract for RPC-style SOAP operations that read, create, update and delete
 * colleague-group links, each carried as a ColleagueGroupDto. Every call takes username, password
 * and companyId first. Lookups filter by colleagueId, by groupId or by both and return a
 * ColleagueGroupDtoArray, while the write operations return a String. Only deleteColleagueGroup
 * declares the checked Exception_Exception.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "ColleagueGroupService")
@XmlSeeAlso(ObjectFactory.class)
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ColleagueGroupService {

	/**
	 * The whole batch travels as one ColleagueGroups part holding zero or more item elements, and
	 * the reply comes back as a plain String in resultXML.
	 */
	@WebMethod(action = "updateColleagueGroup")
	@WebResult(name = "resultXML", targetNamespace = "", partName = "resultXML")
	public String updateColleagueGroup(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId,
			@WebParam(partName = "ColleagueGroups", name = "ColleagueGroups") ColleagueGroupDtoArray colleagueGroups);

	/**
	 * Takes no filter beyond companyId, and its result part is named result rather than resultXML.
	 */
	@WebMethod(action = "getAllColleagueGroups")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueGroupDtoArray getAllColleagueGroups(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId);

	/**
	 * Part names are case-sensitive on the wire: this method uses lowercase colleagueId, while
	 * getColleagueGroup and deleteColleagueGroup use ColleagueId and GroupId.
	 */
	@WebMethod(action = "getColleagueGroupsByColleagueId")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueGroupDtoArray getColleagueGroupsByColleagueId(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "colleagueId", name = "colleagueId") String colleagueId);

	@WebMethod(action = "getColleagueGroupsByGroupId")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public ColleagueGroupDtoArray getColleagueGroupsByGroupId(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "groupId", name = "groupId") String groupId);

	/**
	 * Filters by both GroupId and ColleagueId, and its result part is named colab, so code that
	 * reads raw messages must look for that name.
	 */
	@WebMethod(action = "getColleagueGroup")
	@WebResult(name = "colab", targetNamespace = "", partName = "colab")
	public ColleagueGroupDtoArray getColleagueGroup(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "GroupId", name = "GroupId") String groupId,
			@WebParam(partName = "ColleagueId", name = "ColleagueId") String colleagueId);

	/**
	 * The SOAPAction here is createCollegue, which differs from the method name, so both sides
	 * must use that exact action string.
	 */
	@WebMethod(action = "createCollegue")
	@WebResult(name = "resultXML", targetNamespace = "", partName = "resultXML")
	public String createColleagueGroup(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId,
			@WebParam(partName = "ColleagueGroups", name = "ColleagueGroups") ColleagueGroupDtoArray colleagueGroups);

	/**
	 * WebResult sets only partName, so the result part is named return.
	 */
	@WebMethod(action = "deleteColleagueGroup")
	@WebResult(targetNamespace = "", partName = "return")
	public String deleteColleagueGroup(@WebParam(partName = "username", name = "username") String username, @WebParam(partName = "password", name = "password") String password,
			@WebParam(partName = "companyId", name = "companyId") int companyId, @WebParam(partName = "GroupId", name = "GroupId") String groupId,
			@WebParam(partName = "ColleagueId", name = "ColleagueId") String colleagueId) throws Exception_Exception;
}
