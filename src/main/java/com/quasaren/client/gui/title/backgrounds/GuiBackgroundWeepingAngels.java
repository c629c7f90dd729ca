/*
 * Draws an animated title-screen background: a static image scaled to cover the screen and
 * jittered each frame, a blended static-noise layer over the whole screen, then a dark fill.
 * update() drives the state that render() reads. staticFrame picks the noise frame and the jitter
 * offset, and staticBGFrame picks the image. transitionTimer runs a cycle of 102 updates that
 * fires one horror sound at 90, deepens the fill above 90 and swaps the image after 100.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.common.init.DMSoundManager;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class GuiBackgroundWeepingAngels implements IGuiBackground {

    /**
     * Index 0 to 9 into the noise frames, also reused as a pixel jitter for the background image;
     * only update() changes it.
     */
    private int staticFrame = 0;
    /**
     * Index 0 to 5 into the background images; starts at 1 and changes only when a timer cycle
     * ends.
     */
    private int staticBGFrame = 1;

    /**
     * Counts updates from 0 to 101, then resets to 0.
     */
    private int transitionTimer = 0;

    @Override
    public void setupGui() {

    }

    @Override
    public void initGui() {

    }

    @Override
    public void render(int width, int height, int mouseX, int mouseY, double renderTick) {


        GlStateManager.func_179131_c(0.75F, 0.75F, 1F, 1);

        int tWidth = 0;
        int tHeight = 0;

        // Cover-style fit to an 856x482 image: the larger of the two ratios is used, so the image
        // fills both axes and the excess spills off-screen. For example, 1712x482 gives rateX 2
        // and rateY 1, so the image is 1712x964 and its top sits at 241 - 482 = -241.
        float rateX = ((float) width / 856);
        float rateY = ((float) height / 482);

        if (rateX < rateY) {
            tWidth = (int) (856 * rateY);
            tHeight = (int) (482 * rateY);
        } else {
            tWidth = (int) (856 * rateX);
            tHeight = (int) (482 * rateX);
        }


        // staticFrame shifts the image right and down by up to 6 px (9 / 1.5) and shrinks it by up
        // to 9 px wide and 4 px high (9 / 2 in int division), so the picture twitches each time
        // the frame changes.
        Graphics.draw(DMTextures.STATIC_BG_WA[staticBGFrame].getResourceLocation(),
                width / 2 - (tWidth/2) + (staticFrame / 1.5F),
                height / 2 - (tHeight/2) + (staticFrame / 1.5F),
                tWidth - (staticFrame),
                tHeight - (staticFrame / 2), 0);

        GlStateManager.func_179131_c(0.15F, 0.15F, 0.2F, 1);

        Graphics.drawWithBlendingMode(DMTextures.STATIC_BG[staticFrame].getResourceLocation(),
                0, 0, width, height, 0, 1, 769);


        // The fill is much more opaque for timer values 91 to 101, the tail of each cycle after
        // the sound has been fired.
        Graphics.FillRect(0, 0, width, height, 0.0D, transitionTimer > 90 ? 0xAA000000 : 0x22000000);


    }

    @Override
    public void update(int width, int height, int mouseX, int mouseY) {
        // A repeated frame gets one reroll only, so the same frame can still come back twice in a
        // row.
        int nextFrame = DMUtils.RANDOM.nextInt(10);

        if (nextFrame == staticFrame) {
            nextFrame = DMUtils.RANDOM.nextInt(10);
        }

        staticFrame = nextFrame;

        // The timer equals 90 once per cycle, so at most one sound is started per cycle. The three
        // branches differ only in the order the horror sounds are tried: 1, 3, 2 half the time,
        // and 2, 1, 3 or 3, 2, 1 a quarter each. The first sound whose negated check passes gets
        // the call and the rest are skipped; if none pass, nothing is played.
        if(transitionTimer == 90) {
            if(DMUtils.RANDOM.nextBoolean()) {
                if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_1)) {
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_1);
                } else if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_3)) {
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_3);
                } else if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_2)) {
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_2);
                }
            } else {
                if(DMUtils.RANDOM.nextBoolean()) {
                    if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_2)) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_2);
                    } else if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_1)) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_1);
                    } else if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_3)) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_3);
                    }
                } else {
                    if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_3)) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_3);
                    } else if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_2)) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_2);
                    } else if(!Minecraft.func_71410_x().func_147118_V().func_147692_c(DMSoundManager.SOUND_HORROR_1)) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_HORROR_1);
                    }
                }
            }
        }

        // Once a cycle ends, half the time a random image is chosen (possibly the same one),
        // otherwise the next one, wrapping from 5 back to 0.
        if(transitionTimer > 100) {
            if(DMUtils.RANDOM.nextBoolean()) {
                staticBGFrame = DMUtils.RANDOM.nextInt(6);
            } else {
                if (staticBGFrame + 1 >= 6) {
                    staticBGFrame = 0;
                } else {
                    staticBGFrame += 1;
                }
            }

            transitionTimer = 0;
        } else {
            transitionTimer ++;
        }
    }

    @Override
    public void guiClosed() {

    }

    @Override
    public boolean hideTitleLogo() {
        return false;
    }

    @Override
    public boolean hasOwnMusic() {
        return true;
    }
}
