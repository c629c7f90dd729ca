package com.quasaren.common.tileentity.tardis.decoration;

import com.quasaren.common.tileentity.DMTileEntityBase;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A chalkboard: a WIDTH by HEIGHT grid of pixels, each a colour value (0 is blank), drawn on in
 * its screen and saved with the block.
 */
public class TileEntityChalkboard extends DMTileEntityBase {

	public static final int WIDTH = 32;
	public static final int HEIGHT = 18;

	private int[][] pixels = new int[WIDTH][HEIGHT];

	public int[][] getPixels() {
		return pixels;
	}

	public void setPixels(int[][] pixels) {
		this.pixels = pixels;
		this.sendUpdates();
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		int[] flat = compound.func_74759_k("pixels");
		int[][] read = new int[WIDTH][HEIGHT];
		for (int x = 0; x < WIDTH; x++) {
			for (int y = 0; y < HEIGHT; y++) {
				int i = x * HEIGHT + y;
				if (i < flat.length) read[x][y] = flat[i];
			}
		}
		this.pixels = read;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		int[] flat = new int[WIDTH * HEIGHT];
		for (int x = 0; x < WIDTH && x < pixels.length; x++) {
			for (int y = 0; y < HEIGHT && y < pixels[x].length; y++) {
				flat[x * HEIGHT + y] = pixels[x][y];
			}
		}
		compound.func_74783_a("pixels", flat);
		return compound;
	}
}
