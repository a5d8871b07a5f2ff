package com.welmeren.technology.ecm.workflow.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de generalInfoDto complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido nesta classe.
 * 
 * <pre>
 * &lt;complexType name="generalInfoDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="versionOption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generalInfoDto", propOrder = { "versionOption" })
public class GeneralInfoDto {

    // The schema has minOccurs=0, so this is null when the element is absent, and a null value
    // leaves the element out of the XML.
    protected String versionOption;

    public String getVersionOption() {
        return versionOption;
    }

    public void setVersionOption(String value) {
        versionOption = value;
    }

}
