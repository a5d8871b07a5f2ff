/*
 * Carries the output of rendering an application: a content string plus an ordered list of typed
 * resources. It is a serializable JAXB root element, and addResource appends entries to the list
 * the object holds.
 */
package com.welmeren.technology.wcm.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ApplicationRenderVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty ArrayList, so addResource works right after either constructor; after
	 * setResources(null), addResource throws NullPointerException.
	 */
	private List<ApplicationRenderResourceVO> resources = new ArrayList<ApplicationRenderResourceVO>();
	private String content;

	public ApplicationRenderVO() {
		
	}

	public ApplicationRenderVO(String content) {
		super();
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<ApplicationRenderResourceVO> getResources() {
		return resources;
	}

	public void setResources(List<ApplicationRenderResourceVO> resources) {
		this.resources = resources;
	}

	public void addResource(String type, String resource){
		// Wraps the pair in a new ApplicationRenderResourceVO and appends it, keeping insertion
		// order.
		this.resources.add(new ApplicationRenderResourceVO(type, resource));
	}
	public void addResource(ApplicationRenderResourceVO res){
		this.resources.add(res);
	}
	@Override
	public String toString() {
		return "ApplicationRenderVO{" +
				"resources=" + resources +
				", content=" + content +
				'}';
	}
}
