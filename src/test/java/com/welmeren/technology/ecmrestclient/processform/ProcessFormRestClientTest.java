/*
 * Lists the fields of form 12 and of the form linked to process APPROVAL through
 * ProcessFormRestClient.
 */
package com.welmeren.technology.ecmrestclient.processform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class ProcessFormRestClientTest extends RestStandInTest {

	@Test
	void listTheFieldsOfAProcessFormAndItsSubProcessForm() throws Exception {
		standIn.ecm().putForm(12, "requester", "amount");
		standIn.ecm().putForm(20, "approver", "decision");
		// Linking APPROVAL to form 20 is what makes 20 appear as the sub-process form, with its
		// fields returned beside form 12's.
		standIn.ecm().putProcess("APPROVAL", 20);

		ProcessFormObj fields = new ProcessFormRestClient(server, port).listFields(USER, PASSWORD, 12, "APPROVAL");
		assertEquals(12, fields.getProcessFormId());
		assertEquals(Arrays.asList("requester", "amount"), fields.getProcessFormFields());
		assertEquals(20, fields.getSubProcessFormId());
		assertEquals(Arrays.asList("approver", "decision"), fields.getSubProcessFormFields());
	}
}
