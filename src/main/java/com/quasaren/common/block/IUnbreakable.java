/*
 * Declares a single boolean query, canBreak, for implementing classes to answer.
 */
package com.quasaren.common.block;

public interface IUnbreakable {
    public boolean canBreak();

}
