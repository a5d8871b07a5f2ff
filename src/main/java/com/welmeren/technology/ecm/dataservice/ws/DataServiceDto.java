package com.welmeren.technology.ecm.dataservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de dataServiceDto complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo desperado contido dentro da classe.
 * 
 * <pre>
 * &lt;complexType name="dataServiceDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="binding" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="dataServiceDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataServiceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataServiceType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="dataServiceURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="extraParameters" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="progressLibId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="remoteObject" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userPass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="wsEngine" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="wsPackage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataServiceDto", propOrder = {
    "binding",
    "companyId",
    "dataServiceDescription",
    "dataServiceName",
    "dataServiceType",
    "dataServiceURL",
    "extraParameters",
    "progressLibId",
    "remoteObject",
    "userName",
    "userPass",
    "wsEngine",
    "wsPackage"
})
public class DataServiceDto {

    // Fields are bound directly, so each field name is its XML element name and renaming one
    // changes the message. Wire order comes from propOrder, not from field order, and every field
    // must be listed there.
    protected String binding;
    // Primitive long matching the required schema element: an unset value is sent as 0, never
    // omitted. The service operations take companyId as int, so values beyond int range cannot be
    // passed to them.
    protected long companyId;
    protected String dataServiceDescription;
    protected String dataServiceName;
    // dataServiceType and wsEngine are required primitive ints, so they default to 0 and are
    // always sent.
    protected int dataServiceType;
    // Every String field here is optional in the schema: a null value leaves the element out of
    // the message, and a missing element reads back as null.
    protected String dataServiceURL;
    protected String extraParameters;
    protected String progressLibId;
    protected String remoteObject;
    protected String userName;
    protected String userPass;
    protected int wsEngine;
    protected String wsPackage;

    /**
     * Obtém o valor da propriedade binding.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBinding() {
        return binding;
    }

    /**
     * Define o valor da propriedade binding.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBinding(String value) {
        // Setters do no validation. Null is accepted and simply drops the element on marshalling.
        this.binding = value;
    }

    /**
     * Obtém o valor da propriedade companyId.
     * 
     */
    public long getCompanyId() {
        return companyId;
    }

    /**
     * Define o valor da propriedade companyId.
     * 
     */
    public void setCompanyId(long value) {
        // No range check. Any long is kept and sent as is.
        this.companyId = value;
    }

    /**
     * Obtém o valor da propriedade dataServiceDescription.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataServiceDescription() {
        return dataServiceDescription;
    }

    /**
     * Define o valor da propriedade dataServiceDescription.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataServiceDescription(String value) {
        this.dataServiceDescription = value;
    }

    /**
     * Obtém o valor da propriedade dataServiceName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataServiceName() {
        return dataServiceName;
    }

    /**
     * Define o valor da propriedade dataServiceName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataServiceName(String value) {
        this.dataServiceName = value;
    }

    /**
     * Obtém o valor da propriedade dataServiceType.
     * 
     */
    public int getDataServiceType() {
        return dataServiceType;
    }

    /**
     * Define o valor da propriedade dataServiceType.
     * 
     */
    public void setDataServiceType(int value) {
        this.dataServiceType = value;
    }

    /**
     * Obtém o valor da propriedade dataServiceURL.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataServiceURL() {
        return dataServiceURL;
    }

    /**
     * Define o valor da propriedade dataServiceURL.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataServiceURL(String value) {
        this.dataServiceURL = value;
    }

    /**
     * Obtém o valor da propriedade extraParameters.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtraParameters() {
        return extraParameters;
    }

    /**
     * Define o valor da propriedade extraParameters.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtraParameters(String value) {
        this.extraParameters = value;
    }

    /**
     * Obtém o valor da propriedade progressLibId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgressLibId() {
        return progressLibId;
    }

    /**
     * Define o valor da propriedade progressLibId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgressLibId(String value) {
        this.progressLibId = value;
    }

    /**
     * Obtém o valor da propriedade remoteObject.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemoteObject() {
        return remoteObject;
    }

    /**
     * Define o valor da propriedade remoteObject.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemoteObject(String value) {
        this.remoteObject = value;
    }

    /**
     * Obtém o valor da propriedade userName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Define o valor da propriedade userName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Obtém o valor da propriedade userPass.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPass() {
        return userPass;
    }

    /**
     * Define o valor da propriedade userPass.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPass(String value) {
        this.userPass = value;
    }

    /**
     * Obtém o valor da propriedade wsEngine.
     * 
     */
    public int getWsEngine() {
        return wsEngine;
    }

    /**
     * Define o valor da propriedade wsEngine.
     * 
     */
    public void setWsEngine(int value) {
        this.wsEngine = value;
    }

    /**
     * Obtém o valor da propriedade wsPackage.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWsPackage() {
        return wsPackage;
    }

    /**
     * Define o valor da propriedade wsPackage.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWsPackage(String value) {
        this.wsPackage = value;
    }

}
