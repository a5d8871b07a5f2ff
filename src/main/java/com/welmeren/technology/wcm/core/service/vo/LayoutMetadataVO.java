/*
 * Holds a layout's code together with metadata for each of its slots. The slot list can be
 * replaced whole through setSlots or grown one entry at a time through addSlot.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LayoutMetadataVO extends WCMPublicApiVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private List<SlotMetadataVO> slots;

    public String getCode() {
        return code;
    }

    public LayoutMetadataVO setCode(String code) {
        this.code = code;
        return this;
    }

    public List<SlotMetadataVO> getSlots() {
        return slots;
    }

    public LayoutMetadataVO setSlots(List<SlotMetadataVO> slots) {
        this.slots = slots;
        return this;
    }

    /**
     * Creates the list lazily, since slots is null until set. A list passed earlier to setSlots is
     * appended to in place, so it must be mutable.
     */
    public LayoutMetadataVO addSlot(SlotMetadataVO slot) {
        if (getSlots() == null) {
            setSlots(new ArrayList<>());
        }
        this.slots.add(slot);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the code, never the slots.
        final StringBuilder sb = new StringBuilder("LayoutMetadataVO{");
        sb.append("code='").append(code).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
