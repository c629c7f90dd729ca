/*
 * Pairs a shape name with a list of integer arrays. getAnimation returns the live list, so callers
 * fill it through that reference.
 */
package com.quasaren.model.cmrs.rendering.model;

import java.util.ArrayList;
import java.util.List;

public class TextureAnimation
{
	private String shapeName;
	private List<Integer[]> animation;
	
	public TextureAnimation()
	{
		this.animation = new ArrayList<Integer[]>();
	}
	
	public String getShapeName()
	{
		return this.shapeName;
	}
	
	public List<Integer[]> getAnimation()
	{
		return this.animation;
	}
}
