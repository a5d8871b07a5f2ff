package com.welmeren.technology.ecm.dm.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for workflowTaskDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflowTaskDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="actualConclusionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="actualConclusionTime" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="creationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expectedConclusionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="movementSequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="owner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="processInstanceId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="rowId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="taskStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowTaskDto", propOrder = {
    "actualConclusionDate",
    "actualConclusionTime",
    "companyId",
    "creationDate",
    "creationTime",
    "deadline",
    "description",
    "expectedConclusionDate",
    "movementSequence",
    "owner",
    "processInstanceId",
    "rowId",
    "taskId",
    "taskStatus"
})
public class WorkflowTaskDto {

    // Optional dateTime; null leaves actualConclusionDate out. Binding to xs:dateTime matches the
    // schema declaration.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar actualConclusionDate;
    // Required int paired with the optional date above. It reads 0 even when actualConclusionDate
    // is null.
    protected int actualConclusionTime;
    // Required long, never null; an absent element reads as 0 and 0 is always sent.
    protected long companyId;
    // Optional dateTime; null drops the element.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // Required int, 0 by default, so a task with a null creationDate still sends creationTime 0.
    protected int creationTime;
    // Required int; zero cannot be told apart from an unset deadline.
    protected int deadline;
    protected String description;
    // Optional dateTime, bound to xs:dateTime; null omits it.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expectedConclusionDate;
    // The remaining int fields are required elements. They default to 0 and are always marshalled,
    // with no null state.
    protected int movementSequence;
    protected String owner;
    protected int processInstanceId;
    protected int rowId;
    protected int taskId;
    // Plain int; this class puts no range check on it.
    protected int taskStatus;

    /**
     * Gets the value of the actualConclusionDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getActualConclusionDate() {
        // Returns the stored calendar itself; changing it changes this DTO.
        return actualConclusionDate;
    }

    /**
     * Sets the value of the actualConclusionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setActualConclusionDate(XMLGregorianCalendar value) {
        this.actualConclusionDate = value;
    }

    /**
     * Gets the value of the actualConclusionTime property.
     * 
     */
    public int getActualConclusionTime() {
        return actualConclusionTime;
    }

    /**
     * Sets the value of the actualConclusionTime property.
     * 
     */
    public void setActualConclusionTime(int value) {
        this.actualConclusionTime = value;
    }

    /**
     * Gets the value of the companyId property.
     * 
     */
    public long getCompanyId() {
        return companyId;
    }

    /**
     * Sets the value of the companyId property.
     * 
     */
    public void setCompanyId(long value) {
        this.companyId = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        // Returns the stored mutable calendar, not a copy.
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     */
    public int getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     */
    public void setCreationTime(int value) {
        this.creationTime = value;
    }

    /**
     * Gets the value of the deadline property.
     * 
     */
    public int getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     * 
     */
    public void setDeadline(int value) {
        this.deadline = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the expectedConclusionDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpectedConclusionDate() {
        // Returns the stored mutable calendar; null when the element was absent.
        return expectedConclusionDate;
    }

    /**
     * Sets the value of the expectedConclusionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpectedConclusionDate(XMLGregorianCalendar value) {
        this.expectedConclusionDate = value;
    }

    /**
     * Gets the value of the movementSequence property.
     * 
     */
    public int getMovementSequence() {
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
     * Gets the value of the owner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the processInstanceId property.
     * 
     */
    public int getProcessInstanceId() {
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
     * Gets the value of the rowId property.
     * 
     */
    public int getRowId() {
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
     * Gets the value of the taskId property.
     * 
     */
    public int getTaskId() {
        // Never null; 0 when unset.
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     */
    public void setTaskId(int value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the taskStatus property.
     * 
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    /**
     * Sets the value of the taskStatus property.
     * 
     */
    public void setTaskStatus(int value) {
        this.taskStatus = value;
    }

}
