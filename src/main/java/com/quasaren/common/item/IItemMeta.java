package com.quasaren.common.item;

/**
 * An item with getMetaSize() damage-value variants that all share one model.
 */
public interface IItemMeta {

	int getMetaSize();
}
