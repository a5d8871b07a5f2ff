package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workflowProcessDtoArray complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflowProcessDtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{http://ws.dm.ecm.technology.welmeren.com/}workflowProcessDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowProcessDtoArray", propOrder = {
    "item"
})
public class WorkflowProcessDtoArray {

    // nillable keeps null entries as xsi:nil="true" elements, so a null WorkflowProcessDto in the
    // list holds its position on output. There is no setter; only getItem exposes the list.
    @XmlElement(nillable = true)
    protected List<WorkflowProcessDto> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkflowProcessDto }
     * 
     * 
     */
    public List<WorkflowProcessDto> getItem() {
        // Lazy creation means getItem never returns null. An empty array and a missing item
        // sequence marshal the same way.
        if (item == null) {
            item = new ArrayList<WorkflowProcessDto>();
        }
        // Returns the live list; changes to it are what gets marshalled.
        return this.item;
    }

}
