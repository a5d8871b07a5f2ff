package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.service.vo.PageMenuVO;
import com.welmeren.technology.wcm.core.service.vo.PageMetadataVO;

import java.util.List;

import javax.ejb.Remote;

/**
 * Serviço privado para transferência de dados para a extensão de Navegação de acordo com o {@link PageVO}.
 * 
 */
@Remote
public interface PageRenderingService {
	/**
	 * Drops the Service suffix, like service/Core. JNDI_REMOTE_NAME repeats it behind
	 * java:global/welrelia/wcm-core/.
	 */
	public static final String JNDI_NAME = "service/PageRendering";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PageRendering";

	/**
	 * Retorna os metadados para renderizar a página
	 * 
	 * @return
	 */
	public PageMetadataVO getPageRenderingMetadata(String uri) throws FDNException;
	
	/**
	 * Retorna somente os menus children de uma página
	 * @param pageCode
	 * @return
	 */
	public List<PageMenuVO> getChildrenMenuRenderingMetadata(String pageCode) throws FDNException;
	
	/**
	 * Keyed by page code like getChildrenMenuRenderingMetadata, and it also throws FDNException.
	 */
	public List<PageMenuVO> getMenuRenderingMetadata(String pageCode) throws FDNException;
	
}
