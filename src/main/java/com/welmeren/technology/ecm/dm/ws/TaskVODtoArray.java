package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de taskVODtoArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="taskVODtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="taskVODto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskVODtoArray", propOrder = {
    "item"
})
public class TaskVODtoArray {

    // nillable allows xsi:nil items, which arrive as null TaskVODto entries, so iterating code
    // must allow for them.
    @XmlElement(nillable = true)
    protected List<TaskVODto> item;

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
     * {@link TaskVODto }
     * 
     * 
     */
    public List<TaskVODto> getItem() {
        // No item elements means the field was never set. Lazy creation keeps getItem from
        // returning null.
        if (item == null) {
            item = new ArrayList<TaskVODto>();
        }
        // The returned list is the live field; adding to it is the only way to populate this
        // array.
        return this.item;
    }

}
