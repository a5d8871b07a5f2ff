package com.welmeren.technology.wcm.core.renderer;

import java.io.Writer;

/**
 * Interface Layout Renderer
 */
public interface LayoutRenderer {

	/**
	 * To render an instance into the page
	 * 
	 * @param idApplicationInstance
	 *            The id of the widget or component instance.
	 */
	public void renderInstance(long idApplicationInstance);

	/**
	 * To render an instance into a writer
	 * 
	 * @param idApplicationInstance
	 *            The id of the widget or component instance.
	 * @param writer
	 *            The writer that will receive the content.
	 */
	public void renderInstance(long idApplicationInstance, Writer writer);

	/**
	 * To render an instance into the page without decorator
	 * 
	 * @param idApplicationInstance
	 *            The id of the widget or component instance.
	 */
	public void renderInstanceNoDecorator(long idApplicationInstance);

	/**
	 * To render an instance into a writer without decorator
	 * 
	 * @param idApplicationInstance
	 *            The id of the widget or component instance.
	 * @param writer
	 *            The writer that will receive the content.
	 */
	public void renderInstanceNoDecorator(long idApplicationInstance, Writer writer);
}
