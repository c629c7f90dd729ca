/*
 * Animated title background with a jittering picture, a flickering full-screen static layer, a
 * periodic dark overlay and looping static noise. update changes the state that render reads.
 * staticFrame is rerolled on every update. transitionTimer counts to 101 and then resets, and
 * staticBGFrame changes on each reset. The clip is built lazily by playStatic and kept in a static
 * field. guiClosed stops it, and the next update starts it again.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.common.init.DMSoundManager;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.Utils;

import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiBackgroundWeepingAngels implements IGuiBackground
{
	private int staticFrame = 0;
	private int staticBGFrame = 1;
	private int transitionTimer = 0;
	
	public static Clip staticNoiseClip;
	
	@Override public void setupGui() { }
	
	@Override public void initGui() { }
	
	@Override
	public void render(int width, int height, int mouseX, int mouseY, double renderTick)
	{
		GL11.glColor4f(0.75f, 0.75f, 1, 1);
		
		int tWidth = 0;
		int tHeight = 0;
		// Cover scaling of an 856x482 image: the larger ratio wins, so the image fills both
		// dimensions and the overflow is centred off-screen. Example: 1712x482 gives rateX 2 and
		// rateY 1, so the image is 1712x964, drawn at y = 241 - 482 = -241.
		float rateX = width / 856f;
		float rateY = height / 482f;
		if (rateX < rateY) {
			tWidth = (int)(856f * rateY);
			tHeight = (int)(482f * rateY);
			
		} else {
			tWidth = (int)(856f * rateX);
			tHeight = (int)(482f * rateX);
		}
		// staticFrame (0..9) shifts the picture by up to 6 pixels and shrinks it by up to 9 wide
		// and 4 high, so it jitters with each new static frame.
		Graphics.draw(DMTextures.STATIC_BG_WA[staticBGFrame].getResourceLocation(), width / 2 - tWidth / 2 + staticFrame / 1.5f, height / 2 - tHeight / 2 + staticFrame / 1.5f, tWidth - staticFrame, tHeight - staticFrame / 2, 0);
		
		GL11.glColor4f(0.15f, 0.15f, 0.2f, 1f);
		Graphics.drawWithBlendingMode(DMTextures.STATIC_BG[staticFrame].getResourceLocation(), 0, 0, width, height, 0, GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
		
		// The darker overlay covers timer values 91 to 101, the last updates before staticBGFrame
		// changes.
		Graphics.FillRect(0, 0, width, height, 0, transitionTimer > 90 ? 0xAA000000 : 0x22000000);
	}
	
	@Override
	public void update(int width, int height, int mouseX, int mouseY)
	{
		// Failures are swallowed and the field stays null, so loading is retried on every update.
		if (staticNoiseClip == null)
		{
			try
			{
				staticNoiseClip = playStatic();
			}
			catch (Exception e) {}
		}
		else if (!staticNoiseClip.isActive())
		{
			// Restarts looping after guiClosed has stopped the clip.
			staticNoiseClip.loop(Clip.LOOP_CONTINUOUSLY);
			staticNoiseClip.start();
		}
		
		// A single reroll makes a repeat of the previous frame less likely, but the reroll can
		// still match.
		int newInt = Utils.RANDOM.nextInt(10);
		if (newInt == staticFrame)
		{
			newInt = Utils.RANDOM.nextInt(10);
		}
		staticFrame = newInt;
		
		// One preference order is picked: HORROR_1,3,2 with chance 1/2, or 2,1,3 and 3,2,1 with
		// 1/4 each. The first sound for which func_147692_c returns false goes to func_147682_a.
		// If all three return true, nothing plays.
		if (transitionTimer == 90)
		{
			if (Utils.RANDOM.nextBoolean())
			{
				if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_1))
				{
					Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_1);
				}
				else if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_3))
				{
					Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_3);
				}
				else if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_2))
				{
					Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_2);
				}
			}
			else
			{
				if (Utils.RANDOM.nextBoolean())
				{
					if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_2))
					{
						Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_2);
					}
					else if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_1))
					{
						Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_1);
					}
					else if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_3))
					{
						Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_3);
					}
				}
				else
				{
					if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_3))
					{
						Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_3);
					}
					else if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_2))
					{
						Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_2);
					}
					else if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_1))
					{
						Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_1);
					}
				}
			}
		}
		
		// The frame changes every 102 updates. Half the time it jumps to a random frame, which may
		// be the current one; otherwise it steps forward and wraps from 5 to 0.
		if (transitionTimer > 100)
		{
			boolean randomJump = Utils.RANDOM.nextBoolean();
			if (randomJump)
			{
				staticBGFrame = Utils.RANDOM.nextInt(6);
			}
			else
			{
				if (staticBGFrame + 1 >= 6)
				{
					staticBGFrame = 0;
				}
				else
				{
					staticBGFrame++;
				}
			}
			transitionTimer = 0;
		}
		else
		{
			transitionTimer++;
		}
	}
	
	/**
	 * The AudioInputStream is closed once the clip is open, and the resource stream is always
	 * closed. On failure, a partly opened clip is closed before the exception is rethrown.
	 */
	public Clip playStatic() throws Exception
	{
		DMTextures.ResourceData data = new DMTextures.ResourceData("thedalekmod:sounds/title/static_noise.wav");
		InputStream stream = data.getStream();
		
		Clip clip = null;
		try
		{
			AudioInputStream ais = AudioSystem.getAudioInputStream(stream);
			try
			{
				clip = AudioSystem.getClip();
				clip.open(ais);
			}
			finally
			{
				ais.close();
			}
			clip.loop(Clip.LOOP_CONTINUOUSLY);
			clip.start();
		}
		catch (Exception e)
		{
			if (clip != null)
			{
				clip.close();
			}
			throw e;
		}
		finally
		{
			stream.close();
		}
		
		return clip;
	}
	
	@Override
	public void guiClosed()
	{
		// Stops without closing; the field keeps the clip for update to restart.
		if (staticNoiseClip != null)
		{
			staticNoiseClip.stop();
		}
	}
	
	@Override
	public boolean hideTitleLogo() { return false; }
	
}
