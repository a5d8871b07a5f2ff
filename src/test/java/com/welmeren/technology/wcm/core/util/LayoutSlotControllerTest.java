/*
 * Checks how LayoutSlotController hands out the slots of a new layout to moved widgets: editable
 * slots go least-used first, a slot can be asked for by name without regard to case, and a layout
 * with no editable slot is refused with an exception.
 */
package com.welmeren.technology.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welmeren.technology.wcm.core.entity.WCMLayoutSlot;
import com.welrelia.wcm.core.exception.WCMChangingLayoutException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Widgets moved to a new layout are spread over its editable slots.
 */
class LayoutSlotControllerTest {

    @Test
    void editableSlotsAreHandedOutLeastUsedFirst() throws Exception {
        // Of these three, only left and right are handed out by the no-argument call.
        LayoutSlotController controller = new LayoutSlotController(Arrays.asList(
                new WCMLayoutSlot("header", true, false), new WCMLayoutSlot("left", false, true), new WCMLayoutSlot("right", false, true)));

        assertEquals("left", controller.getSlotReadyToUse().getSlot());
        // left has been used once, so right is next; the third call then gives a slot whose next
        // order is 2.
        assertEquals("right", controller.getSlotReadyToUse().getSlot());
        assertEquals(2L, controller.getSlotReadyToUse().getOrderReadyToUse().longValue());
        // HEADER finds header, so the lookup by name ignores case.
        assertEquals("header", controller.getSlotReadyToUse("HEADER", false).getSlot());
        // For the same slot with true as the second argument, the result is null.
        assertNull(controller.getSlotReadyToUse("header", true));
    }

    @Test
    void layoutWithoutEditableSlotsIsRefused() {
        LayoutSlotController controller = new LayoutSlotController(Collections.singletonList(new WCMLayoutSlot("header", true, false)));

        // With only a non-editable slot, the no-argument call throws WCMChangingLayoutException
        // instead of returning null.
        assertThrows(WCMChangingLayoutException.class, controller::getSlotReadyToUse);
    }
}
