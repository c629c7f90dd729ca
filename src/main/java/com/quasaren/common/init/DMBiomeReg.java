/*
 * Declares an empty public class in the init package with no fields or methods.
 */
package com.quasaren.common.init;

public class DMBiomeReg {
}
