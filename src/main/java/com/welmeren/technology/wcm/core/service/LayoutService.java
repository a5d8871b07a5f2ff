package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.sdk.service.vo.common.OrderParam;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;

import java.util.List;

import javax.ejb.Remote;

/**
 * Prove funcionalidades relacionadas a layouts do sistema.
 * 
 */
@Remote
public interface LayoutService {
	/**
	 * Keeps the Service suffix, as FriendlyURLService does, while service/Core drops it. Look this
	 * bean up by the exact string.
	 */
	public static final String JNDI_NAME = "service/LayoutService";
	/**
	 * JNDI_NAME behind the java:global/welrelia/wcm-core/ prefix. Change both together.
	 */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/LayoutService";
	
	/**
	 * Retorna uma lista de todos os layouts.
	 * 
	 * @return
	 */
	public List<WCMLayout> findAll();
	
	/**
	 * Retorna uma lista de layouts de acordo com um range de resultados.
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	public List<WCMLayout> findAll(int start, int end);
	
	/**
	 * Retorna uma lista de layouts de acordo com um range de resultados, ordenados de acordo com a estrutura passada.
	 * 
	 * @param start
	 * @param end
	 * @param orderParams
	 * @return
	 */
	public List<WCMLayout> findAllOrderBy(int start, int end, List<OrderParam> orderParams);

	/**
	 * Retorna um layout pelo código.
	 * 
	 * @param code
	 * @return
	 */
	public WCMLayout findByCode(String code);
	
	/**
	 * Retorna o layout de acordo com a versão de página passada.
	 * 
	 * @param pageVersion
	 * @return
	 */
	public WCMLayout findByPageVersion(WCMPageVersion pageVersion);

}
