package com.welmeren.technology.wcm.core.service;

import com.welrelia.wcm.core.vo.PageExportRequestVO;

import javax.ejb.Remote;

/**
 * Serviço responsável pela exportaçao de paginas
 */
@Remote
public interface PageExportService {
	/**
	 * Keeps the Service suffix. JNDI_REMOTE_NAME must stay this value behind
	 * java:global/welrelia/wcm-core/.
	 */
	public static final String JNDI_NAME = "service/PageExportService";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PageExportService";

	/**
	 * Faz uma requisicao para o servico de exportacao de paginas.
	 * 
	 * @param exportRequestVO
	 * @throws Exception
	 */
	void exportToService(PageExportRequestVO exportRequestVO) throws Exception;

}
