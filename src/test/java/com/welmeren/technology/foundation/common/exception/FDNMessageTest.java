/*
 * Checks that FDNMessage marshals to XML through JAXB and unmarshals back with all five fields
 * intact.
 */
package com.welmeren.technology.foundation.common.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

/** Messages as JAXB sends them. */
class FDNMessageTest {

	@Test
	void messageSurvivesJaxbRoundTrip() throws Exception {
		// The arguments are, in order, the type, message, detail, param and error code, as the
		// getters below show.
		FDNMessage message = new FDNMessage(FDNMessageType.WARNING, "Saldo", "Saldo insuficiente", "conta 7", "E42");
		JAXBContext ctx = JAXBContext.newInstance(FDNMessage.class);
		StringWriter xml = new StringWriter();
		ctx.createMarshaller().marshal(message, xml);
		// The root element is "message", and detail is its first child.
		assertTrue(xml.toString().contains("<message><detail>Saldo insuficiente</detail>"), xml.toString());

		FDNMessage back = (FDNMessage) ctx.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals(FDNMessageType.WARNING, back.getType());
		assertEquals("Saldo", back.getMessage());
		assertEquals("Saldo insuficiente", back.getDetail());
		assertEquals("conta 7", back.getParam());
		assertEquals("E42", back.getErrorCode());
	}
}
