/*
 * Holds a per-category total as a serializable JAXB root element: the category name, a count, an
 * internal flag, the code of a first widget, and an optional translated name. Equality and hashing
 * use only the category and the internal flag. Two entries that differ only in total, widget code
 * or translated name are therefore the same key in sets and maps.
 */
package com.welmeren.technology.wcm.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WCMCountCategoryVO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String firstWidgetCode;
	private String category;
	private String translatedCategory;
	private Long total;
	private boolean internal;
	
	public WCMCountCategoryVO(String category, Long total, boolean internal, String firstWidgetCode) {
		this.category = category;
		this.total = total;
		this.internal = internal;
		this.firstWidgetCode = firstWidgetCode;
	}
	public WCMCountCategoryVO(String category, Long total, boolean internal) {
		// Stores an empty string, not null, as the first widget code when none is given.
		this(category, total, internal, "");
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public Long getTotal() {
		return total;
	}
	public void setTotal(Long total) {
		this.total = total;
	}
	public boolean isInternal() {
		return internal;
	}
	public void setInternal(boolean isInternal) {
		this.internal = isInternal;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		WCMCountCategoryVO that = (WCMCountCategoryVO) o;

		if (internal != that.internal) return false;
		// Calls equals on category directly, so category must be non-null here. hashCode has the
		// same requirement.
		if (!category.equals(that.category)) return false;

		return true;
	}
	@Override
	public int hashCode() {
		int result = category.hashCode();
		result = 31 * result + (internal ? 1 : 0);
		return result;
	}
	public String getFirstWidgetCode() {
		return firstWidgetCode;
	}
	public void setFirstWidgetCode(String firstWidgetCode) {
		this.firstWidgetCode = firstWidgetCode;
	}
	public String getTranslatedCategory() {
		return translatedCategory;
	}
	public void setTranslatedCategory(String translatedCategory) {
		this.translatedCategory = translatedCategory;
	}
	
	
}
