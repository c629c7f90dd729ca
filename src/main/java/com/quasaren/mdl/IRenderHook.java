/*
 * Callback a Model runs while drawing, with a settable comparison object.
 */
package com.quasaren.mdl;

public interface IRenderHook
{
    void setCompare(Object compare);

    Object getCompare();

    void render();
}
