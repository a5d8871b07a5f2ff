package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for workflowProcessDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflowProcessDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="active" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="attachmentSeqId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="canCancel" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="canTake" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="colleagueName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="counterSign" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="deadlineDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="deadlineText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mainAttachmentDocumentId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="mainAttachmentDocumentVersion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="mobileReady" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="movementHour" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="movementSequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="processDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="processId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="processInstanceId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="relatedDatasets" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="requesterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requesterName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rowId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sourceProcess" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="sourceThreadSequence" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="startupHour" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="stateDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="stateId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowProcessDto", propOrder = {
    "active",
    "attachmentSeqId",
    "canCancel",
    "canTake",
    "code",
    "colleagueName",
    "companyId",
    "counterSign",
    "deadlineDate",
    "deadlineText",
    "mainAttachmentDocumentId",
    "mainAttachmentDocumentVersion",
    "mobileReady",
    "movementHour",
    "movementSequence",
    "processDescription",
    "processId",
    "processInstanceId",
    "relatedDatasets",
    "requesterId",
    "requesterName",
    "rowId",
    "sourceProcess",
    "sourceThreadSequence",
    "startupHour",
    "stateDescription",
    "stateId",
    "url",
    "version"
})
public class WorkflowProcessDto {

    // With FIELD access JAXB reads and writes these fields directly, so XML input never passes
    // through the setters. Each field name must equal its propOrder entry, or building the
    // JAXBContext fails.
    protected Boolean active;
    // Wrapper types stand for elements with minOccurs="0". Null means the element was absent, and
    // it is left out again on output.
    protected Integer attachmentSeqId;
    protected Boolean canCancel;
    protected Boolean canTake;
    protected String code;
    protected String colleagueName;
    // A primitive long matches the required companyId element. It can never be null: an absent
    // element reads as 0, and 0 is still written when the value was never set.
    protected long companyId;
    protected Boolean counterSign;
    // Binds the calendar to xs:dateTime, matching the schema's deadlineDate declaration. Null
    // leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deadlineDate;
    protected String deadlineText;
    // The attachment id is optional and may be null, but the version below is a required int. A
    // DTO without an attachment still carries version 0.
    protected Integer mainAttachmentDocumentId;
    // Required element with primitive type, so it defaults to 0 and is always marshalled.
    protected int mainAttachmentDocumentVersion;
    protected Boolean mobileReady;
    protected String movementHour;
    // Required int with no null state. Zero cannot be told apart from a value the sender never
    // filled in.
    protected int movementSequence;
    protected String processDescription;
    protected String processId;
    // Required int, 0 by default. A zero here is also written, never omitted.
    protected int processInstanceId;
    // nillable keeps null entries: a null string in the list is written as an element with
    // xsi:nil="true" rather than dropped, so positions survive a round trip. There is no setter;
    // the list is changed only through getRelatedDatasets.
    @XmlElement(nillable = true)
    protected List<String> relatedDatasets;
    protected String requesterId;
    protected String requesterName;
    // Required int like movementSequence; defaults to 0 and is always sent.
    protected int rowId;
    // Optional Integer; null drops the element on output.
    protected Integer sourceProcess;
    protected Integer sourceThreadSequence;
    protected String startupHour;
    protected String stateDescription;
    // Optional Integer; callers must check for null before unboxing.
    protected Integer stateId;
    protected String url;
    protected Integer version;

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isActive() {
        // Returns a Boolean that is null when the element was absent. Using it directly in a
        // condition unboxes it and throws NullPointerException. The is- prefix on a wrapper type
        // is outside the JavaBeans getter rule, so bean-introspection tools may not see this
        // property; JAXB, working on fields, is unaffected.
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActive(Boolean value) {
        // Stores the value as given, null included; null removes the element from the output.
        this.active = value;
    }

    /**
     * Gets the value of the attachmentSeqId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAttachmentSeqId() {
        return attachmentSeqId;
    }

    /**
     * Sets the value of the attachmentSeqId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAttachmentSeqId(Integer value) {
        this.attachmentSeqId = value;
    }

    /**
     * Gets the value of the canCancel property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCanCancel() {
        // May be null; test with Boolean.TRUE.equals(...) rather than unboxing.
        return canCancel;
    }

    /**
     * Sets the value of the canCancel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCanCancel(Boolean value) {
        this.canCancel = value;
    }

    /**
     * Gets the value of the canTake property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCanTake() {
        // May be null when canTake was absent; unboxing then throws.
        return canTake;
    }

    /**
     * Sets the value of the canTake property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCanTake(Boolean value) {
        this.canTake = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the colleagueName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColleagueName() {
        return colleagueName;
    }

    /**
     * Sets the value of the colleagueName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColleagueName(String value) {
        this.colleagueName = value;
    }

    /**
     * Gets the value of the companyId property.
     * 
     */
    public long getCompanyId() {
        // Never null; 0 is returned both for an explicit 0 and for an absent element.
        return companyId;
    }

    /**
     * Sets the value of the companyId property.
     * 
     */
    public void setCompanyId(long value) {
        // There is no way to clear this value; whatever is set, 0 included, is marshalled.
        this.companyId = value;
    }

    /**
     * Gets the value of the counterSign property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCounterSign() {
        // May be null; same unboxing hazard as isActive.
        return counterSign;
    }

    /**
     * Sets the value of the counterSign property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCounterSign(Boolean value) {
        this.counterSign = value;
    }

    /**
     * Gets the value of the deadlineDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDeadlineDate() {
        // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changing the
        // returned object changes this DTO.
        return deadlineDate;
    }

    /**
     * Sets the value of the deadlineDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDeadlineDate(XMLGregorianCalendar value) {
        // Keeps the caller's calendar reference; later changes to it show up here.
        this.deadlineDate = value;
    }

    /**
     * Gets the value of the deadlineText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeadlineText() {
        return deadlineText;
    }

    /**
     * Sets the value of the deadlineText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeadlineText(String value) {
        this.deadlineText = value;
    }

    /**
     * Gets the value of the mainAttachmentDocumentId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMainAttachmentDocumentId() {
        return mainAttachmentDocumentId;
    }

    /**
     * Sets the value of the mainAttachmentDocumentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMainAttachmentDocumentId(Integer value) {
        this.mainAttachmentDocumentId = value;
    }

    /**
     * Gets the value of the mainAttachmentDocumentVersion property.
     * 
     */
    public int getMainAttachmentDocumentVersion() {
        // Returns 0 when the element was absent, even if getMainAttachmentDocumentId is null.
        return mainAttachmentDocumentVersion;
    }

    /**
     * Sets the value of the mainAttachmentDocumentVersion property.
     * 
     */
    public void setMainAttachmentDocumentVersion(int value) {
        this.mainAttachmentDocumentVersion = value;
    }

    /**
     * Gets the value of the mobileReady property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMobileReady() {
        // May be null when mobileReady was absent.
        return mobileReady;
    }

    /**
     * Sets the value of the mobileReady property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMobileReady(Boolean value) {
        this.mobileReady = value;
    }

    /**
     * Gets the value of the movementHour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMovementHour() {
        return movementHour;
    }

    /**
     * Sets the value of the movementHour property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMovementHour(String value) {
        this.movementHour = value;
    }

    /**
     * Gets the value of the movementSequence property.
     * 
     */
    public int getMovementSequence() {
        // Primitive; 0 when unset.
        return movementSequence;
    }

    /**
     * Sets the value of the movementSequence property.
     * 
     */
    public void setMovementSequence(int value) {
        this.movementSequence = value;
    }

    /**
     * Gets the value of the processDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessDescription() {
        return processDescription;
    }

    /**
     * Sets the value of the processDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessDescription(String value) {
        this.processDescription = value;
    }

    /**
     * Gets the value of the processId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Sets the value of the processId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessId(String value) {
        this.processId = value;
    }

    /**
     * Gets the value of the processInstanceId property.
     * 
     */
    public int getProcessInstanceId() {
        // Primitive; 0 when unset, never null.
        return processInstanceId;
    }

    /**
     * Sets the value of the processInstanceId property.
     * 
     */
    public void setProcessInstanceId(int value) {
        this.processInstanceId = value;
    }

    /**
     * Gets the value of the relatedDatasets property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relatedDatasets property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRelatedDatasets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRelatedDatasets() {
        // Creating the list lazily means callers never see null. An empty list and an absent
        // element both produce no relatedDatasets elements, so the two look the same after a round
        // trip. Calling this getter creates the list as a side effect.
        if (relatedDatasets == null) {
            relatedDatasets = new ArrayList<String>();
        }
        // Returns the live list, not a copy. add, remove and clear act directly on what is
        // marshalled.
        return this.relatedDatasets;
    }

    /**
     * Gets the value of the requesterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequesterId() {
        return requesterId;
    }

    /**
     * Sets the value of the requesterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequesterId(String value) {
        this.requesterId = value;
    }

    /**
     * Gets the value of the requesterName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequesterName() {
        return requesterName;
    }

    /**
     * Sets the value of the requesterName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequesterName(String value) {
        this.requesterName = value;
    }

    /**
     * Gets the value of the rowId property.
     * 
     */
    public int getRowId() {
        // Required int; 0 when unset.
        return rowId;
    }

    /**
     * Sets the value of the rowId property.
     * 
     */
    public void setRowId(int value) {
        this.rowId = value;
    }

    /**
     * Gets the value of the sourceProcess property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSourceProcess() {
        // May be null; unboxing an absent sourceProcess throws.
        return sourceProcess;
    }

    /**
     * Sets the value of the sourceProcess property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSourceProcess(Integer value) {
        this.sourceProcess = value;
    }

    /**
     * Gets the value of the sourceThreadSequence property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSourceThreadSequence() {
        // May be null when the element was absent.
        return sourceThreadSequence;
    }

    /**
     * Sets the value of the sourceThreadSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSourceThreadSequence(Integer value) {
        this.sourceThreadSequence = value;
    }

    /**
     * Gets the value of the startupHour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartupHour() {
        return startupHour;
    }

    /**
     * Sets the value of the startupHour property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartupHour(String value) {
        this.startupHour = value;
    }

    /**
     * Gets the value of the stateDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateDescription() {
        return stateDescription;
    }

    /**
     * Sets the value of the stateDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateDescription(String value) {
        this.stateDescription = value;
    }

    /**
     * Gets the value of the stateId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStateId() {
        // May be null; check before unboxing.
        return stateId;
    }

    /**
     * Sets the value of the stateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStateId(Integer value) {
        this.stateId = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getVersion() {
        // May be null; unlike mainAttachmentDocumentVersion, this version is optional.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVersion(Integer value) {
        this.version = value;
    }

}
