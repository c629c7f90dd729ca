package com.quasaren.client.resources;

/**
 * Something that loads resources (models, textures) and may need to load them again after a
 * resource reload.
 */
public interface IResourceLoader {

	/**
	 * True when the loaded resources should be dropped and loaded again on a resource reload.
	 */
	boolean shouldReload();
}
