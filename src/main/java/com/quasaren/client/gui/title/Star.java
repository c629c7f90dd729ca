/*
 * A title-screen star particle. The constructor picks a random velocity, colour and look. Each
 * render call moves, grows and draws it around the scaled screen centre, then removes it from
 * screen.starList once it is past 400 on either axis.
 */
package com.quasaren.client.gui.title;

import com.quasaren.client.init.DMTextures;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.Utils;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class Star 
{
	float x, y;
	boolean col, col1;
	float speedX, speedY;
	float scale = 0.025f;
	ResourceLocation r;
	
	boolean starSprite = false;
	
	public Star()
	{
		col = Utils.RANDOM.nextBoolean();
		col1 = Utils.RANDOM.nextBoolean();
		
		if (Utils.RANDOM.nextBoolean())
		{
			// Each axis gets a speed of 0 to 16 per render, with a random sign.
			speedX = (0 + Utils.RANDOM.nextFloat() * 16) * -1;
		}
		else
		{
			speedX = 0 + Utils.RANDOM.nextFloat() * 16;
		}
		
		if (Utils.RANDOM.nextBoolean())
		{
			speedY = (0 + Utils.RANDOM.nextFloat() * 16) * -1;
		}
		else
		{
			speedY = 0 + Utils.RANDOM.nextFloat() * 16;
		}
		
		// A lens flare needs this 1-in-25 roll and both speeds between 4 and 8 in magnitude.
		// Otherwise one in five stars gets star_0 or star_1, and the rest keep r null and draw as
		// a coloured square.
		if (Utils.RANDOM.nextInt(25) == 12)
		{
			if ((speedX > 4 && speedX < 8) || (speedX < -4 && speedX > -8))
			{
				if ((speedY > 4 && speedY < 8) || (speedY < -4 && speedY > -8))
				{
					r = DMTextures.getResource("gui/title/icons/LenseFlare.png").getResourceLocation();
				}
			}
		}
		
		if (r == null)
		{
			if (Utils.RANDOM.nextInt(5) == 2)
			{
				r = DMTextures.getResource("gui/title/icons/star_" + Utils.RANDOM.nextInt(2) + ".png").getResourceLocation();
				starSprite = true;
			}
		}
	}
	
	public void render(GuiStarFieldBack screen)
	{
		GL11.glPushMatrix();
		ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x());
		x += speedX;
		y += speedY;
		
		// Scale starts at 0.025. Squares grow by 0.05 per frame up to 1.5, star sprites by 0.1 up
		// to 1.5, and flares by 0.2 up to 5.5.
		if (r == null)
		{
			scale += 0.05f;
			if (scale > 1.5f) scale = 1.5f;
		}
		else
		{
			scale += (starSprite ? 0.1f : 0.2f);
			if (scale > (starSprite ? 1.5f : 5.5f)) scale = (starSprite ? 1.5f : 5.5f);
		}
		
		// x and y are offsets from the scaled screen centre, not screen coordinates.
		GL11.glTranslatef(res.func_78326_a() / 2 + x, res.func_78328_b() / 2 + y, 1);
		GL11.glScalef(scale, scale, 0);
		
		if (r != null)
		{
			GL11.glColor4f(1, 1, 1, 1);
			
			GL11.glPushMatrix();
			if (starSprite == true)
				Graphics.draw(r, 0f, 0f, (float)8, (float)8, 1);
			else
				Graphics.draw(r, 0f, 0f, (float)32, (float)16, 1);
			GL11.glPopMatrix();
		}
		else
		{
			// The angle follows the x offset, so stars moving faster sideways spin faster.
			GL11.glRotatef(x * 2, 0, 0, 1);
			if (col)
			{
				if (col1)
					Gui.func_73734_a(0, 0, 2, 2, new Color(200, 200, 100).getRGB());
				else Gui.func_73734_a(0, 0, 2, 2, new Color(160, 160, 200).getRGB());
			}
			else
			{
				if (col1)
					Gui.func_73734_a(0, 0, 2, 2, new Color(255, 255, 255).getRGB());
				else Gui.func_73734_a(0, 0, 2, 2, new Color(230, 255, 220).getRGB());
			}
		}
		GL11.glPopMatrix();
		
		// Removal comes after drawing, so a star is still drawn on the frame it leaves.
		if (x > 400)
			screen.starList.remove(this);
		if (x < -400)
			screen.starList.remove(this);
		
		if (y > 400)
			screen.starList.remove(this);
		if (y < -400)
			screen.starList.remove(this);
	}
}
