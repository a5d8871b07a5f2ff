/*
 * Tests FDNTransferObject built from a bean's getters, its clone and Java serialization, and its
 * DTO form FDNTransferObjectDTO. It also tests lookup in the event enums FDNEvents, FDNAsyncEvents
 * and FDNLoginEvents by numeric code or by name in any case.
 */
package com.welmeren.technology.foundation.sdk.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/** Transfer objects and their DTO form, and the event enums. */
class TransferObjectsAndEventsTest {

	/**
	 * This bean's getters feed the transfer object constructors. It has to be public so those
	 * constructors can call its getters.
	 */
	public static class Tenant {
		public String getTenantName() {
			return "acme";
		}

		public Long getX() {
			return 5L;
		}

		public Object getConnection() {
			return new Object();
		}

		public String getNothing() {
			return null;
		}
	}

	@Test
	void transferObjectIsBuiltFromGettersCopiedAndSentOverTheWire() throws Exception {
		FDNTransferObject all = new FDNTransferObject(new Tenant());
		// getClass counts as the "class" key. The null from getNothing leaves no key, and neither
		// does the plain Object from getConnection.
		assertEquals(new HashSet<>(Arrays.asList("tenantName", "x", "class")), all.getKeys());

		// Only the listed names are read. "missing" has no getter, which leaves two keys.
		FDNTransferObject some = new FDNTransferObject(7L, new Tenant(), "tenantName", "x", "missing");
		assertEquals(2, some.getKeys().size());
		assertEquals(5L, some.getValue("x"));

		FDNTransferObject copy = (FDNTransferObject) some.clone();
		assertEquals(some, copy);
		// Changing the copy leaves the original's keys unchanged.
		copy.addValue("y", 1);
		assertFalse(some.getKeys().contains("y"));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(some);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals(some, in.readObject());
		}
	}

	@Test
	void dtoReadsFirstEntryAndMapTakesLast() {
		FDNTransferObjectDTO dto = new FDNTransferObjectDTO();
		// The DTO is filled from the transfer object's map and then read by key; an absent key
		// gives null.
		dto.setValuesForMap(new FDNTransferObject(new Tenant()).getMap());
		assertEquals("acme", dto.getValue("tenantName"));
		assertNull(dto.getValue("absent"));

		// A LinkedHashSet keeps insertion order, so the "first" entry comes before "second" for
		// the same key.
		dto.setValues(new java.util.LinkedHashSet<FDNTransferObjecMapDTO>());
		dto.getValues().add(new FDNTransferObjecMapDTO("k", "first"));
		dto.getValues().add(new FDNTransferObjecMapDTO("k", "second"));
		// getValue stops at the first matching entry, while toMap lets the later entry overwrite
		// the earlier one.
		assertEquals("first", dto.getValue("k"));
		assertEquals("second", dto.toMap().get("k"));
	}

	@Test
	void eventsAreFoundByCodeOrNameAndUnknownOnesRejected() {
		// The same event is found by its code 5 and by its name without the underscore.
		assertSame(FDNEvents.CREATE_USER, FDNEvents.getEvent(5));
		assertSame(FDNEvents.CREATE_USER, FDNEvents.getEvent("CREATEUSER"));
		assertThrows(IllegalArgumentException.class, () -> FDNEvents.getEvent(99));
		assertFalse(FDNEvents.eventExists(null));

		// The codes are per enum: CREATE_USER is 7 in FDNAsyncEvents, and 3 is unused there.
		assertSame(FDNAsyncEvents.CREATE_USER, FDNAsyncEvents.getEvent(7));
		// Name lookup ignores case.
		assertSame(FDNAsyncEvents.UPDATE_RESOURCE, FDNAsyncEvents.getEvent("updateResource"));
		assertSame(FDNAsyncEvents.UPDATE_RESOURCE, FDNAsyncEvents.getEvent(FDNAsyncEvents.UPDATE_RESOURCE.getCode()));
		assertThrows(IllegalArgumentException.class, () -> FDNAsyncEvents.getEvent(3));
		assertThrows(IllegalArgumentException.class, () -> FDNAsyncEvents.getEvent("nope"));
		assertTrue(FDNAsyncEvents.eventExists("STARTUPEND"));
		assertFalse(FDNAsyncEvents.eventExists(null));

		assertSame(FDNLoginEvents.BEFORE_LOGIN, FDNLoginEvents.getEvent("beforelogin"));
		assertFalse(FDNLoginEvents.eventExists("x"));
	}
}
