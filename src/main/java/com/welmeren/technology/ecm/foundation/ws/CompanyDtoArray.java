/*
 * Wraps a list of CompanyDto so that getCompanies can return many companies as one XML type,
 * companyDtoArray. There is no setter: callers and JAXB fill the list through getItem.
 */
package com.welmeren.technology.ecm.foundation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "companyDtoArray", propOrder = {
    "item"
})
public class CompanyDtoArray {

    // Because of nillable, nil entries in the XML become null elements in the list.
    @XmlElement(nillable = true)
    protected List<CompanyDto> item;

    // Creates the list on first access, so this never returns null. The returned list is live, and
    // additions to it change this object.
    public List<CompanyDto> getItem() {
        if (item == null) {
            item = new ArrayList<CompanyDto>();
        }
        return this.item;
    }

}
