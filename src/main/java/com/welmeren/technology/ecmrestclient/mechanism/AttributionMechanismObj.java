/*
 * Holds one attribution mechanism as a plain bean that Jackson writes and reads through its getter
 * and setter pairs, so each JSON key is the property name taken from the accessor.
 * AttributionMechanismRestClient sends it as the request body for create and update, and builds
 * lists of it from the custom-list reply.
 */
package com.welmeren.technology.ecmrestclient.mechanism;

public class AttributionMechanismObj {
	
	/**
	 * Nested key object whose JSON key is "attributionMecanismPK", spelled as in the accessor, so
	 * renaming the getter or setter changes the name on the wire.
	 */
	private AttributionMechanismPKObj attributionMecanismPK;
	
	private String name;
	
	private String controlClass;
	
	private String preSelectionClass;
	
	private String configurationClass;
	
	private String description;
	
	/**
	 * Primitive, so a reply without this key leaves it at 0 rather than null.
	 */
	private int assignmentType;
	
	private String attributionMecanismDescription;

	public AttributionMechanismPKObj getAttributionMecanismPK() {
		return attributionMecanismPK;
	}

	public void setAttributionMecanismPK(
			AttributionMechanismPKObj attributionMecanismPK) {
		this.attributionMecanismPK = attributionMecanismPK;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getControlClass() {
		return controlClass;
	}

	public void setControlClass(String controlClass) {
		this.controlClass = controlClass;
	}

	public String getPreSelectionClass() {
		return preSelectionClass;
	}

	public void setPreSelectionClass(String preSelectionClass) {
		this.preSelectionClass = preSelectionClass;
	}

	public String getConfigurationClass() {
		return configurationClass;
	}

	public void setConfigurationClass(String configurationClass) {
		this.configurationClass = configurationClass;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getAssignmentType() {
		return assignmentType;
	}

	public void setAssignmentType(int assignmentType) {
		this.assignmentType = assignmentType;
	}

	public String getAttributionMecanismDescription() {
		return attributionMecanismDescription;
	}

	public void setAttributionMecanismDescription(String attributionMecanismDescription) {
		this.attributionMecanismDescription = attributionMecanismDescription;
	}
	
	
	

}
