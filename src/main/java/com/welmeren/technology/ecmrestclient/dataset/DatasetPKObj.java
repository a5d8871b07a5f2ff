/*
 * Holds the dataset key, a company number plus a dataset identifier, and is nested in DatasetObj
 * as its datasetPK property.
 */
package com.welmeren.technology.ecmrestclient.dataset;

public class DatasetPKObj {

	private int companyId;
	private String datasetId;

	public int getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getDatasetId() {
		return this.datasetId;
	}

	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}
}
