/*
 * Declares the SOAP contract for obtaining a String token from credentials given in one of three
 * forms and for checking a token through validateToken. The interface keeps no state: each call
 * sends its credentials or token and gets a String back.
 */
package com.welmeren.technology.ecm.dm.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * getToken and getTokenEmail both declare the action getToken, so the SOAPAction header alone does
 * not tell them apart. Under RPC binding the operation element name, which defaults to the Java
 * method name, does.
 */
@WebService(targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", name = "TokenService")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface TokenService {


    /**
     *
     * @param password
     * @param login
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "getToken")
    @WebResult(name = "result", partName = "result")
    public String getToken(
            @WebParam(name = "login", partName = "login")
            String login,
            @WebParam(name = "password", partName = "password")
            String password);

    /**
     *
     * @param password
     * @param email
     * @param companyId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "getToken")
    @WebResult(name = "result", partName = "result")
    public String getTokenEmail(
            @WebParam(name = "companyId", partName = "companyId")
            int companyId,
            @WebParam(name = "email", partName = "email")
            String email,
            @WebParam(name = "password", partName = "password")
            String password
    );

    // Parts go in the order companyId, userId, password, login. userId and login are both Strings,
    // so swapping them at a call site compiles but sends each value under the other's part name.
    // This is the only token operation that declares Exception_Exception.
    @WebMethod(action = "getTokenByLogin")
    @WebResult(name = "result", partName = "result")
    public String getTokenByLogin(
            @WebParam(name = "companyId", partName = "companyId")
            int companyId,
            @WebParam(name = "userId", partName = "userId")
            String userId,
            @WebParam(name = "password", partName = "password")
            String password,
            @WebParam(name = "login", partName = "login")
            String login
    ) throws Exception_Exception;

    /**
     *
     * @param token
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "validateToken")
    @WebResult(name = "result", partName = "result")
    public String validateToken(
            @WebParam(name = "token", partName = "token")
            String token);

}
