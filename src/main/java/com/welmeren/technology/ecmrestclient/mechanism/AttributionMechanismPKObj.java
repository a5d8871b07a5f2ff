/*
 * Composite key of a mechanism, made of a numeric company id and a string mechanism id, carried
 * nested under the attributionMecanismPK property of AttributionMechanismObj.
 */
package com.welmeren.technology.ecmrestclient.mechanism;

public class AttributionMechanismPKObj {
	
	private int companyId;
	
	private String attributionMecanismId;

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getAttributionMecanismId() {
		return attributionMecanismId;
	}

	public void setAttributionMecanismId(String attributionMecanismId) {
		this.attributionMecanismId = attributionMecanismId;
	}
	
	

}
