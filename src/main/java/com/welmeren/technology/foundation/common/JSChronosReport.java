/*
 * Exposes every timer in the registry that JSChronos shares as a fresh map from timer name to mean
 * duration in milliseconds.
 */
package com.welmeren.technology.foundation.common;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class JSChronosReport {

	private JSChronosReport() {
		
	}
	
	public static Map<String, Long> getMeanTimes() {
		
		final Map<String, Long> ret = new HashMap<String, Long>();
		final MetricRegistry mr = JSChronos.getMetricRegistry();
		final Map<String, Timer> ts = mr.getTimers();
		Iterator<Entry<String, Timer>> it = ts.entrySet().iterator();
		while(it.hasNext()) {
			Entry<String, Timer> est = it.next();
			// Snapshot means are in nanoseconds, and dividing by 1000000 converts them, so a mean
			// of 1,499,999 ns rounds to 1 ms.
			ret.put(est.getKey(), Math.round(est.getValue().getSnapshot().getMean() / 1000000));
		}
		return ret;
	}
}
