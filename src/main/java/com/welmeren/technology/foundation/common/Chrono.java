/*
 * Times nested sections of work per thread and logs an INIT line when each starts and an END line
 * with elapsed milliseconds when it stops. Each thread gets its own instance holding two parallel
 * stacks: start times and section names, the names taken either from the calling method's stack
 * frame or passed in explicitly. Ending a section pops it together with every newer entry. Once
 * the stacks empty, the instance takes a fresh id so the next top-level sequence logs under a
 * different number.
 */
package com.welmeren.technology.foundation.common;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Chrono {
	
	private static final Logger log = LoggerFactory.getLogger(Chrono.class);	
	
	/**
	 * Shared by all threads; it is only changed inside a lock on Chrono.class, so every id handed
	 * out is distinct.
	 */
	private static long chronoCounter = 0;

	/**
	 * Thread-local so the stacks are never shared, and a thread's first getChrono call creates its
	 * instance.
	 */
	private static ThreadLocal<Chrono> chrono = new ThreadLocal<Chrono>() {

		@Override
		protected Chrono initialValue() {
			return new Chrono();
		}
	};

	private ArrayList<Long> timeStack;

	private ArrayList<String> methodStack;

	private long chronoId;

	public static Chrono getChrono() {
		return chrono.get();
	}

	private Chrono() {
		timeStack = new ArrayList<Long>();
		methodStack = new ArrayList<String>();
		synchronized (Chrono.class) { chronoId = ++Chrono.chronoCounter; }
	}

	public void initMethod() {

		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		// Index 2 skips the getStackTrace and initMethod frames, naming the method that called
		// initMethod.
		StackTraceElement e = st[2];
		String registry = e.getClassName() + "." + e.getMethodName();

		timeStack.add(System.currentTimeMillis());
		methodStack.add(registry);

		// Indent grows with depth: the first open section gives two spaces, a nested one three.
		String ident = " ";

		for (int i = 0; i < timeStack.size(); i++) {
			ident += " ";
		}
		
		log.info("\t" + chronoId + "\t" + ident + registry + "\t" + "INIT");
	}
	
	public void initMethod(String msg) {

		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		StackTraceElement e = st[2];
		String registry = e.getClassName() + "." + e.getMethodName();

		timeStack.add(System.currentTimeMillis());
		methodStack.add(registry);

		String ident = " ";

		for (int i = 0; i < timeStack.size(); i++) {
			ident += " ";
		}
		
		log.info("\t" + chronoId + "\t" + ident + registry + "\t" + "INIT" + "\t \t \t" + msg);
	}

	public void endMethod() {

		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		StackTraceElement e = st[2];
		String registry = e.getClassName() + "." + e.getMethodName();

		// lastIndexOf finds the latest entry, so under recursion the innermost call of that name is
		// ended.
		int index = methodStack.lastIndexOf(registry);
		if (index == -1) {
			log.error("Method " + registry + " not initialized");
			return;
		}

		long time = System.currentTimeMillis() - timeStack.get(index);

		// Removes the ended entry and every newer one, so inner sections never ended are discarded
		// silently.
		for (int i = timeStack.size(); i > index; i--) {
			timeStack.remove(i - 1);
			methodStack.remove(i - 1);
		}

		String ident = " ";

		// index + 2 spaces, matching the indent printed when the same entry was opened.
		for (int i = 0; i <= index; i++) {
			ident += " ";
		}

		log.info("\t" + chronoId + "\t" + ident + registry + "\t" + "END" + "\t" + time + "\t" + "ms");

		if (timeStack.size() == 0) {
			close();
		}
	}
	
	public void endMethod(String msg) {

		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		StackTraceElement e = st[2];
		String registry = e.getClassName() + "." + e.getMethodName();

		int index = methodStack.lastIndexOf(registry);
		if (index == -1) {
			log.error("Method " + registry + " not initialized");
			return;
		}

		long time = System.currentTimeMillis() - timeStack.get(index);

		for (int i = timeStack.size(); i > index; i--) {
			timeStack.remove(i - 1);
			methodStack.remove(i - 1);
		}

		String ident = " ";

		for (int i = 0; i <= index; i++) {
			ident += " ";
		}

		log.info("\t" + chronoId + "\t" + ident + registry + "\t" + "END" + "\t" + time + "\t" + "ms" + "\t" + msg);

		if (timeStack.size() == 0) {
			close();
		}
	}

	/**
	 * Same as initMethod but keyed by a caller-given name, so several sections in one method can
	 * be timed; end must be called with the same name.
	 */
	public void init(String name) {

		timeStack.add(System.currentTimeMillis());
		methodStack.add(name);

		String ident = " ";

		for (int i = 0; i < timeStack.size(); i++) {
			ident += " ";
		}

		log.info("\t" + chronoId + "\t" + ident + name + "\t" + "INIT");
	}
	
	public void end(String name) {

		int index = methodStack.lastIndexOf(name);
		if (index == -1) {
			log.error("Timer " + name + " not initialized");
			return;
		}

		long time = System.currentTimeMillis() - timeStack.get(index);

		for (int i = timeStack.size(); i > index; i--) {
			timeStack.remove(i - 1);
			methodStack.remove(i - 1);
		}

		String ident = " ";

		for (int i = 0; i <= index; i++) {
			ident += " ";
		}

		log.info("\t" + chronoId + "\t" + ident + name + "\t" + "END" + "\t" + time + "\t" + "ms");

		if (timeStack.size() == 0) {
			close();
		}
	}

	private void close() {
		// Starts a new id once the stack is empty, separating one run of timings from the next.
		synchronized (Chrono.class) { chronoId = ++Chrono.chronoCounter; }
	}
}
