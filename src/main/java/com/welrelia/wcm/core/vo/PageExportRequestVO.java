/*
 * Request to export a list of pages, with a flag saying whether their artifacts are exported too.
 * Equality and hashing use only the list, so two requests that differ only in the flag compare
 * equal.
 */
package com.welrelia.wcm.core.vo;

import java.io.Serializable;
import java.util.List;

public class PageExportRequestVO implements Serializable {
	private static final long serialVersionUID = 5337343262977454292L;

	private List<PageExportVO> items;
	private boolean exportArtifacts;

	public List<PageExportVO> getItems() {
		return items;
	}

	public void setItems(List<PageExportVO> items) {
		this.items = items;
	}

	public boolean isExportArtifacts() {
		return exportArtifacts;
	}

	public void setExportArtifacts(boolean exportArtifacts) {
		this.exportArtifacts = exportArtifacts;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PageExportRequestVO))
			return false;

		PageExportRequestVO that = (PageExportRequestVO)o;

		// Two requests whose lists are both null are equal; otherwise the comparison falls to
		// List.equals, which compares element by element in order.
		if (items != null ? !items.equals(that.items) : that.items != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return items != null ? items.hashCode() : 0;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("PageExportRequestVO{");
		sb.append("items=").append(items);
		sb.append(", exportArtifacts=").append(exportArtifacts);
		sb.append('}');
		return sb.toString();
	}
}
