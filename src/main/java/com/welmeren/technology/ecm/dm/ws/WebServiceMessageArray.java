package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de webServiceMessageArray complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="webServiceMessageArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="webServiceMessage" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webServiceMessageArray", propOrder = {
    "item"
})
public class WebServiceMessageArray {

    // Items may be xsi:nil and unmarshal as null WebServiceMessage entries, so code reading
    // messages must check each entry.
    @XmlElement(nillable = true)
    protected List<WebServiceMessage> item;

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
     * {@link WebServiceMessage }
     * 
     * 
     */
    public List<WebServiceMessage> getItem() {
        // The field is null until something is added or unmarshalled. Creating it here means an
        // empty response yields an empty list.
        if (item == null) {
            item = new ArrayList<WebServiceMessage>();
        }
        // This returns the live list rather than a copy, so changes made through it are what get
        // marshalled.
        return this.item;
    }

}
