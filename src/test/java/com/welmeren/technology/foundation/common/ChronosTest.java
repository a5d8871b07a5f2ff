/*
 * Covers Chrono's nested timer log on System.err, JSChronos metrics, error counters, JMX
 * registration and time formatting, the watcher thread of a thread chronos, and how
 * JSChronosJMXNameFactory turns dotted metric names into JMX names. Metric checks use containsAll
 * and lower bounds, so they test only what each test adds.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

/** Timing (Chrono), metrics (JSChronos and its report) and JMX names. */
class ChronosTest {

	static {
		// JSChronos writes its CSV reports under the server log directory.
		System.setProperty("jboss.server.log.dir", System.getProperty("java.io.tmpdir"));
	}

	@Test
	void chronoLogsNestedTimersUnderOneIdPerOutermostRun() {
		// System.err is captured and restored in finally, because Chrono prints its lines there.
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			Chrono chrono = Chrono.getChrono();
			chrono.init("outer");
			chrono.init("inner");
			chrono.end("inner");
			chrono.end("outer");
			chrono.init("next");
			chrono.end("next");
			chrono.end("never-started");
		} finally {
			System.setErr(err);
		}
		// Keeps only the INIT and END lines and splits them on tabs: column 1 is the run id,
		// column 2 the timer name indented by nesting.
		List<String[]> lines = Arrays.stream(captured.toString().split("\\R"))
				.filter(l -> l.contains("INIT") || l.contains("END")).map(l -> l.split("\t"))
				.collect(Collectors.toList());
		// Six lines: start and end for outer, inner and next; ending never-started prints a
		// warning instead, which holds neither INIT nor END.
		assertEquals(6, lines.size());
		String firstRun = lines.get(0)[1];
		for (int i = 0; i < 4; i++) {
			assertEquals(firstRun, lines.get(i)[1], "line " + i);
		}
		assertEquals("   inner", lines.get(2)[2]);
		// next starts after outer has ended, so it gets a new run id.
		assertFalse(firstRun.equals(lines.get(4)[1]));
		assertTrue(captured.toString().contains("Timer never-started not initialized"));
	}

	@Test
	void chronosRecordTimersErrorsAndJmxBeans() throws Exception {
		JSChronos chronos = JSChronos.getChronos("portal.page.render", "home", new Object[] { 1, 2 });
		assertEquals("params: [home, [1, 2]]", chronos.printParams());
		chronos.interrupt();
		JSChronos.getChronos("portal.page.save").interruptWithErrors();

		assertTrue(JSChronos.getMetrics().containsAll(Arrays.asList("portal.page.render", "portal.page.save")));
		assertTrue(JSChronos.getMetricValue("portal.page.render") >= 0);
		assertEquals(-1, JSChronos.getMetricValue("no.such.metric"));
		assertTrue(JSChronosReport.getMeanTimes().containsKey("portal.page.save"));
		// interruptWithErrors counts one error under the metric name plus .errors.
		assertEquals(1, JSChronos.getMetricRegistry().counter("portal.page.save.errors").getCount());
		// The dotted name portal.page.render becomes one numbered key per segment under the
		// com.welrelia domain.
		assertTrue(ManagementFactory.getPlatformMBeanServer().isRegistered(
				new ObjectName("com.welrelia:000=metrics,001=portal,002=page,name=render")));
		// 2500 ms shows as whole seconds, 2; with true, 999 stays in milliseconds.
		assertEquals("2 segundos", chronos.timeDiff(2500L));
		assertEquals("999 ms", chronos.timeDiff(999L, true));
	}

	@Test
	void threadChronosStopsItsWatcherOnInterrupt() throws Exception {
		JSChronos chronos = JSChronos.getThreadChronos("portal.long.job", "x");
		Thread watcher = Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getName().equals("JSChronos.portal.long.job")).findFirst().get();
		chronos.interrupt();
		// join waits at most 5 seconds, so a watcher that never stops fails the test instead of
		// hanging it.
		watcher.join(5000);
		assertFalse(watcher.isAlive());
	}

	@Test
	void jmxNamesFollowTheDottedNameOrFallBack() throws Exception {
		JSChronosJMXNameFactory factory = new JSChronosJMXNameFactory();
		// For "a.b.c" the last segment is the name and the others are numbered after 000=metrics;
		// a name containing = falls back to one quoted name.
		assertEquals(new ObjectName("d:000=metrics,001=a,002=b,name=c"), factory.createName("timers", "d", "a.b.c"));
		assertEquals(new ObjectName("d:000=metrics,name=single"), factory.createName("timers", "d", "single"));
		assertEquals(new ObjectName("d:name=\"a=b.c\""), factory.createName("timers", "d", "a=b.c"));
	}
}
