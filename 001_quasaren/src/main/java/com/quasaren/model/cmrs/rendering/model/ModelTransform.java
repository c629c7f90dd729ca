/*
 * Holds a position, a rotation and an offset, and applies them to a matrix stack. transform
 * translates by the position, rotates about Z, then Y, then X, and finally translates by the
 * offset. Because the offset comes after the rotation, it moves geometry within the rotated frame,
 * while the position acts as the pivot. Parts that are all zero are skipped.
 */
package com.quasaren.model.cmrs.rendering.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.math.vector.Vector3f;

public class ModelTransform
{
	public float x, y, z;
    public float xOff, yOff, zOff;
	public float xRot, yRot, zRot;

	public void setPos(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void addPos(float x, float y, float z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
	}

	public void setOff(float x, float y, float z)
	{
		this.xOff = x;
		this.yOff = y;
		this.zOff = z;
	}

	public void addOff(float x, float y, float z)
	{
		this.xOff += x;
		this.yOff += y;
		this.zOff += z;
	}

	public void setRot(float x, float y, float z)
	{
		this.xRot = x;
		this.yRot = y;
		this.zRot = z;
	}

	public void addRot(float x, float y, float z)
	{
		this.xRot += x;
		this.yRot += y;
		this.zRot += z;
	}

	public void transform(MatrixStack matrix)
	{
		// The position is applied first so the rotations that follow turn around this point.
		if(!(this.x == 0 && this.y == 0 && this.z == 0))
			matrix.func_227861_a_(this.x, this.y, this.z);

		if(this.zRot != 0)
			matrix.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(this.zRot));
		if(this.yRot != 0)
			matrix.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(this.yRot));
		if(this.xRot != 0)
			matrix.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(this.xRot));

		if(!(this.xOff == 0 && this.yOff == 0 && this.zOff == 0))
			matrix.func_227861_a_(this.xOff, this.yOff, this.zOff);
	}
}
