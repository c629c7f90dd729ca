/*
 * Lets other code read and replace a spawner's variant list and request a display reset.
 */
package com.quasaren.main;

import java.util.ArrayList;

public interface IAbstractSpawner
{
    ArrayList<String> getVariants();
    void setVariants(ArrayList<String> variants);
    void resetDisplay();
}
