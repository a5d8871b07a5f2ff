/*
 * Page access levels, public or authenticated, tied to integer codes with a lookup from code back
 * to constant.
 */
package com.welmeren.technology.wcm.core.service;

public enum PageAuth {
	
	PUBLIC(0),
	AUTHENTICATED(1);
	
	private Integer code;
	
	private PageAuth(Integer code){
		this.code = code;
	}
	
	public Integer getCode(){
		return this.code;
	}

	/**
	 * Any code other than 0 or 1, including null, throws IllegalArgumentException; MenuAuth's
	 * PRIVATE code 2 is rejected here.
	 */
	public static PageAuth getPageAuth(Integer code){
		for (PageAuth pageAuth : PageAuth.values()) {
			if (pageAuth.getCode().equals(code)){
				return pageAuth;
			}
		}
		
		throw new IllegalArgumentException("Invalid option");
	}

}
