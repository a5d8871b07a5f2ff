/*
 * Tracks a layout's slots and hands them out in round-robin order. Each slot that is returned has
 * its order raised and is moved to the end of the list, so the next request picks a different slot
 * first. The list keeps insertion order and trimmed names, while the map keys the lower-case names
 * to their editable flag.
 */
package com.welmeren.technology.wcm.core.util;

import com.welrelia.wcm.core.exception.WCMChangingLayoutException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMLayoutSlot;
import com.welmeren.technology.wcm.core.service.vo.LayoutSlotVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class responsible to control the layout slot list.
 *
 */
public class LayoutSlotController {

    private static final boolean IS_EDITABLE = true;

    private final List<LayoutSlotVO> slots = new ArrayList<LayoutSlotVO>();

    /**
     * Gives a case-insensitive flag lookup; a duplicate name overwrites the earlier flag while the
     * list keeps both entries.
     */
    private final Map<String, Boolean> slotMap = new TreeMap<String, Boolean>();

    public LayoutSlotController() {
    }

    /**
     * Constructor to initialize this class with a {@link List} of {@link WCMLayoutSlot}
     *
     * @param layoutSlots
     */
    public LayoutSlotController(final List<WCMLayoutSlot> layoutSlots) {
        this();
        mapLayoutSlotsIntoSlotList(layoutSlots);
    }

    private void mapLayoutSlotsIntoSlotList(final List<WCMLayoutSlot> layoutSlots) {
        if (layoutSlots != null && !layoutSlots.isEmpty()) {
            for (final WCMLayoutSlot item : layoutSlots) {
                addSlot(item.getSlot(), item.getEditableSlot());
            }
        }
    }

    /**
     * Null names are skipped and other names are trimmed, so " Main " and "main" share the same
     * map key.
     */
    private void addSlot(String slot, final boolean editableSlot) {
        if (slot != null) {
            slot = slot.trim();
            slots.add(new LayoutSlotVO(slot, editableSlot));
            slotMap.put(slot.toLowerCase(), editableSlot);
        }

    }

    public LayoutSlotVO getSlotReadyToUse() throws FDNException {
        int index = 0;
        LayoutSlotVO res = null;
        // Scans from the front and skips non-editable slots; an empty list, or one with no
        // editable slot, throws. With [A editable, B fixed, C editable], successive calls return
        // A, then C, then A, as the list becomes [B,C,A] and then [B,A,C].
        while (res == null) {
            if (index >= slots.size()) {
                throw new WCMChangingLayoutException("There are no editable slots to be used by this routine");
            }
            res = getSlotToUse(index++, LayoutSlotController.IS_EDITABLE);
        }
        return res;
    }

    public LayoutSlotVO getSlotReadyToUse(String slot, final boolean editableSlot) {
        if (slot == null) {
            return null;
        }
        slot = slot.trim().toLowerCase();
        final Boolean editable = slotMap.get(slot);
        // An unknown name or a flag mismatch returns null before the list is scanned.
        if (editable == null || editable != editableSlot) {
            return null;
        }
        for (int i = 0; i < slots.size(); i++) {
            final LayoutSlotVO tmp = slots.get(i);
            if (slot.equals(tmp.getSlot().toLowerCase())) {
                return getSlotToUse(i, editableSlot);
            }
        }
        return null;
    }

    private LayoutSlotVO getSlotToUse(final int index, final boolean editableSlot) {
        final LayoutSlotVO slot = slots.get(index);
        if (slot.isEditableSlot() == editableSlot) {
            slot.increaseOrder();
            slots.remove(index);
            slots.add(slot);
            return slot;
        }
        return null;
    }
}
