/*
 * Checks LayoutUtil.parseLayoutSlots on small layout files. It covers which elements become slots,
 * their decorator and editable flags and order counter, and the rejection of a repeated slot id.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.foundation.common.exception.FDNDuplicatedApplicationCodeException;
import com.welmeren.technology.wcm.core.service.vo.LayoutSlotVO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The slots of a layout file.
 */
class LayoutUtilTest {

    @TempDir
    Path tmp;

    @Test
    void layoutFileIsParsedIntoSlots() throws Exception {
        // There are three divs. header has slot and decorator; main has slot and editableslot,
        // single-quoted and broken across a line; menu has only editableslot. Two slots are
        // expected, so menu must be skipped, and quoting style or line breaks must not matter.
        Path layout = Files.write(tmp.resolve("layout.ftl"), ("<div id=\"header\" slot=\"true\" decorator=\"true\"></div>\n"
                + "<div class=\"row\"><div id='main' slot='true'\n editableslot='true'></div>\n"
                + "<div id=\"menu\" editableslot=\"true\"></div></div>").getBytes());

        List<LayoutSlotVO> slots = LayoutUtil.parseLayoutSlots(layout.toFile());

        assertEquals(2, slots.size());
        assertEquals("header", slots.get(0).getSlot());
        assertTrue(slots.get(0).getDecorator());
        assertEquals("main", slots.get(1).getSlot());
        assertTrue(slots.get(1).isEditableSlot());
        // On this slot, one increaseOrder call is expected to make getOrderReadyToUse return 1.
        slots.get(1).increaseOrder();
        assertEquals(1L, slots.get(1).getOrderReadyToUse().longValue());
    }

    @Test
    void duplicatedSlotIdIsRefused() throws Exception {
        Path layout = Files.write(tmp.resolve("layout.ftl"), "<div id=\"a\" slot=\"true\"></div><div id=\"a\" slot=\"true\"></div>".getBytes());

        // Both divs carry id a, which the parser reports as FDNDuplicatedApplicationCodeException.
        assertThrows(FDNDuplicatedApplicationCodeException.class, () -> LayoutUtil.parseLayoutSlots(layout.toFile()));
    }
}
