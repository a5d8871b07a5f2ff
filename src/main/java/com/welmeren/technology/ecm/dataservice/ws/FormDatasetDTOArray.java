package com.welmeren.technology.ecm.dataservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de formDatasetDTOArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo desperado contido dentro da classe.
 * 
 * <pre>
 * &lt;complexType name="formDatasetDTOArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{http://ws.dataservice.ecm.technology.welmeren.com/}formDatasetDTO" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formDatasetDTOArray", propOrder = {
    "item"
})
public class FormDatasetDTOArray {

    // With nillable set, null entries are written as xsi:nil elements, so positions in the list
    // are kept on a round trip.
    @XmlElement(nillable = true)
    protected List<FormDatasetDTO> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormDatasetDTO }
     * 
     * 
     */
    public List<FormDatasetDTO> getItem() {
        // When the response holds no item elements, this field stays null after unmarshalling. It
        // becomes an empty list so callers never see null.
        if (item == null) {
            item = new ArrayList<FormDatasetDTO>();
        }
        // Returns the live list rather than a copy. Edits change what is marshalled next.
        return this.item;
    }

}
