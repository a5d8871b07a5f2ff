package com.welmeren.technology.wcm.core.renderer;

/**
 * Renders the theme content.
 */
public interface ThemeRenderer {

	/**
	 * Renders the layout.
	 */
	void renderLayout();
}
