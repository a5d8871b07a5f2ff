package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de searchFieldsArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="searchFieldsArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="searchFields" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchFieldsArray", propOrder = {
    "item"
})
public class SearchFieldsArray {

    // nillable lets an item element carry xsi:nil, which unmarshals to a null entry, so readers of
    // this list must allow null elements.
    @XmlElement(nillable = true)
    protected List<SearchFields> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * Este acessor method devolve uma referência do objeto de propriedade live. A razão
     * por detrás deste ser uma chamada diretamente ao método get para devolver o objeto de propriedade
     * real é que você é capaz de recuperar e depois modificar os conteúdos da lista.
     * <p>
     * Por exemplo, para adicionar um novo item, faça:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objetos do dos seguintes tipos são permitidos na lista
     * {@link SearchFields }
     * 
     * 
     */
    public List<SearchFields> getItem() {
        // The field stays null when no item elements arrived. Creating the list on first access
        // means getItem never returns null.
        if (item == null) {
            item = new ArrayList<SearchFields>();
        }
        // This is the live list, not a copy, and whatever is added through it is what gets
        // marshalled.
        return this.item;
    }

}
