package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for globalParamDto complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="globalParamDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ASPServer" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="anonynmousAccess" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="aspUploadFolderVirtual" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="authServerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="automaticFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="background" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="banner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="batchNotificationEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="blankPasswdEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="colleagueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="colleaguePhotoFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyCNPJ" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="customFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="databaseStorageEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="defaultDialect" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="defaultLanguage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dmz" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="documentExpiration" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="documentExpirationDays" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="documentPublishingFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="domain" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadFolderVirtual" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="emailAuthenticationType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="emailPasswd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="emailPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="emailServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="emailUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="executionServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="formsFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="homePage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="indexFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="intranetAutomaticLogin" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ipInterval" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastModified" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastModifiedTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="loginNT" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="manualFirstVersion" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="maxUploadSize" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="notificationDays" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="portalAnonynmousEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="portalFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="portalVirtualFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="privateFolderEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="productRegistryExpiration" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="publishingFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="publishingFolderAlias" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="publishingReport" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rpwEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="rpwIndexFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rpwPublishingEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="saasMode" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="searchEngine" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="searchMaxResults" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="serialProgress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="servletFlexURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="servletWebdavURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ssl" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="templatesFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tickerEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="uploadFolder2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uploadingFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uploadingFolderSugest" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="urlAcessoName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="virtualFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="webPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="webdavEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="webdeskServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="webdeskURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="webmailURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="XMLRPCPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "globalParamDto", propOrder = { "aspServer", "anonynmousAccess", "aspUploadFolderVirtual",
		"authServerName", "automaticFolder", "background", "banner", "batchNotificationEnabled", "blankPasswdEnabled",
		"colleagueId", "colleaguePhotoFolder", "companyCNPJ", "companyDescription", "companyId", "customFolder",
		"databaseStorageEnabled", "defaultDialect", "defaultLanguage", "dmz", "documentExpiration",
		"documentExpirationDays", "documentPublishingFolder", "domain", "downloadFolder", "downloadFolderVirtual",
		"emailAuthenticationType", "emailPasswd", "emailPort", "emailServer", "emailUser", "executionServer",
		"formsFolder", "homePage", "indexFolder", "intranetAutomaticLogin", "ipInterval", "lastModified",
		"lastModifiedTime", "logEnabled", "loginNT", "manualFirstVersion", "maxUploadSize", "notificationDays",
		"portalAnonynmousEnabled", "portalFolder", "portalVirtualFolder", "privateFolderEnabled",
		"productRegistryExpiration", "publishingFolder", "publishingFolderAlias", "publishingReport", "rpwEnabled",
		"rpwIndexFolder", "rpwPublishingEnabled", "saasMode", "searchEngine", "searchMaxResults", "serialProgress",
		"servletFlexURL", "servletWebdavURL", "ssl", "templatesFolder", "tickerEnabled", "uploadFolder2",
		"uploadingFolder", "uploadingFolderSugest", "urlAcessoName", "userId", "validation", "virtualFolder",
		"webPort", "webdavEnabled", "webdeskServer", "webdeskURL", "webmailURL", "xmlrpcPort" })
public class GlobalParamDto {

	// Because of field access, JAXB maps this field directly, and the method names isASPServer and
	// setASPServer play no part in the XML. This override gives the element its schema name
	// ASPServer; without it the element would be written as aspServer and no longer match the
	// schema. propOrder lists field names, not element names, and must name every mapped field
	// exactly once. Renaming or adding a field without the same change there makes building the
	// JAXB context fail. JAXB creates instances through the implicit no-argument constructor, so
	// adding a constructor with parameters means keeping a no-argument one too.
	@XmlElement(name = "ASPServer")
	protected Boolean aspServer;
	// The spelling anonynmousAccess is used as the schema element name, so changing the field name
	// changes the XML element. Like every boxed field here, null means the element is left out
	// when marshalling, and an absent element leaves the field null when unmarshalling.
	protected Boolean anonynmousAccess;
	// String fields follow the same rule: null omits the element. An empty string still writes an
	// empty element, so "" and null are different on the wire.
	protected String aspUploadFolderVirtual;
	protected String authServerName;
	protected String automaticFolder;
	protected String background;
	protected String banner;
	// This field is primitive because the schema declares batchNotificationEnabled without
	// minOccurs="0". It is therefore always written, as false if never set, and an absent element
	// unmarshals to false. A Boolean here would let a null silently drop a required element.
	protected boolean batchNotificationEnabled;
	protected Boolean blankPasswdEnabled;
	protected String colleagueId;
	protected String colleaguePhotoFolder;
	protected String companyCNPJ;
	protected String companyDescription;
	// This is a required element and is always written; an unset DTO sends 0. The service
	// operations take companyId as an int while this field is a long, so a value outside the int
	// range fits here but not in those parameters.
	protected long companyId;
	protected String customFolder;
	protected Boolean databaseStorageEnabled;
	protected String defaultDialect;
	protected String defaultLanguage;
	protected Boolean dmz;
	// This is a required flag and is always written. The day count below it is optional and boxed,
	// so the flag can be sent while the day count is left out.
	protected boolean documentExpiration;
	// The field is boxed, so an absent element stays null rather than becoming 0. Check for null
	// before any arithmetic.
	protected Integer documentExpirationDays;
	protected String documentPublishingFolder;
	protected String domain;
	protected String downloadFolder;
	protected String downloadFolderVirtual;
	// This is a required int, so an unset DTO sends 0, and a receiver cannot tell 0 from a value
	// that was never set.
	protected int emailAuthenticationType;
	// The value is held and marshalled as plain element text exactly as set. This class applies no
	// transformation to it.
	protected String emailPasswd;
	protected Integer emailPort;
	protected String emailServer;
	protected String emailUser;
	protected String executionServer;
	protected String formsFolder;
	protected String homePage;
	protected String indexFolder;
	protected Boolean intranetAutomaticLogin;
	protected String ipInterval;
	// The value is marshalled in xs:dateTime lexical form. The string field lastModifiedTime below
	// is independent of it: nothing here keeps the two in step, and setting one never updates the
	// other.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastModified;
	protected String lastModifiedTime;
	protected Boolean logEnabled;
	protected Boolean loginNT;
	protected Boolean manualFirstVersion;
	protected Integer maxUploadSize;
	protected Integer notificationDays;
	// This is a required boolean and is written even when false. The spelling is the schema
	// element name and has to stay as it is.
	protected boolean portalAnonynmousEnabled;
	protected String portalFolder;
	protected String portalVirtualFolder;
	protected Boolean privateFolderEnabled;
	// This is also written as xs:dateTime; null leaves the element out.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar productRegistryExpiration;
	protected String publishingFolder;
	protected String publishingFolderAlias;
	protected String publishingReport;
	protected Boolean rpwEnabled;
	protected String rpwIndexFolder;
	protected Boolean rpwPublishingEnabled;
	protected Boolean saasMode;
	protected Integer searchEngine;
	protected Integer searchMaxResults;
	protected String serialProgress;
	protected String servletFlexURL;
	protected String servletWebdavURL;
	protected Boolean ssl;
	protected String templatesFolder;
	protected Boolean tickerEnabled;
	protected String uploadFolder2;
	protected String uploadingFolder;
	// The spelling uploadingFolderSugest is the schema element name, so renaming the field changes
	// the XML.
	protected String uploadingFolderSugest;
	// The spelling urlAcessoName is likewise the element name on the wire.
	protected String urlAcessoName;
	protected String userId;
	protected String validation;
	protected String virtualFolder;
	protected Integer webPort;
	protected Boolean webdavEnabled;
	protected String webdeskServer;
	protected String webdeskURL;
	protected String webmailURL;
	// This override gives the element its schema name XMLRPCPort. The field itself is xmlrpcPort,
	// which is the name propOrder expects. Without the override the element would be written as
	// xmlrpcPort.
	@XmlElement(name = "XMLRPCPort")
	protected Integer xmlrpcPort;

	/**
	 * Gets the value of the aspServer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isASPServer() {
		// The result is null when the element was absent, so unboxing it in a condition throws
		// NullPointerException; Boolean.TRUE.equals treats null as false. java.beans introspection
		// recognises the is prefix only for primitive boolean, so bean-based tools do not see this
		// method as a getter. JAXB is unaffected because it reads the field.
		return aspServer;
	}

	/**
	 * Sets the value of the aspServer property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setASPServer(Boolean value) {
		// The setter accepts null, which removes the element from the next marshalled output.
		this.aspServer = value;
	}

	/**
	 * Gets the value of the anonynmousAccess property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAnonynmousAccess() {
		return anonynmousAccess;
	}

	/**
	 * Sets the value of the anonynmousAccess property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAnonynmousAccess(Boolean value) {
		this.anonynmousAccess = value;
	}

	/**
	 * Gets the value of the aspUploadFolderVirtual property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAspUploadFolderVirtual() {
		// The getter returns null when the element was absent. An empty element unmarshals to an
		// empty string instead.
		return aspUploadFolderVirtual;
	}

	/**
	 * Sets the value of the aspUploadFolderVirtual property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAspUploadFolderVirtual(String value) {
		this.aspUploadFolderVirtual = value;
	}

	/**
	 * Gets the value of the authServerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthServerName() {
		return authServerName;
	}

	/**
	 * Sets the value of the authServerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuthServerName(String value) {
		this.authServerName = value;
	}

	/**
	 * Gets the value of the automaticFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAutomaticFolder() {
		return automaticFolder;
	}

	/**
	 * Sets the value of the automaticFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAutomaticFolder(String value) {
		this.automaticFolder = value;
	}

	/**
	 * Gets the value of the background property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackground() {
		return background;
	}

	/**
	 * Sets the value of the background property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBackground(String value) {
		this.background = value;
	}

	/**
	 * Gets the value of the banner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBanner() {
		return banner;
	}

	/**
	 * Sets the value of the banner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBanner(String value) {
		this.banner = value;
	}

	/**
	 * Gets the value of the batchNotificationEnabled property.
	 * 
	 */
	public boolean isBatchNotificationEnabled() {
		// The value is primitive and never null; it is false when the element was missing on
		// input.
		return batchNotificationEnabled;
	}

	/**
	 * Sets the value of the batchNotificationEnabled property.
	 * 
	 */
	public void setBatchNotificationEnabled(boolean value) {
		// This element cannot be left out; false is still sent.
		this.batchNotificationEnabled = value;
	}

	/**
	 * Gets the value of the blankPasswdEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isBlankPasswdEnabled() {
		return blankPasswdEnabled;
	}

	/**
	 * Sets the value of the blankPasswdEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setBlankPasswdEnabled(Boolean value) {
		this.blankPasswdEnabled = value;
	}

	/**
	 * Gets the value of the colleagueId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getColleagueId() {
		return colleagueId;
	}

	/**
	 * Sets the value of the colleagueId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setColleagueId(String value) {
		this.colleagueId = value;
	}

	/**
	 * Gets the value of the colleaguePhotoFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getColleaguePhotoFolder() {
		return colleaguePhotoFolder;
	}

	/**
	 * Sets the value of the colleaguePhotoFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setColleaguePhotoFolder(String value) {
		this.colleaguePhotoFolder = value;
	}

	/**
	 * Gets the value of the companyCNPJ property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCompanyCNPJ() {
		return companyCNPJ;
	}

	/**
	 * Sets the value of the companyCNPJ property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCompanyCNPJ(String value) {
		// The value is stored as given, with no format validation.
		this.companyCNPJ = value;
	}

	/**
	 * Gets the value of the companyDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCompanyDescription() {
		return companyDescription;
	}

	/**
	 * Sets the value of the companyDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCompanyDescription(String value) {
		this.companyDescription = value;
	}

	/**
	 * Gets the value of the companyId property.
	 * 
	 */
	public long getCompanyId() {
		// The value is never null; it is 0 when unset or when the element was absent on input.
		return companyId;
	}

	/**
	 * Sets the value of the companyId property.
	 * 
	 */
	public void setCompanyId(long value) {
		// Any long is accepted, including 0 and negative values.
		this.companyId = value;
	}

	/**
	 * Gets the value of the customFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomFolder() {
		return customFolder;
	}

	/**
	 * Sets the value of the customFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomFolder(String value) {
		this.customFolder = value;
	}

	/**
	 * Gets the value of the databaseStorageEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDatabaseStorageEnabled() {
		return databaseStorageEnabled;
	}

	/**
	 * Sets the value of the databaseStorageEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDatabaseStorageEnabled(Boolean value) {
		this.databaseStorageEnabled = value;
	}

	/**
	 * Gets the value of the defaultDialect property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDefaultDialect() {
		return defaultDialect;
	}

	/**
	 * Sets the value of the defaultDialect property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDefaultDialect(String value) {
		this.defaultDialect = value;
	}

	/**
	 * Gets the value of the defaultLanguage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	/**
	 * Sets the value of the defaultLanguage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDefaultLanguage(String value) {
		this.defaultLanguage = value;
	}

	/**
	 * Gets the value of the dmz property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDmz() {
		return dmz;
	}

	/**
	 * Sets the value of the dmz property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDmz(Boolean value) {
		this.dmz = value;
	}

	/**
	 * Gets the value of the documentExpiration property.
	 * 
	 */
	public boolean isDocumentExpiration() {
		// The value is primitive and never null. The day count is read separately and may be null.
		return documentExpiration;
	}

	/**
	 * Sets the value of the documentExpiration property.
	 * 
	 */
	public void setDocumentExpiration(boolean value) {
		// This setter does not change documentExpirationDays; the two are set independently.
		this.documentExpiration = value;
	}

	/**
	 * Gets the value of the documentExpirationDays property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDocumentExpirationDays() {
		return documentExpirationDays;
	}

	/**
	 * Sets the value of the documentExpirationDays property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setDocumentExpirationDays(Integer value) {
		// The value is stored without any range check, so zero or negative values pass through
		// unchanged.
		this.documentExpirationDays = value;
	}

	/**
	 * Gets the value of the documentPublishingFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDocumentPublishingFolder() {
		return documentPublishingFolder;
	}

	/**
	 * Sets the value of the documentPublishingFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDocumentPublishingFolder(String value) {
		this.documentPublishingFolder = value;
	}

	/**
	 * Gets the value of the domain property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Sets the value of the domain property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomain(String value) {
		this.domain = value;
	}

	/**
	 * Gets the value of the downloadFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDownloadFolder() {
		return downloadFolder;
	}

	/**
	 * Sets the value of the downloadFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDownloadFolder(String value) {
		this.downloadFolder = value;
	}

	/**
	 * Gets the value of the downloadFolderVirtual property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDownloadFolderVirtual() {
		return downloadFolderVirtual;
	}

	/**
	 * Sets the value of the downloadFolderVirtual property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDownloadFolderVirtual(String value) {
		this.downloadFolderVirtual = value;
	}

	/**
	 * Gets the value of the emailAuthenticationType property.
	 * 
	 */
	public int getEmailAuthenticationType() {
		// The value is never null; it is 0 when unset.
		return emailAuthenticationType;
	}

	/**
	 * Sets the value of the emailAuthenticationType property.
	 * 
	 */
	public void setEmailAuthenticationType(int value) {
		// Any int is stored; its meaning is not checked here.
		this.emailAuthenticationType = value;
	}

	/**
	 * Gets the value of the emailPasswd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmailPasswd() {
		return emailPasswd;
	}

	/**
	 * Sets the value of the emailPasswd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmailPasswd(String value) {
		this.emailPasswd = value;
	}

	/**
	 * Gets the value of the emailPort property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEmailPort() {
		return emailPort;
	}

	/**
	 * Sets the value of the emailPort property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setEmailPort(Integer value) {
		// There is no range check: any int, including values outside the TCP port range 0–65535,
		// is stored and marshalled.
		this.emailPort = value;
	}

	/**
	 * Gets the value of the emailServer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmailServer() {
		return emailServer;
	}

	/**
	 * Sets the value of the emailServer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmailServer(String value) {
		this.emailServer = value;
	}

	/**
	 * Gets the value of the emailUser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmailUser() {
		return emailUser;
	}

	/**
	 * Sets the value of the emailUser property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmailUser(String value) {
		this.emailUser = value;
	}

	/**
	 * Gets the value of the executionServer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExecutionServer() {
		return executionServer;
	}

	/**
	 * Sets the value of the executionServer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExecutionServer(String value) {
		this.executionServer = value;
	}

	/**
	 * Gets the value of the formsFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormsFolder() {
		return formsFolder;
	}

	/**
	 * Sets the value of the formsFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormsFolder(String value) {
		this.formsFolder = value;
	}

	/**
	 * Gets the value of the homePage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHomePage() {
		return homePage;
	}

	/**
	 * Sets the value of the homePage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHomePage(String value) {
		this.homePage = value;
	}

	/**
	 * Gets the value of the indexFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIndexFolder() {
		return indexFolder;
	}

	/**
	 * Sets the value of the indexFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIndexFolder(String value) {
		this.indexFolder = value;
	}

	/**
	 * Gets the value of the intranetAutomaticLogin property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIntranetAutomaticLogin() {
		return intranetAutomaticLogin;
	}

	/**
	 * Sets the value of the intranetAutomaticLogin property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIntranetAutomaticLogin(Boolean value) {
		this.intranetAutomaticLogin = value;
	}

	/**
	 * Gets the value of the ipInterval property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIpInterval() {
		return ipInterval;
	}

	/**
	 * Sets the value of the ipInterval property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIpInterval(String value) {
		this.ipInterval = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastModified() {
		// The getter returns the stored calendar object itself, not a copy. Changing it changes
		// this DTO and what it later marshals.
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastModified(XMLGregorianCalendar value) {
		// The setter stores the given reference, so later changes the caller makes to that
		// calendar show through here. Null leaves the element out.
		this.lastModified = value;
	}

	/**
	 * Gets the value of the lastModifiedTime property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastModifiedTime() {
		return lastModifiedTime;
	}

	/**
	 * Sets the value of the lastModifiedTime property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastModifiedTime(String value) {
		// This setter does not touch lastModified.
		this.lastModifiedTime = value;
	}

	/**
	 * Gets the value of the logEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isLogEnabled() {
		return logEnabled;
	}

	/**
	 * Sets the value of the logEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLogEnabled(Boolean value) {
		this.logEnabled = value;
	}

	/**
	 * Gets the value of the loginNT property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isLoginNT() {
		return loginNT;
	}

	/**
	 * Sets the value of the loginNT property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLoginNT(Boolean value) {
		this.loginNT = value;
	}

	/**
	 * Gets the value of the manualFirstVersion property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isManualFirstVersion() {
		return manualFirstVersion;
	}

	/**
	 * Sets the value of the manualFirstVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setManualFirstVersion(Boolean value) {
		this.manualFirstVersion = value;
	}

	/**
	 * Gets the value of the maxUploadSize property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMaxUploadSize() {
		// The value is null when absent, so unboxing it to int throws NullPointerException.
		return maxUploadSize;
	}

	/**
	 * Sets the value of the maxUploadSize property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMaxUploadSize(Integer value) {
		// There is no range or unit check; the value is stored as given.
		this.maxUploadSize = value;
	}

	/**
	 * Gets the value of the notificationDays property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNotificationDays() {
		return notificationDays;
	}

	/**
	 * Sets the value of the notificationDays property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setNotificationDays(Integer value) {
		this.notificationDays = value;
	}

	/**
	 * Gets the value of the portalAnonynmousEnabled property.
	 * 
	 */
	public boolean isPortalAnonynmousEnabled() {
		// The value is primitive, so never null, unlike the other flag getters that use the is
		// prefix.
		return portalAnonynmousEnabled;
	}

	/**
	 * Sets the value of the portalAnonynmousEnabled property.
	 * 
	 */
	public void setPortalAnonynmousEnabled(boolean value) {
		// The value is always written, even when false.
		this.portalAnonynmousEnabled = value;
	}

	/**
	 * Gets the value of the portalFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPortalFolder() {
		return portalFolder;
	}

	/**
	 * Sets the value of the portalFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPortalFolder(String value) {
		this.portalFolder = value;
	}

	/**
	 * Gets the value of the portalVirtualFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPortalVirtualFolder() {
		return portalVirtualFolder;
	}

	/**
	 * Sets the value of the portalVirtualFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPortalVirtualFolder(String value) {
		this.portalVirtualFolder = value;
	}

	/**
	 * Gets the value of the privateFolderEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isPrivateFolderEnabled() {
		return privateFolderEnabled;
	}

	/**
	 * Sets the value of the privateFolderEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setPrivateFolderEnabled(Boolean value) {
		this.privateFolderEnabled = value;
	}

	/**
	 * Gets the value of the productRegistryExpiration property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getProductRegistryExpiration() {
		// As with lastModified, the live object is returned, not a copy.
		return productRegistryExpiration;
	}

	/**
	 * Sets the value of the productRegistryExpiration property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setProductRegistryExpiration(XMLGregorianCalendar value) {
		// The setter stores the reference as given; null omits the element.
		this.productRegistryExpiration = value;
	}

	/**
	 * Gets the value of the publishingFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublishingFolder() {
		return publishingFolder;
	}

	/**
	 * Sets the value of the publishingFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublishingFolder(String value) {
		this.publishingFolder = value;
	}

	/**
	 * Gets the value of the publishingFolderAlias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublishingFolderAlias() {
		return publishingFolderAlias;
	}

	/**
	 * Sets the value of the publishingFolderAlias property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublishingFolderAlias(String value) {
		this.publishingFolderAlias = value;
	}

	/**
	 * Gets the value of the publishingReport property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublishingReport() {
		return publishingReport;
	}

	/**
	 * Sets the value of the publishingReport property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublishingReport(String value) {
		this.publishingReport = value;
	}

	/**
	 * Gets the value of the rpwEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRpwEnabled() {
		return rpwEnabled;
	}

	/**
	 * Sets the value of the rpwEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRpwEnabled(Boolean value) {
		this.rpwEnabled = value;
	}

	/**
	 * Gets the value of the rpwIndexFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRpwIndexFolder() {
		return rpwIndexFolder;
	}

	/**
	 * Sets the value of the rpwIndexFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRpwIndexFolder(String value) {
		this.rpwIndexFolder = value;
	}

	/**
	 * Gets the value of the rpwPublishingEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRpwPublishingEnabled() {
		return rpwPublishingEnabled;
	}

	/**
	 * Sets the value of the rpwPublishingEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRpwPublishingEnabled(Boolean value) {
		this.rpwPublishingEnabled = value;
	}

	/**
	 * Gets the value of the saasMode property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSaasMode() {
		return saasMode;
	}

	/**
	 * Sets the value of the saasMode property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSaasMode(Boolean value) {
		this.saasMode = value;
	}

	/**
	 * Gets the value of the searchEngine property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getSearchEngine() {
		return searchEngine;
	}

	/**
	 * Sets the value of the searchEngine property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setSearchEngine(Integer value) {
		this.searchEngine = value;
	}

	/**
	 * Gets the value of the searchMaxResults property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getSearchMaxResults() {
		return searchMaxResults;
	}

	/**
	 * Sets the value of the searchMaxResults property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setSearchMaxResults(Integer value) {
		// The value is stored as given; zero and negative values are not rejected here.
		this.searchMaxResults = value;
	}

	/**
	 * Gets the value of the serialProgress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialProgress() {
		return serialProgress;
	}

	/**
	 * Sets the value of the serialProgress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialProgress(String value) {
		this.serialProgress = value;
	}

	/**
	 * Gets the value of the servletFlexURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServletFlexURL() {
		return servletFlexURL;
	}

	/**
	 * Sets the value of the servletFlexURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServletFlexURL(String value) {
		this.servletFlexURL = value;
	}

	/**
	 * Gets the value of the servletWebdavURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServletWebdavURL() {
		return servletWebdavURL;
	}

	/**
	 * Sets the value of the servletWebdavURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServletWebdavURL(String value) {
		this.servletWebdavURL = value;
	}

	/**
	 * Gets the value of the ssl property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSsl() {
		return ssl;
	}

	/**
	 * Sets the value of the ssl property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSsl(Boolean value) {
		this.ssl = value;
	}

	/**
	 * Gets the value of the templatesFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplatesFolder() {
		return templatesFolder;
	}

	/**
	 * Sets the value of the templatesFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplatesFolder(String value) {
		this.templatesFolder = value;
	}

	/**
	 * Gets the value of the tickerEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isTickerEnabled() {
		return tickerEnabled;
	}

	/**
	 * Sets the value of the tickerEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setTickerEnabled(Boolean value) {
		this.tickerEnabled = value;
	}

	/**
	 * Gets the value of the uploadFolder2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUploadFolder2() {
		return uploadFolder2;
	}

	/**
	 * Sets the value of the uploadFolder2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUploadFolder2(String value) {
		this.uploadFolder2 = value;
	}

	/**
	 * Gets the value of the uploadingFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUploadingFolder() {
		return uploadingFolder;
	}

	/**
	 * Sets the value of the uploadingFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUploadingFolder(String value) {
		this.uploadingFolder = value;
	}

	/**
	 * Gets the value of the uploadingFolderSugest property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUploadingFolderSugest() {
		return uploadingFolderSugest;
	}

	/**
	 * Sets the value of the uploadingFolderSugest property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUploadingFolderSugest(String value) {
		this.uploadingFolderSugest = value;
	}

	/**
	 * Gets the value of the urlAcessoName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrlAcessoName() {
		return urlAcessoName;
	}

	/**
	 * Sets the value of the urlAcessoName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUrlAcessoName(String value) {
		this.urlAcessoName = value;
	}

	/**
	 * Gets the value of the userId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the value of the userId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserId(String value) {
		this.userId = value;
	}

	/**
	 * Gets the value of the validation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValidation() {
		return validation;
	}

	/**
	 * Sets the value of the validation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValidation(String value) {
		this.validation = value;
	}

	/**
	 * Gets the value of the virtualFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualFolder() {
		return virtualFolder;
	}

	/**
	 * Sets the value of the virtualFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVirtualFolder(String value) {
		this.virtualFolder = value;
	}

	/**
	 * Gets the value of the webPort property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getWebPort() {
		// The value is null when absent, so unboxing it throws NullPointerException.
		return webPort;
	}

	/**
	 * Sets the value of the webPort property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setWebPort(Integer value) {
		// Any int is stored; there is no port-range check.
		this.webPort = value;
	}

	/**
	 * Gets the value of the webdavEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isWebdavEnabled() {
		return webdavEnabled;
	}

	/**
	 * Sets the value of the webdavEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setWebdavEnabled(Boolean value) {
		this.webdavEnabled = value;
	}

	/**
	 * Gets the value of the webdeskServer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWebdeskServer() {
		return webdeskServer;
	}

	/**
	 * Sets the value of the webdeskServer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWebdeskServer(String value) {
		this.webdeskServer = value;
	}

	/**
	 * Gets the value of the webdeskURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWebdeskURL() {
		return webdeskURL;
	}

	/**
	 * Sets the value of the webdeskURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWebdeskURL(String value) {
		this.webdeskURL = value;
	}

	/**
	 * Gets the value of the webmailURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWebmailURL() {
		return webmailURL;
	}

	/**
	 * Sets the value of the webmailURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWebmailURL(String value) {
		this.webmailURL = value;
	}

	/**
	 * Gets the value of the xmlrpcPort property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getXMLRPCPort() {
		// The method is named after the schema element, not the field. It returns xmlrpcPort,
		// which is null when the element was absent.
		return xmlrpcPort;
	}

	/**
	 * Sets the value of the xmlrpcPort property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setXMLRPCPort(Integer value) {
		// Any int is stored; null leaves XMLRPCPort out of the output.
		this.xmlrpcPort = value;
	}

}
