package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de searchResultDtoArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="searchResultDtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="searchResultDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchResultDtoArray", propOrder = {
    "item"
})
public class SearchResultDtoArray {

    // With nillable set, an item element marked xsi:nil becomes a null SearchResultDto in the
    // list, so loops over results must skip nulls.
    @XmlElement(nillable = true)
    protected List<SearchResultDto> item;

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
     * {@link SearchResultDto }
     * 
     * 
     */
    public List<SearchResultDto> getItem() {
        // An empty result leaves the field null. Building the list here guarantees callers an
        // empty list instead of null.
        if (item == null) {
            item = new ArrayList<SearchResultDto>();
        }
        // The caller receives the backing list itself, and edits made through it change this
        // object.
        return this.item;
    }

}
