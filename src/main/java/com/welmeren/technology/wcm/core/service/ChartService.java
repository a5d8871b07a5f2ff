package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.wcm.common.chart.ChartServiceVO;

import java.util.List;

import javax.ejb.Remote;

/**
 * Chart service
 */
@Remote
public interface ChartService {

	/** JNDI name. */
	String JNDI_NAME = "service/Chart";

	/** JNDI remote name. */
	String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Chart";

	/**
	 * Register the service implementation.
	 * 
	 * @param service
	 *            The service implementation to register.
	 */
	void register(ChartServiceVO service);

	/**
	 * Returns the registered services.
	 * 
	 * @return The registered services.
	 */
	List<ChartServiceVO> getServices();

	/**
	 * Returns the service.
	 * 
	 * @param code
	 *            The code of service to return.
	 * @return The service.
	 */
	ChartServiceVO getService(String code);
}
