package com.quasaren.client.init;

/**
 * Rebuilds the hat and clothes models on every resource reload.
 */
public class DMHatModels {

	public static void init() {
		DMClothesRegistry.init();
	}
}
