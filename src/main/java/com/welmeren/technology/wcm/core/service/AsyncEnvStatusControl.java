package com.welmeren.technology.wcm.core.service;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the current asynchronous environment status and the logins already
 * notified about it.
 */
public class AsyncEnvStatusControl implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This stays null until set, because there is no initial value.
	 */
	private Integer currentStatusAsyncEnv;

	/**
	 * The getter returns this same list reference and never makes a copy, so changes by callers
	 * alter this object. It may also be null.
	 */
	private List<String> listLoginNotified;

	/**
	 * @return the currentStatusAsyncEnv
	 */
	public Integer getCurrentStatusAsyncEnv() {
		return currentStatusAsyncEnv;
	}

	/**
	 * @param currentStatusAsyncEnv
	 *            the currentStatusAsyncEnv to set
	 */
	public void setCurrentStatusAsyncEnv(Integer currentStatusAsyncEnv) {
		this.currentStatusAsyncEnv = currentStatusAsyncEnv;
	}

	/**
	 * @return the listLoginNotified
	 */
	public List<String> getListLoginNotified() {
		return listLoginNotified;
	}

	/**
	 * @param listLoginNotified
	 *            the listLoginNotified to set
	 */
	public void setListLoginNotified(List<String> listLoginNotified) {
		this.listLoginNotified = listLoginNotified;
	}
}
