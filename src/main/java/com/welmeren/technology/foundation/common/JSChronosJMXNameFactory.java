/*
 * Builds JMX object names that split a dotted metric name into ordered key properties after a
 * fixed 000=metrics key. Every part but the last gets a key 001, 002 and so on, and the last part
 * gets the key name; domain d with name a.b.c gives d:000=metrics,001=a,002=b,name=c. An invalid
 * result falls back to the library's default factory.
 */
package com.welmeren.technology.foundation.common;

import com.codahale.metrics.DefaultObjectNameFactory;
import com.codahale.metrics.ObjectNameFactory;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JSChronosJMXNameFactory implements ObjectNameFactory {

	/**
	 * DecimalFormat is not thread-safe, so its use below is synchronized on the instance.
	 */
	private DecimalFormat df = new DecimalFormat("000");

	@Override
	public ObjectName createName(String type, String domain, String name) {
		ObjectName objectName = null;
		try {
			final StringBuilder sb = new StringBuilder(domain);
			sb.append(":000=metrics");

			int aux = 1;
			StringTokenizer st = new StringTokenizer(name, ".");
			final int len = st.countTokens();
			while(st.hasMoreTokens()) {
				sb.append(',');
				if(aux <len) {
					synchronized (df) {
						sb.append(df.format(aux));
					}
				} else {
					sb.append("name");
				}
				sb.append('=');
				sb.append(st.nextToken());
				aux++;
			}
			objectName = new ObjectName(sb.toString());
		} catch(MalformedObjectNameException e) {
			e.printStackTrace();
			objectName = new DefaultObjectNameFactory().createName(type, domain, name);
		}
		return objectName;
	}

}
