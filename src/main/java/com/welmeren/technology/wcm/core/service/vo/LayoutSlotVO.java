/*
 * Represents a named layout slot with a fixed editable flag and a usage counter. The counter
 * starts at 0 and goes up by one on each increaseOrder call. The decorator flag is carried along
 * but ignored by equals, hashCode and toString.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

public class LayoutSlotVO implements Serializable {

	private static final long serialVersionUID = -3176695360132446119L;
	private final String slot;
	private final boolean editableSlot;
	/**
	 * Typed as Number, but every constructor and increaseOrder store a Long. This keeps equals
	 * between two instances working, because Long.equals matches only another Long.
	 */
	private Number useCount;
	/**
	 * FALSE applies only to the two-argument constructor; setDecorator may also store null.
	 */
	private Boolean decorator = Boolean.FALSE;

	public LayoutSlotVO(String slot, boolean editableSlot) {
		this.slot = slot;
		this.editableSlot = editableSlot;
		this.useCount = Long.valueOf(0L);
	}

	public LayoutSlotVO(String slot, boolean decorator, boolean editableSlot) {
		this.slot = slot;
		this.editableSlot = editableSlot;
		this.decorator = decorator;
		this.useCount = Long.valueOf(0L);
	}

	public String getSlot() {
		return slot;
	}

	public Number getOrderReadyToUse() {
		return useCount;
	}

	public void increaseOrder() {
		// Unboxes the count, adds one and autoboxes the result back to a Long, e.g. 0 becomes 1
		// and then 2.
		this.useCount = useCount.longValue() + 1L;
	}

	public boolean isEditableSlot() {
		return editableSlot;
	}

	public Boolean getDecorator() {
		return decorator;
	}

	public void setDecorator(Boolean decorator) {
		this.decorator = decorator;
	}

	/**
	 * useCount takes part in equality and hashing, so calling increaseOrder changes both. An
	 * instance stored in a hash-based collection and then incremented can no longer be found
	 * there.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof LayoutSlotVO))
			return false;

		LayoutSlotVO that = (LayoutSlotVO) o;

		if (editableSlot != that.editableSlot)
			return false;
		if (slot != null ? !slot.equals(that.slot) : that.slot != null)
			return false;
		if (useCount != null ? !useCount.equals(that.useCount) : that.useCount != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines slot, editable flag and count with the usual 31 multiplier; for example, slot
		// null, editable true and count 0 gives 31 * (31 * 0 + 1) + 0 = 31.
		int result = slot != null ? slot.hashCode() : 0;
		result = 31 * result + (editableSlot ? 1 : 0);
		result = 31 * result + (useCount != null ? useCount.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("LayoutSlotVO{");
		sb.append("slot='").append(slot).append('\'');
		sb.append(", editableSlot=").append(editableSlot);
		sb.append(", useCount=").append(useCount);
		sb.append('}');
		return sb.toString();
	}
}
