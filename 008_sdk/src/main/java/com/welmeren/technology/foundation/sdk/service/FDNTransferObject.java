/*
 * Carries a tenant id and a map of named Serializable values, built either from a given map or by
 * reflecting over another object's public no-argument getters. The reflective constructors call
 * each getter and keep only Serializable results. They print any invocation failure to standard
 * error instead of throwing. equals and hashCode cover both the tenant id and the map. The map
 * accessors hand out the live map and its views, so changes made through them alter this object.
 */
package com.welmeren.technology.foundation.sdk.service;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FDNTransferObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long tenantId;

	/**
	 * Starts empty. The map-taking constructors replace it with the caller's own map reference, so
	 * caller and object share that map.
	 */
	private Map<String, Serializable> values  = new HashMap<String, Serializable>();

	public FDNTransferObject() {}
	
	public FDNTransferObject(Map<String, Serializable> values){
		this.values = values;
	}
	
	public FDNTransferObject(Long tenantId){
		this.tenantId = tenantId;
	}
	
	public FDNTransferObject(Long tenantId, Map<String, Serializable> values){
		this.tenantId = tenantId;
		this.values = values;
	}
	
	public FDNTransferObject(Object obj) {

		Method[] methods = obj.getClass().getMethods();
		
		for(Method m : methods){
			
			if((m.getName().startsWith("get")) && (m.getParameterTypes().length == 0)){
				
				// Derives the key by dropping "get" and lowering the next letter: getName gives
				// name and getX gives x. getClass also qualifies, and its Class result is
				// Serializable, so it is stored under class.
				String param = m.getName().length()==4 ?
						   			m.getName().substring(3).toLowerCase() :
						   			m.getName().substring(3).toLowerCase().substring(0,1) + m.getName().substring(4);
						   			
				try {
					Object value = m.invoke(obj, (Object[]) null);
					
					// Null and non-Serializable results fail instanceof and are skipped, so the
					// key is absent rather than mapped to null.
					if(value instanceof Serializable){
						values.put(param, (Serializable)value);
					}
					
				} catch (Exception ex){
					System.err.println(ex);
				}
			}
		}
	}
	
	public FDNTransferObject(Object obj, String...params) {
		
		Method[] methods = obj.getClass().getMethods();
		
		String s1;
		
		for(String s : params){
			
			// Builds the getter name by capitalising the first letter, so "tenantId" becomes
			// getTenantId; the stored key keeps the caller's spelling.
			s1 = "get" + ((s.length()==1) ? 
								s.toUpperCase() :  
								(s.toUpperCase().substring(0, 1) + s.substring(1)));
			
			// A name with no matching public getter adds nothing and raises no error.
			for(Method m : methods){
				
				if(m.getName().equals(s1)){
					try {
						Object value = m.invoke(obj, (Object[]) null);
						
						if(value instanceof Serializable){
							values.put(s, (Serializable)value);
						}
						
					} catch (Exception ex){
						System.err.println(ex);
					}
				}
			}
		}
	}
	
	public FDNTransferObject(Long tenantId, Object obj, String...params){
		// Runs the reflective fill first and then sets the tenant id, which the reflective
		// constructors leave null.
		this(obj, params);
		this.tenantId = tenantId;
	}
	
	public void addValue(String key, Serializable value){
		this.values.put(key, value);
	}
	
	public Serializable getValue(String key){
		return this.values.get(key);
	}
	
	public Map<String, Serializable> getMap(){
		return this.values;
	}
	
	public Set<String> getKeys(){
		return this.values.keySet();
	}
	
	public Collection<Serializable> getValues(){
		return this.values.values();
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof FDNTransferObject)) return false;

		FDNTransferObject that = (FDNTransferObject) o;

		if (tenantId != null ? !tenantId.equals(that.tenantId) : that.tenantId != null) return false;
		if (values != null ? !values.equals(that.values) : that.values != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = tenantId != null ? tenantId.hashCode() : 0;
		result = 31 * result + (values != null ? values.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Renders the tenant id and the map contents under the label WCMTransferObject.
		return "WCMTransferObject {  tenantId["+tenantId+"]" +
				" ,values["+values+"]" +
				"}  ";
	}
}
