package com.welmeren.technology.ecm.dm.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de searchResultDto complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="searchResultDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="colleagueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="crc" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="documentDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="documentId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="documentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="folderId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="folderName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="iconPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="inheritApprovers" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="lastModifiedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="parentDocumentId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="phisicalFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phisicalFileSize" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *         &lt;element name="privateDocument" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="publisherId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="publisherName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="searchNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="sociableDocumentDto" type="sociableDocumentDto" minOccurs="0"/>
 *         &lt;element name="topicId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchResultDto", propOrder = {
    "colleagueId",
    "companyId",
    "crc",
    "documentDescription",
    "documentId",
    "documentType",
    "folderId",
    "folderName",
    "iconId",
    "iconPath",
    "inheritApprovers",
    "lastModifiedDate",
    "parentDocumentId",
    "phisicalFile",
    "phisicalFileSize",
    "privateDocument",
    "publisherId",
    "publisherName",
    "searchNumber",
    "sociableDocumentDto",
    "topicId",
    "version"
})
public class SearchResultDto {

    // Field access is used, so JAXB reads and writes these fields directly and bypasses the
    // setters. Each field name is its element name, and propOrder must list every field in the
    // order the schema sequence requires. If a field is renamed without updating propOrder, JAXB
    // rejects the class when building the context.
    protected String colleagueId;
    // companyId is required in the schema and held as a primitive long, so a missing element reads
    // as 0 rather than null. A 0 here cannot be told apart from an absent value.
    protected long companyId;
    // Optional elements use wrapper types so that an absent element stays null. Unboxing one, for
    // example into a long, throws NullPointerException when the element was missing.
    protected Long crc;
    protected String documentDescription;
    protected Integer documentId;
    protected String documentType;
    protected Integer folderId;
    protected String folderName;
    protected Integer iconId;
    protected String iconPath;
    protected Boolean inheritApprovers;
    // Bound to xs:dateTime, so the time of day travels with the date. Convert with
    // toGregorianCalendar() before doing date arithmetic.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedDate;
    protected Integer parentDocumentId;
    protected String phisicalFile;
    // The size is a float, whose 24-bit mantissa cannot hold every integer above 16,777,216; for
    // example, 16,777,217 reads back as 16,777,216.
    protected Float phisicalFileSize;
    protected Boolean privateDocument;
    protected String publisherId;
    protected String publisherName;
    protected Integer searchNumber;
    // This nested complex type is null when the element is absent, so check it before reading its
    // properties.
    protected SociableDocumentDto sociableDocumentDto;
    protected Integer topicId;
    // version is required and primitive like companyId, so an absent element leaves it at 0.
    protected int version;

    /**
     * Obtém o valor da propriedade colleagueId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColleagueId() {
        return colleagueId;
    }

    /**
     * Define o valor da propriedade colleagueId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColleagueId(String value) {
        this.colleagueId = value;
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
        this.companyId = value;
    }

    /**
     * Obtém o valor da propriedade crc.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCrc() {
        return crc;
    }

    /**
     * Define o valor da propriedade crc.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCrc(Long value) {
        this.crc = value;
    }

    /**
     * Obtém o valor da propriedade documentDescription.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentDescription() {
        return documentDescription;
    }

    /**
     * Define o valor da propriedade documentDescription.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentDescription(String value) {
        this.documentDescription = value;
    }

    /**
     * Obtém o valor da propriedade documentId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDocumentId() {
        return documentId;
    }

    /**
     * Define o valor da propriedade documentId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDocumentId(Integer value) {
        this.documentId = value;
    }

    /**
     * Obtém o valor da propriedade documentType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * Define o valor da propriedade documentType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentType(String value) {
        this.documentType = value;
    }

    /**
     * Obtém o valor da propriedade folderId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFolderId() {
        return folderId;
    }

    /**
     * Define o valor da propriedade folderId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFolderId(Integer value) {
        this.folderId = value;
    }

    /**
     * Obtém o valor da propriedade folderName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolderName() {
        return folderName;
    }

    /**
     * Define o valor da propriedade folderName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolderName(String value) {
        this.folderName = value;
    }

    /**
     * Obtém o valor da propriedade iconId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIconId() {
        return iconId;
    }

    /**
     * Define o valor da propriedade iconId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIconId(Integer value) {
        this.iconId = value;
    }

    /**
     * Obtém o valor da propriedade iconPath.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIconPath() {
        return iconPath;
    }

    /**
     * Define o valor da propriedade iconPath.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIconPath(String value) {
        this.iconPath = value;
    }

    /**
     * Obtém o valor da propriedade inheritApprovers.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInheritApprovers() {
        // This getter returns a Boolean wrapper and gives null when the element was absent, so
        // using it directly in an if condition throws NullPointerException. Boolean.TRUE.equals on
        // the result avoids that. JavaBeans introspection does not treat an is-getter returning
        // Boolean as a property, though JAXB is unaffected because it uses the field.
        return inheritApprovers;
    }

    /**
     * Define o valor da propriedade inheritApprovers.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInheritApprovers(Boolean value) {
        this.inheritApprovers = value;
    }

    /**
     * Obtém o valor da propriedade lastModifiedDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Define o valor da propriedade lastModifiedDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastModifiedDate(XMLGregorianCalendar value) {
        this.lastModifiedDate = value;
    }

    /**
     * Obtém o valor da propriedade parentDocumentId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getParentDocumentId() {
        return parentDocumentId;
    }

    /**
     * Define o valor da propriedade parentDocumentId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setParentDocumentId(Integer value) {
        this.parentDocumentId = value;
    }

    /**
     * Obtém o valor da propriedade phisicalFile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhisicalFile() {
        return phisicalFile;
    }

    /**
     * Define o valor da propriedade phisicalFile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhisicalFile(String value) {
        this.phisicalFile = value;
    }

    /**
     * Obtém o valor da propriedade phisicalFileSize.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getPhisicalFileSize() {
        return phisicalFileSize;
    }

    /**
     * Define o valor da propriedade phisicalFileSize.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setPhisicalFileSize(Float value) {
        this.phisicalFileSize = value;
    }

    /**
     * Obtém o valor da propriedade privateDocument.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPrivateDocument() {
        // privateDocument is nullable like inheritApprovers, so the same unboxing hazard applies.
        return privateDocument;
    }

    /**
     * Define o valor da propriedade privateDocument.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPrivateDocument(Boolean value) {
        this.privateDocument = value;
    }

    /**
     * Obtém o valor da propriedade publisherId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublisherId() {
        return publisherId;
    }

    /**
     * Define o valor da propriedade publisherId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublisherId(String value) {
        this.publisherId = value;
    }

    /**
     * Obtém o valor da propriedade publisherName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublisherName() {
        return publisherName;
    }

    /**
     * Define o valor da propriedade publisherName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublisherName(String value) {
        this.publisherName = value;
    }

    /**
     * Obtém o valor da propriedade searchNumber.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSearchNumber() {
        return searchNumber;
    }

    /**
     * Define o valor da propriedade searchNumber.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSearchNumber(Integer value) {
        this.searchNumber = value;
    }

    /**
     * Obtém o valor da propriedade sociableDocumentDto.
     * 
     * @return
     *     possible object is
     *     {@link SociableDocumentDto }
     *     
     */
    public SociableDocumentDto getSociableDocumentDto() {
        return sociableDocumentDto;
    }

    /**
     * Define o valor da propriedade sociableDocumentDto.
     * 
     * @param value
     *     allowed object is
     *     {@link SociableDocumentDto }
     *     
     */
    public void setSociableDocumentDto(SociableDocumentDto value) {
        this.sociableDocumentDto = value;
    }

    /**
     * Obtém o valor da propriedade topicId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTopicId() {
        return topicId;
    }

    /**
     * Define o valor da propriedade topicId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTopicId(Integer value) {
        this.topicId = value;
    }

    /**
     * Obtém o valor da propriedade version.
     * 
     */
    public int getVersion() {
        return version;
    }

    /**
     * Define o valor da propriedade version.
     * 
     */
    public void setVersion(int value) {
        this.version = value;
    }

}
