package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workflowTaskDtoArray complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflowTaskDtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{http://ws.dm.ecm.technology.welmeren.com/}workflowTaskDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowTaskDtoArray", propOrder = {
    "item"
})
public class WorkflowTaskDtoArray {

    // nillable keeps null WorkflowTaskDto entries as xsi:nil="true" elements, so list positions
    // survive. There is no setter; getItem is the only access.
    @XmlElement(nillable = true)
    protected List<WorkflowTaskDto> item;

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
     * {@link WorkflowTaskDto }
     * 
     * 
     */
    public List<WorkflowTaskDto> getItem() {
        // Lazy creation keeps getItem from returning null. An empty list and an absent item
        // sequence look the same.
        if (item == null) {
            item = new ArrayList<WorkflowTaskDto>();
        }
        // Returns the live list; changes go straight into the marshalled output.
        return this.item;
    }

}
