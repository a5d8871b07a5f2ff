/*
 * Carries the field names of a process form and of one sub-form, filled by Jackson from the
 * content of a listFields reply.
 */
package com.welmeren.technology.ecmrestclient.processform;

import java.util.List;

public class ProcessFormObj {

	/**
	 * The primitive ids read as 0 when the reply omits them, while the two lists stay null rather
	 * than empty.
	 */
	private int processFormId;
	private List<String> processFormFields;
	private int subProcessFormId;
	private List<String> subProcessFormFields;

	public int getProcessFormId() {
		return processFormId;
	}

	public void setProcessFormId(int processFormId) {
		this.processFormId = processFormId;
	}

	public List<String> getProcessFormFields() {
		return processFormFields;
	}

	public void setProcessFormFields(List<String> processFormFields) {
		this.processFormFields = processFormFields;
	}

	public int getSubProcessFormId() {
		return subProcessFormId;
	}

	public void setSubProcessFormId(int subProcessFormId) {
		this.subProcessFormId = subProcessFormId;
	}

	public List<String> getSubProcessFormFields() {
		return subProcessFormFields;
	}

	public void setSubProcessFormFields(List<String> subProcessFormFields) {
		this.subProcessFormFields = subProcessFormFields;
	}

}
