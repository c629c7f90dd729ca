package com.quasaren.client.render;

/**
 * Hooks a renderer calls around drawing a model: preRender and postRender get the thing drawn
 * and its rotation, useMetaRotation says whether the facing turn is applied first.
 */
public interface IRenderExtender
{
	void preRender(Object... args);

	void postRender(Object... args);

	boolean useMetaRotation();
}
