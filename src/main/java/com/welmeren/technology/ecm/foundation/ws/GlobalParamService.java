/*
 * Declares the client-side contract of a SOAP service that reads and writes global parameter
 * records. A caller gets a proxy for this interface and invokes its operations; the binding layer
 * turns each call into a request message and maps the reply back to Java types. Every operation
 * takes the same first three parts: username, password and companyId. After those, each operation
 * passes its own data. getGlobalParam returns a GlobalParamDtoArray, and createGlobalParam and
 * updateGlobalParam send one. updateConfigurations passes database, email and port settings as
 * separate strings and booleans. companyId is sent here as an int, while GlobalParamDto stores it
 * as a long. createGlobalParam, getVolumes and updateGlobalParam declare Exception_Exception; the
 * other two declare no checked exception.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * RPC style makes each parameter its own message part, named by its partName. Renaming a partName
 * or WebResult name, or changing targetNamespace, changes the message on the wire. The peer then
 * no longer recognises the message. XmlSeeAlso adds ObjectFactory to the binding context, so the
 * DTO and array types can be marshalled.
 */
@WebService(name = "GlobalParamService", targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso({ ObjectFactory.class })
public interface GlobalParamService {

	/**
	 * 
	 * @param password
	 * @param username
	 * @param companyId
	 * @return returns com.welmeren.technology.ecm.foundation.ws.
	 *         GlobalParamDtoArray
	 */
	@WebMethod(action = "getGlobalParam")
	@WebResult(name = "GlobalParam", partName = "GlobalParam")
	public GlobalParamDtoArray getGlobalParam(@WebParam(name = "username", partName = "username") String username,
			@WebParam(name = "password", partName = "password") String password,
			@WebParam(name = "companyId", partName = "companyId") int companyId);

	/**
	 * 
	 * @param GlobalParam
	 * @param username
	 * @param password
	 * @param companyId
	 * @return returns java.lang.String
	 * @throws Exception_Exception
	 */
	@WebMethod(action = "createGlobalParam")
	@WebResult(name = "resultXML", partName = "resultXML")
	public String createGlobalParam(@WebParam(name = "username", partName = "username") String username,
			@WebParam(name = "password", partName = "password") String password,
			@WebParam(name = "companyId", partName = "companyId") int companyId,
			@WebParam(name = "GlobalParam", partName = "GlobalParam") GlobalParamDtoArray globalParam)
					throws Exception_Exception;

	/**
	 * 
	 * @param password
	 * @param username
	 * @param companyId
	 * @return returns com.welmeren.technology.ecm.foundation.ws.VolumeDtoArray
	 * @throws Exception_Exception
	 */
	@WebMethod(action = "getVolumes")
	@WebResult(name = "resultXML", partName = "resultXML")
	public VolumeDtoArray getVolumes(@WebParam(name = "username", partName = "username") String username,
			@WebParam(name = "password", partName = "password") String password,
			@WebParam(name = "companyId", partName = "companyId") int companyId) throws Exception_Exception;

	/**
	 * 
	 * @param GlobalParam
	 * @param password
	 * @param username
	 * @param companyId
	 * @return returns java.lang.String
	 * @throws Exception_Exception
	 */
	@WebMethod(action = "updateGlobalParam")
	@WebResult(name = "resultXML", partName = "resultXML")
	public String updateGlobalParam(@WebParam(name = "username", partName = "username") String username,
			@WebParam(name = "password", partName = "password") String password,
			@WebParam(name = "companyId", partName = "companyId") int companyId,
			@WebParam(name = "GlobalParam", partName = "GlobalParam") GlobalParamDtoArray globalParam)
					throws Exception_Exception;

	/**
	 * 
	 * @param paramsLSHost
	 * @param paramsOpenOfficeDir
	 * @param paramsRMTPTPort
	 * @param emailUser
	 * @param emailPassword
	 * @param dbDriver
	 * @param paramsLSPort
	 * @param portsSetName
	 * @param dbUser
	 * @param dbPassword
	 * @param emailSender
	 * @param dbPort
	 * @param emailTLS
	 * @param dbServer
	 * @param dbInstance
	 * @param paramsOpenOfficePorts
	 * @param emailPort
	 * @param password
	 * @param lsType
	 * @param username
	 * @param companyId
	 * @param dbScheme
	 * @param emailServer
	 * @param emailDefaultSender
	 * @return returns java.lang.String
	 */
	@WebMethod(action = "updateConfigurations")
	@WebResult(name = "resultXML", partName = "resultXML")
	public String updateConfigurations(@WebParam(name = "username", partName = "username") String username,
			@WebParam(name = "password", partName = "password") String password,
			@WebParam(name = "companyId", partName = "companyId") int companyId,
			@WebParam(name = "dbDriver", partName = "dbDriver") String dbDriver,
			@WebParam(name = "dbUser", partName = "dbUser") String dbUser,
			@WebParam(name = "dbPassword", partName = "dbPassword") String dbPassword,
			@WebParam(name = "dbServer", partName = "dbServer") String dbServer,
			@WebParam(name = "dbPort", partName = "dbPort") String dbPort,
			@WebParam(name = "dbScheme", partName = "dbScheme") String dbScheme,
			@WebParam(name = "dbInstance", partName = "dbInstance") String dbInstance,
			@WebParam(name = "emailServer", partName = "emailServer") String emailServer,
			@WebParam(name = "emailPort", partName = "emailPort") String emailPort,
			@WebParam(name = "emailSender", partName = "emailSender") String emailSender,
			@WebParam(name = "emailDefaultSender", partName = "emailDefaultSender") boolean emailDefaultSender,
			@WebParam(name = "emailUser", partName = "emailUser") String emailUser,
			@WebParam(name = "emailPassword", partName = "emailPassword") String emailPassword,
			@WebParam(name = "emailTLS", partName = "emailTLS") boolean emailTLS,
			@WebParam(name = "paramsRMTPTPort", partName = "paramsRMTPTPort") String paramsRMTPTPort,
			@WebParam(name = "lsType", partName = "lsType") String lsType,
			@WebParam(name = "paramsLSHost", partName = "paramsLSHost") String paramsLSHost,
			@WebParam(name = "paramsLSPort", partName = "paramsLSPort") String paramsLSPort,
			@WebParam(name = "paramsOpenOfficeDir", partName = "paramsOpenOfficeDir") String paramsOpenOfficeDir,
			@WebParam(name = "paramsOpenOfficePorts", partName = "paramsOpenOfficePorts") String paramsOpenOfficePorts,
			@WebParam(name = "portsSetName", partName = "portsSetName") String portsSetName);

}
