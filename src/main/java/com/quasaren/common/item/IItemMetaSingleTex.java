package com.quasaren.common.item;

/**
 * An item with getMetaSize() damage-value variants drawn with a single texture.
 */
public interface IItemMetaSingleTex {

	int getMetaSize();
}
