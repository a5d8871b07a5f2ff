/*
 * Times named operations with one static Metrics registry and logs how long each one took.
 * getChronos or getThreadChronos starts a registry timer under the name and notes the start time.
 * interrupt, or interruptWithErrors, which also increments a name + ".errors" counter, stops that
 * timer and logs the elapsed time at a level chosen by its length. A static block publishes the
 * registry over JMX, naming beans through JSChronosJMXNameFactory, and writes CSV reports.
 * getMetrics, getMetricValue and JSChronosReport read timer statistics back from the same
 * registry.
 */
package com.welmeren.technology.foundation.common;

import com.codahale.metrics.Counter;
import com.codahale.metrics.CsvReporter;
import com.codahale.metrics.JmxReporter;
import com.codahale.metrics.Metric;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JSChronos {

	/**
	 * registry.timer returns the existing timer for a known name, so every run of one name adds to
	 * one shared timer.
	 */
	private static final MetricRegistry metrics = new MetricRegistry();

	protected static final Logger log = LoggerFactory.getLogger(JSChronos.class);

	protected Object[] params;
	protected long init;
	private String name;
	/**
	 * Stays null if starting the timer failed; interrupt then skips stopping it.
	 */
	private Timer.Context context;

	static {
		final JmxReporter jmx = JmxReporter.forRegistry(metrics).inDomain("com.welrelia").convertDurationsTo(TimeUnit.MILLISECONDS).createsObjectNamesWith(new JSChronosJMXNameFactory()).build();
		final CsvReporter csv = CsvReporter.forRegistry(metrics).formatFor(Locale.US).convertRatesTo(TimeUnit.SECONDS).convertDurationsTo(TimeUnit.MILLISECONDS).build(new File(System.getProperty("jboss.server.log.dir")));
		jmx.start();

		//this will write the CSV reports every 30 minutes
		csv.start(30, TimeUnit.MINUTES);
	}

	protected JSChronos(String name, Object[] params) {
		super();

		try {
			context = metrics.timer(name).time();
		} catch(Exception ignore) {
			// metric failures are ignored
		}

		// Wall-clock start in milliseconds, used for the logged durations separately from the
		// registry timer.
		this.init = System.currentTimeMillis();
		this.name = name;
		this.params = params;
	}

	static MetricRegistry getMetricRegistry() {
		return metrics;
	}

	public static JSChronos getChronos(String name, Object... params) {
		return new JSChronos(name, params);
	}

	/**
	 * The returned instance keeps a background thread warning once a minute until interrupt is
	 * called.
	 */
	public static JSChronos getThreadChronos(String name, Object... params) {
		return new JSThreadChronos(name, params);
	}

	public String getName() {
		return name;
	}

	/**
	 * Logs the elapsed time so far at info without stopping the timer.
	 */
	public void partial(String partial) {
		log.info(getName() + ":" + partial + " ja esta sendo executado por " + timeDiff());
	}

	public void partial(int partial) {
		this.partial(String.valueOf(partial));
	}

	public void interruptWithErrors() {
		this.interrupt();

		// A counter, not a timer, so getMetrics and getMetricValue never see it.
		final Counter c = metrics.counter(name + ".errors");
		c.inc();
	}

	public void interrupt() {
		if(context != null) {
			context.stop();
		}

		final long dif = System.currentTimeMillis() - init;
		// Level follows the elapsed time: at least 3000 ms logs at warn, at least 1000 ms at info,
		// and anything shorter at debug. For example, 1500 ms is logged at info as 1 segundo.
		if (dif >= 3000) { // mais de 3 segundos
			if (log.isWarnEnabled()) {
				log.warn(getName() + " executou por " + this.timeDiff(dif));
				if (params != null && params.length > 0) {
					log.warn(printParams());
				}
			}
		} else if (dif >= 1000) { // mais de 1 segundo
			if (log.isInfoEnabled()) {
				log.info(getName() + " executou por " + this.timeDiff(dif));
				if (params != null && params.length > 0) {
					log.info(printParams());
				}
			}
		} else if (log.isDebugEnabled()) {
			log.debug(getName() + " executou por " + this.timeDiff(dif));
			if (params != null && params.length > 0) {
				log.debug(printParams());
			}
		}

		if (dif >= 1000 && log.isDebugEnabled() && params != null && params.length > 0) {
			log.debug(printParams());
		}
	}

	/**
	 *
	 * @return lista de métricas na jvm
	 */
	public static List<String> getMetrics() {
		return new ArrayList<String>(metrics.getTimers().keySet());
	}

	/**
	 *
	 * @param metricName nome da métrica
	 * @return tempo em milissegundos da média de execução ou -1 caso a métrica não seja temporal ou não exista
	 */
	public static long getMetricValue(final String metricName) {
		// Timer snapshots hold nanoseconds, so dividing by 1e6 gives milliseconds; a mean of
		// 2,500,000 ns rounds to 3. An unknown name leaves -1.
		long ret = -1L;
		Metric metric = metrics.getTimers().get(metricName);
		if (metric instanceof Timer) {
			Timer t = (Timer)metric;
			ret = Math.round(t.getSnapshot().getMean() / 1000000d);
		}
		return ret;
	}

	protected String timeDiff(long dif) {
		return this.timeDiff(dif, false);
	}

	/**
	 * Seconds are truncated: 1999 ms gives 1 segundo, and 2500 ms gives 2 segundos, or 2 s with
	 * resume.
	 */
	protected String timeDiff(long dif, boolean resume) {
		if (dif < 1000) {
			if (! resume) {
				return dif + " milisegundos";
			}
			else {
				return dif + " ms";
			}
		} else {
			dif /= 1000;
			if (! resume) {
				if (dif == 1) {
					return dif + " segundo";
				} else {
					return dif + " segundos";
				}
			}
			else {
				return dif + " s";
			}
		}
	}

	protected String timeDiff() {
		return timeDiff(System.currentTimeMillis() - init);
	}

	public String timeDiff(boolean resume) {
		return timeDiff(System.currentTimeMillis() - init, resume);
	}

	/**
	 * Array elements are expanded one level with Arrays.toString, so {"a", new Object[]{1, 2}}
	 * gives params: [a, [1, 2]]. Null elements print as null, and null params returns null.
	 */
	protected String printParams() {
		if (params != null) {
			final StringBuilder sb = new StringBuilder("params: [");
			for (int i = 0; i < params.length; i++) {
				if (i > 0) {
					sb.append(", ");
				}
				if (params[i] instanceof Object[]) {
					sb.append(Arrays.toString((Object[]) params[i]));
				}
				else {
					sb.append(String.valueOf(params[i]));
				}

			}
			sb.append(']');
			return sb.toString();
		} else {
			return null;
		}
	}
}
