/*
 * Builds one page's widget layout for editing: slot names in order of first use, each with an
 * ordered widget list. addWidget creates a slot's list on first use, numbers each new widget by
 * its position in that slot, and returns it. getBySlot and containsSlotAndWidget read those lists
 * back by slot name.
 */
package com.welmeren.technology.wcm.common;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WCMPageEditVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long pageId;
	private List<String> slots = new LinkedList<String>();
	private Map<String, List<WCMPageWidgetEditVO>> widgets = new LinkedHashMap<String, List<WCMPageWidgetEditVO>>();

	public WCMPageEditVO(Long pageId) {
		super();
		this.pageId = pageId;
	}

	public WCMPageWidgetEditVO addWidget(String slot, String code,
			boolean systemWidget) {
		return addWidget(slot, code, systemWidget, false, null);
	}

	public WCMPageWidgetEditVO addWidget(String slot, String code,
			boolean systemWidget, boolean enabledMobileApp) {
		return addWidget(slot, code, systemWidget, enabledMobileApp, null);
	}

	/**
	 * add the widget to the slot
	 * 
	 * @param slot
	 * @param code
	 * @param systemWidget
	 * @param enabledMobileApp
	 * @param preferences
	 * @return the widget added, with its order number in the slot
	 */
	public WCMPageWidgetEditVO addWidget(String slot, String code,
			boolean systemWidget, boolean enabledMobileApp,
			Map<String, String> preferences) {
		List<WCMPageWidgetEditVO> ws = widgets.get(slot);

		// A slot name joins slots only when its first widget arrives. slots therefore holds no
		// duplicates, and its order matches the LinkedHashMap's key order.
		if (ws == null) {
			ws = new LinkedList<WCMPageWidgetEditVO>();
			slots.add(slot);
		}
		// Order is 1-based within the slot: the third widget added to "left" gets 3. Adding the
		// same code twice is not blocked; containsSlotAndWidget can test for it first.
		long ord = ws.size() + 1;

		WCMPageWidgetEditVO vo = new WCMPageWidgetEditVO(slot, Long.valueOf(ord),
				code, systemWidget, enabledMobileApp, preferences);
		ws.add(vo);
		widgets.put(slot, ws);

		return vo;
	}

	public List<String> getSlots() {
		return slots;
	}

	public List<WCMPageWidgetEditVO> getBySlot(String slot) {
		return widgets.get(slot);
	}

	public Long getPageId() {
		return pageId;
	}

	public void setPageId(Long pageId) {
		this.pageId = pageId;
	}

	/**
	 * @param slot
	 * @param code
	 * @return true when the slot already contains a widget with the code
	 */
	public boolean containsSlotAndWidget(String slot, String code) {
		List<WCMPageWidgetEditVO> widgets = this.getBySlot(slot);
		// A slot that never received a widget has no list, so the answer is false.
		if (null == widgets) {
			return false;
		}
		for (WCMPageWidgetEditVO widget : widgets) {
			if (widget.getCode().equals(code)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "WCMPageEditVO [pageId=" + pageId + ", slots=" + slots + ", widgets=" + widgets + "]";
	}
}
