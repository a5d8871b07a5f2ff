/*
 * Menu visibility levels, each tied to a fixed integer code, with a lookup from code back to
 * constant.
 */
package com.welmeren.technology.wcm.core.service;

public enum MenuAuth {

	PUBLIC(0),
	AUTHENTICATED(1),
	PRIVATE(2);

	private Integer code;

	private MenuAuth(Integer code){
		this.code = code;
	}

	public Integer getCode(){
		return this.code;
	}

	/**
	 * Scans values in order; a null or unknown code such as 3 throws IllegalArgumentException.
	 */
	public static MenuAuth getPageAuth(Integer code){
		for (MenuAuth pageAuth : MenuAuth.values()) {
			if (pageAuth.getCode().equals(code)){
				return pageAuth;
			}
		}

		throw new IllegalArgumentException("Invalid option");
	}

}
