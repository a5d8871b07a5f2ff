package com.welmeren.technology.ecm.dataservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de dataServiceDtoArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo desperado contido dentro da classe.
 * 
 * <pre>
 * &lt;complexType name="dataServiceDtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{http://ws.dataservice.ecm.technology.welmeren.com/}dataServiceDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataServiceDtoArray", propOrder = {
    "item"
})
public class DataServiceDtoArray {

    // With nillable set, a null entry is written as an xsi:nil element instead of being dropped,
    // so list size and positions survive a round trip.
    @XmlElement(nillable = true)
    protected List<DataServiceDto> item;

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
     * {@link DataServiceDto }
     * 
     * 
     */
    public List<DataServiceDto> getItem() {
        // An array with no item elements unmarshals with this field null. It is replaced by an
        // empty list so callers never get null.
        if (item == null) {
            item = new ArrayList<DataServiceDto>();
        }
        // Returns the live list, so additions and removals show up in the next marshalled message.
        return this.item;
    }

}
