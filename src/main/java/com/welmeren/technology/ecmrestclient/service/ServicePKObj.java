/*
 * Composite key of a data service, made of a numeric company id and the service name, nested as
 * dataServicePK inside ServiceObj.
 */
package com.welmeren.technology.ecmrestclient.service;

public class ServicePKObj {
	
	private int companyId;
	private String dataServiceName;

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getDataServiceName() {
		return dataServiceName;
	}

	public void setDataServiceName(String dataServiceName) {
		this.dataServiceName = dataServiceName;
	}

	

}
