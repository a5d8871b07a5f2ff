/*
 * Exercises WCM value objects the way pages, REST and JAXB use them: per-slot widget numbering in
 * a page edit object, JAXB round trips of a widget and a render result, and the Jackson JSON form
 * of version and chart objects.
 */
package com.welmeren.technology.wcm.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXBContext;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;

import com.welmeren.technology.wcm.common.chart.ChartAxiVO;

/** WCM value objects as pages, REST and JAXB use them. */
class WCMValueObjectsTest {

	@Test
	void pageEditNumbersWidgetsPerSlotInOrder() {
		WCMPageEditVO page = new WCMPageEditVO(3L);
		// Orders count within each slot: w2 is the first widget in left and gets order 1, and w3
		// follows w1 in right and gets order 2.
		page.addWidget("right", "w1", false);
		WCMPageWidgetEditVO w2 = page.addWidget("left", "w2", true, true);
		WCMPageWidgetEditVO w3 = page.addWidget("right", "w3", false, false, Collections.singletonMap("k", "v"));

		// Slots keep the order in which they were first used, not alphabetical order.
		assertEquals(Arrays.asList("right", "left"), page.getSlots());
		assertEquals(Long.valueOf(1), w2.getOrder());
		assertEquals(Long.valueOf(2), w3.getOrder());
		assertEquals("right", w3.getSlot());
		assertEquals(2, page.getBySlot("right").size());
		assertTrue(page.containsSlotAndWidget("right", "w3"));
		assertFalse(page.containsSlotAndWidget("left", "w3"));
		// A slot that was never used answers false rather than failing.
		assertFalse(page.containsSlotAndWidget("none", "w3"));
	}

	@Test
	void widgetAndRenderResultGoThroughJaxb() throws Exception {
		WidgetVO widget = new WidgetVO(1L, "news", "News", "news", "d", "freemarker", "dev", "Dev", "http://dev", "icon.png", "/news");
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(WidgetVO.class).createMarshaller().marshal(widget, xml);
		// The marshalled XML shows uiWidget as true, although no argument sets it directly, and
		// getType gives the fixed value widget.
		assertTrue(xml.toString().contains("<code>news</code>"), xml.toString());
		assertTrue(xml.toString().contains("<uiWidget>true</uiWidget>"), xml.toString());
		assertEquals("widget", widget.getType());
		// Reading the XML back restores the locale file base name news and the widget context
		// /news.
		WidgetVO widgetBack = (WidgetVO) JAXBContext.newInstance(WidgetVO.class).createUnmarshaller()
				.unmarshal(new StringReader(xml.toString()));
		assertEquals("news", widgetBack.getLocaleFileBaseName());
		assertEquals("/news", widgetBack.getWidgetContext());

		ApplicationRenderVO render = new ApplicationRenderVO("<div/>");
		render.addResource("js", "/news/a.js");
		JAXBContext ctx = JAXBContext.newInstance(ApplicationRenderVO.class);
		xml = new StringWriter();
		ctx.createMarshaller().marshal(render, xml);
		ApplicationRenderVO back = (ApplicationRenderVO) ctx.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		// The round trip is compared through toString, not equals, and includes the added js
		// resource.
		assertEquals(render.toString(), back.toString());
	}

	@Test
	void jsonFormsOfVersionAndChart() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		// The JSON string is matched whole, so adding, renaming or reordering a property breaks
		// this assertion.
		assertEquals("{\"versionName\":\"1.8\",\"versionBuild\":\"b12\",\"status\":1,\"statusInfo\":\"ok\",\"validDays\":30}",
				mapper.writeValueAsString(new VersionVO("1.8", "b12", 1, "ok", 30)));
		// The unknown property is ignored instead of rejected, and displayValueAxis, absent from
		// the JSON, reads true.
		ChartAxiVO axis = mapper.readValue("{\"unitInterval\":5,\"description\":\"x\",\"unknown\":1}", ChartAxiVO.class);
		assertEquals(5, axis.getUnitInterval());
		assertTrue(axis.isDisplayValueAxis());
	}
}
