package com.welmeren.technology.wcm.core.renderer;

import com.welmeren.technology.wcm.core.service.ApplicationInstanceVO;

import java.io.Writer;

/**
 * Interface base para objetos que renderizam layouts.
 */
public interface LayoutRenderer {

	/**
	 * Renderiza um aplicativo (página ou widget) em um response.
	 * 
	 * @param instanceId
	 *            Instância para renderizar
	 */
	public void renderInstance(long instanceId);

	/**
	 * Renderiza um aplicativo (página ou widget) em um response.
	 * 
	 * @param instanceId
	 *            Instância para renderizar
	 * @param writer
	 *            Writer de saída
	 */
	public void renderInstance(long instanceId, Writer writer);

	/**
	 * Renderiza um aplicativo (página ou widget) em um response. Não renderiza o decorator do componente.
	 * 
	 * @param instanceId
	 *            Instância para renderizar
	 */
	public void renderInstanceNoDecorator(long instanceId);

	/**
	 * Renderiza um aplicativo (página ou widget) em um response. Não renderiza o decorator do componente.
	 * 
	 * @param instanceId
	 *            Instância para renderizar
	 * @param writer
	 *            Writer de saída
	 */
	public void renderInstanceNoDecorator(long instanceId, Writer writer);

	/**
	 * Retorna a VO de um aplicativo (página ou widget)
	 * 
	 * @param instanceId
	 *            Id da instância
	 */
	public ApplicationInstanceVO getApplicationInstanceVO(long instanceId);
}
