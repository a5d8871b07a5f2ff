/*
 * Abstract serializable base that gives subclasses helpers to render lists and maps as
 * comma-separated text. Null values render as empty strings, and map entries render as
 * "{key:value}".
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public abstract class WCMPublicApiVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A null or empty list gives "". A list of a, null and b gives "a, , b". The list is raw, so
	 * elements always go to the Object overload, even when they are map entries.
	 */
	protected String getListValues(List list) {
		StringBuilder msg = new StringBuilder();
		
		if(null != list && !list.isEmpty()) {
			msg.append(getFieldValue(list.get(0)));
			for(int i = 1 ; i < list.size() ; i++) {
				msg.append(", ").append(getFieldValue(list.get(i)));
			}
		}
		
		return msg.toString();
	}
	
	protected String getFieldValue(Object row) {
		return (null != row) ? row.toString() : ""; 
	}
	
	/**
	 * Null renders as "{}". Otherwise key and value each go through the Object overload, so a null
	 * key gives "{:v}".
	 */
	protected String getFieldValue(Entry<Object, Object> row) {
		return (null != row) ? "{"+getFieldValue(row.getKey())+":"+getFieldValue(row.getValue())+"}" : "{}"; 
	}
	
	@SuppressWarnings("unchecked")
	protected String getMapValues(Map<? extends Object, ? extends Object> map) {
		StringBuilder msg = new StringBuilder();
		
		// The double cast lets each entry reach the Entry overload, so a map of a to 1 gives
		// "{a:1}". A null map throws NullPointerException here.
		List<Entry<Object, Object>> entries = new ArrayList<Map.Entry<Object,Object>>((Collection<? extends Entry<Object, Object>>) (Collection<?>) map.entrySet());
		
		if(null != entries && !entries.isEmpty()) {
			msg.append(getFieldValue(entries.get(0)));
			for(int i = 1 ; i < entries.size() ; i++) {
				msg.append(", ").append(getFieldValue(entries.get(i)));
			}
		}
		
		return msg.toString();
	}

}
