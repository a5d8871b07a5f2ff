package com.welmeren.technology.ecm.dataservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de valuesDto complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo desperado contido dentro da classe.
 * 
 * <pre>
 * &lt;complexType name="valuesDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valuesDto", propOrder = {
    "value"
})
public class ValuesDto {

    // Values are typed as anyType, so each entry unmarshals to whatever type its xsi:type names.
    // nillable keeps null entries as xsi:nil.
    @XmlElement(nillable = true)
    protected List<Object> value;

    /**
     * Gets the value of the value property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getValue() {
        // Created on first access so an empty values element reads as an empty list, not null.
        if (value == null) {
            value = new ArrayList<Object>();
        }
        // Returns the live list. Callers must check each entry's class, since mixed types are
        // allowed.
        return this.value;
    }

}
