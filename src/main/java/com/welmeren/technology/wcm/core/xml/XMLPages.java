package com.welmeren.technology.wcm.core.xml;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XML com os dados de página
 */
@XmlRootElement(name = "pages")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPages implements Serializable {

    /**
     * Versão de serialização da classe
     */
    private static final long serialVersionUID = 1L;

    /**
     * With no name given, the element is named after the field: version.
     */
    @XmlElement
	private String version;

    /**
     * Each page is a <page> element directly under <pages>, with no wrapper. With no <page>
     * present the list is left null.
     */
    @XmlElement(name = "page", required = true, type = XMLPage.class)
    private List<XMLPage> pages;

    /**
     * @return the pages
     */
    public List<XMLPage> getPages() {
        return pages;
    }

    /**
     * @param pages
     *                  the pages to set
     */
    public void setPages(List<XMLPage> pages) {
        this.pages = pages;
    }

	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
