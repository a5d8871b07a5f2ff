/*
 * Adds to JSChronos a minimum-priority thread, started in the constructor, that logs at warn every
 * 60 seconds how long the operation has run and its params. interrupt stops the timer as the
 * parent does, then clears running and interrupts the sleeping thread so that its loop ends.
 */
package com.welmeren.technology.foundation.common;

public final class JSThreadChronos extends JSChronos implements Runnable {

	private Thread t;
	private boolean running = true;

	protected JSThreadChronos(String name, Object[] params) {
		super(name, params);

		t = new Thread(this, "JSChronos." + name);
		t.setPriority(Thread.MIN_PRIORITY);
		t.start();
	}

	@Override
	public void run() {
		while(running) {
			try {
				Thread.sleep(60000);

				if (log.isWarnEnabled()) {
					log.warn(getName() + " ja esta sendo executado por " + this.timeDiff());
					log.warn(printParams());
				}

			} catch (InterruptedException ie) {

			}
		}
	}

	@Override
	public void interrupt() {
		super.interrupt();

		running = false;
		t.interrupt();
	}
}
