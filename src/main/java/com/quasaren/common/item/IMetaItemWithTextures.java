package com.quasaren.common.item;

/**
 * An item with getMetaSize() damage-value variants, each with its own model named
 * textureLocationAndName() followed by the variant number.
 */
public interface IMetaItemWithTextures {

	int getMetaSize();

	String textureLocationAndName();
}
