package com.quasaren.common.tileentity.interfaces;

/**
 * Marks a tile entity that has a container screen of its own.
 */
public interface IContainerInfo {
}
