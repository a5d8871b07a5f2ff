package com.welmeren.technology.ecm.dataservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de searchConstraintDtoArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo desperado contido dentro da classe.
 * 
 * <pre>
 * &lt;complexType name="searchConstraintDtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{http://ws.dataservice.ecm.technology.welmeren.com/}searchConstraintDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchConstraintDtoArray", propOrder = {
    "item"
})
public class SearchConstraintDtoArray {

    // nillable keeps null constraints in the list as xsi:nil elements instead of dropping them, so
    // list size and order survive.
    @XmlElement(nillable = true)
    protected List<SearchConstraintDto> item;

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
     * {@link SearchConstraintDto }
     * 
     * 
     */
    public List<SearchConstraintDto> getItem() {
        // A constraints array with no item elements leaves this field null. It is turned into an
        // empty list, which marshals to no item elements.
        if (item == null) {
            item = new ArrayList<SearchConstraintDto>();
        }
        // Callers fill constraints through this live list before passing the array to getDataset.
        return this.item;
    }

}
