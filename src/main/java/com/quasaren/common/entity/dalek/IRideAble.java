package com.quasaren.common.entity.dalek;

/**
 * Marks vehicles and mounts; Daleks never pick one as a target.
 */
public interface IRideAble {
}
