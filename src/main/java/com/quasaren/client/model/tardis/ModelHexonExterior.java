package com.quasaren.client.model.tardis;

/**
 * The Hexon exterior as the skin registry builds it, from a folder name; the box model needs no
 * files, so the name is not used.
 */
public class ModelHexonExterior extends ModelHexon_Exterior {

	public ModelHexonExterior(String loc) {
		super();
	}
}
