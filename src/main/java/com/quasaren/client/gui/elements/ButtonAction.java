package com.quasaren.client.gui.elements;

/**
 * What a button does when it is clicked.
 */
public interface ButtonAction
{
	void onClick();
}
