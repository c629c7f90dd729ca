package com.quasaren.common.block.tardis.console_controls;

/**
 * A TARDIS console control; the tooltip shown while looking at it is its description.
 */
public interface IPanelControl {

	String getDesc();
}
