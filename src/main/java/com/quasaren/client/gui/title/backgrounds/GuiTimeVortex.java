/*
 * Renders a title-screen time-vortex model and, optionally, a spinning TARDIS skin in front of it.
 * render() advances the vortex clock, eases the TARDIS toward a target set by right-mouse
 * dragging, banks it by how far it moved this frame, and fades it in and out while D is held or
 * released. update() polls F6 and F5 at most once a second to force a random TARDIS or reshuffle
 * the vortex settings, and turns the TARDIS 10 degrees each call. The rotation, position and fade
 * fields are shared between the two methods.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.client.model.DMVortex;
import com.quasaren.client.model.ModelDMVortex;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.util.glu.Project;

public class GuiTimeVortex implements IGuiBackground{

    ModelDMVortex vortex;
    private float tardisRotation = 0.0F;
    ChameleonCircuitBase tardis;
    boolean rendertardis;
    double prev_posx;
    double dst_posx;
    double posx;
    double prev_posy;
    double dst_posy;
    double posy;
    double tilt;
    double demat;
    /**
     * Time of the last vortex clock step; render() compares it with the current time to space out
     * the steps.
     */
    long lastadd = System.currentTimeMillis();
    /**
     * Vortex clock, in steps of vortexspeed; it is divided by 100000 before reaching the vortex
     * model.
     */
    long vortextime;
    int vortexspeed = 10;
    /**
     * Time of the last key poll in update(); it starts at 0, so the first call polls at once.
     */
    long presstime;

    public GuiTimeVortex(DMVortex.DMVortexType vortexType) {
        this.vortex = new ModelDMVortex(vortexType);
        this.vortex.speed = -200;
        // The TARDIS is drawn when the config flag is set, and otherwise on a coin toss.
        this.rendertardis = DMVortex.DMVortexType.rand.nextBoolean() || DMConfig.clientSide.TITLE_RENDER_TARDIS;
        // An in-range configured id picks that skin; otherwise a random index is drawn, which
        // needs at least one registered skin because nextInt requires a positive bound.
        this.tardis = DMConfig.clientSide.TITLE_RENDER_TARDIS_ID < DMTardis.ccTardisesAL.size() ? DMTardis.getTardisSkin(DMConfig.clientSide.TITLE_RENDER_TARDIS_ID) : DMTardis.getTardisSkin(DMVortex.DMVortexType.rand.nextInt(DMTardis.ccTardisesAL.size()));
        // Seeds the horizontal position from the clock, within plus or minus 4. prev_posx gets the
        // same value, so the first frame has no banking; posy and the targets start at 0.
        this.posx = this.prev_posx = Math.sin((double)System.currentTimeMillis() / 2000.0D) * 4D * Math.sin(((double)System.currentTimeMillis() / 2000D) * 0.1D);
        this.tilt = 0;
    }

    @Override
    public void setupGui() {

    }

    @Override
    public void initGui() {

    }

    @Override
    public void render(int width, int height, int mouseX, int mouseY, double renderTick) {

        GL11.glViewport(0, 0, Minecraft.func_71410_x().field_71443_c,  Minecraft.func_71410_x().field_71440_d);
        GlStateManager.func_179094_E();
        Graphics.bindTexture(getTexture().getResourceLocation());
        GlStateManager.func_179109_b(width/2, height / 2, 0);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        Project.gluPerspective(1.0F, 1.01F, 1.0F, 5.1F);
        GlStateManager.func_179114_b(180, 0, 1, 0);
        GlStateManager.func_179152_a(-1, 1, 1f);
        // The clock advances by at most one step per render call and only once 16 ms have passed.
        // At 60 frames a second it gains about 10 per frame, 0.0001 in model time; slower frames
        // add fewer steps per second.
        if (System.currentTimeMillis() - lastadd >= 16) {
            lastadd = System.currentTimeMillis();
            vortextime += vortexspeed;
        }
        vortex.render((double) vortextime / 100000D);
        if (tardis != null && rendertardis) {
            GlStateManager.func_179094_E();

            Project.gluPerspective(290F, 1.0F, -1F, -5000000F);
            GlStateManager.func_179126_j();
            GlStateManager.func_179109_b(0, 0, -5);

            // The target follows the cursor only while the right button is held in an active
            // window, and it stays put after release. A cursor 100 px right of centre gives
            // dst_posx = 0.04 * -100 = -4.
            if(Display.isActive() && Mouse.isInsideWindow() && Mouse.isButtonDown(1)) {
                dst_posx = 0.04D * -((double)mouseX - width / 2F) / 1;
                dst_posy = 0.04D * -((double)mouseY- height / 2F) / 1;
            }

            // Each frame closes 1/20 of the remaining gap, so after 20 frames about 64% of a jump
            // is covered (1 - 0.95^20).
            this.posx += (dst_posx - posx) / 20.0D;
            this.posy += (dst_posy - posy) / 20.0D;
            GlStateManager.func_179137_b(posx, posy, 0);
            if(Keyboard.isKeyDown(Keyboard.KEY_D)) {
                // demat moves 0.005 per frame, so a full fade takes 200 frames of holding D and
                // the same again to return.
                if(demat < 1F) {
                    demat += 0.005D;
                }
            } else {
                if(demat > 0F) {
                    demat -= 0.005D;
                }
            }
            // At demat 0 alpha is 1, and at 1 it is 0. The cos(16*pi*demat) term makes it pulse
            // eight times on the way. At 0.5: 0.707 * 1 * 0.25 - 0.25 + 0.5 is about 0.43.
            double alpha = Math.cos(demat*Math.PI/2) * (Math.cos(16*Math.PI * demat) * 0.5F + 0.5F) * (-demat * 0.5F + 0.5F) - demat * 0.5F + 0.5F;

            ModelTardisBase model = tardis.getModel();
            GlStateManager.func_179152_a(-1, -1, -1);
            // Banking uses this frame's movement (pos minus prev_pos), so a posx step of 0.1 rolls
            // the model by -16 degrees. tilt stays 0 here, so only the posy movement adds pitch.
            GL11.glRotated(tilt * 45F + ((posy - prev_posy) * -70), 1, 0, 0);
            GL11.glRotated((posx - prev_posx) * -160F, 0, 0, 1);
            GL11.glRotated(tardisRotation, 0, 1, 0);

            GL11.glColor4d(10, 10, 10, alpha);
            GlStateManager.func_179094_E();
            GlStateManager.func_179141_d();
            if (model != null && model instanceof ModelTardisBase) {
                model.renderAll(0.0625F);
            }
            GlStateManager.func_179118_c();
            GlStateManager.func_179121_F();
            GlStateManager.func_179121_F();

            // The previous positions are stored only after drawing, so the next frame's banking
            // measures one frame of motion. They are only updated while the TARDIS is drawn.
            prev_posx = posx;
            prev_posy = posy;
        }

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GlStateManager.func_179121_F();
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GL11.glColor4d(1, 1, 1, 1);

    }

    @Override
    public void update(int width, int height, int mouseX, int mouseY) {

        // The keys are read only at the moment a one-second window opens, so a press that starts
        // and ends between polls is not seen.
        if(System.currentTimeMillis() - presstime >= 1000) {//Make it a second delay. This way we wont have a buch of pressed on key down.
            presstime = System.currentTimeMillis();
            if (Keyboard.isKeyDown(Keyboard.KEY_F6)) {
                rendertardis = true;
                // F6 forces the TARDIS on even if the constructor's coin toss turned it off, and
                // picks a new random skin.
                this.tardis = DMTardis.getTardisSkin(DMVortex.DMVortexType.rand.nextInt(DMTardis.ccTardisesAL.size()));
            }

            if (Keyboard.isKeyDown(Keyboard.KEY_F5)) {
                // Half the time the settings are fed the shared Random itself, otherwise the
                // result of DMVortexType.random().
                if(DMVortex.DMVortexType.rand.nextInt(2) == 0) {
                    this.vortex.updateSettings( DMVortex.DMVortexType.rand);
                }else {
                    this.vortex.updateSettings( DMVortex.DMVortexType.random());
                }
            }
        }

        // The TARDIS turns 10 degrees per update, with angles 0 to 350. From 350 the next step
        // would reach 360, so it resets to 0, giving 36 steps per turn.
        if(tardisRotation + 10.0F >= 360.0F) {
            tardisRotation = 0.0F;
        } else {
            tardisRotation += 10.0F;
        }

    }

    @Override
    public void guiClosed() {

    }

    /**
     * render() binds this texture before drawing the vortex.
     */
    public DMTextures.ResourceData getTexture() { //return custom texture if needed.
        return DMTextures.BG_FOURTH_TARDIS_360;
    }

    @Override
    public boolean hideTitleLogo() {
        return false;
    }

    @Override
    public boolean hasOwnMusic(){
        return false;
    }


}
