/*
 * Draws a door block from an MDL model, with an optional view of the linked world through the open
 * doorway. The constructor pulls four named parts from the model. Each frame, the render method
 * picks a facing angle and moves to the block centre. It lets an optional render extender adjust
 * the pose, then draws the portal surface, the animated right door, the frame and the left door.
 * When the door is open and a world view is ready, the portal surface is drawn twice around the
 * world render to mask it; otherwise the door may ask for a new view.
 */
package com.quasaren.client.render.soto;

import com.quasaren.client.render.IRenderExtender;
import com.quasaren.client.render.tileentity.TileEntityMDLRendererBase;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.Vec3d;

public class RenderDoor extends TileEntityMDLRendererBase {

    public MDL TARDIS;

    public Model DOOR;
    public Model INTERIOR_FRAME, INTERIOR_PORTAL, LDOOR;

    public RenderDoor(String loc) {
        try {
            // Load failures are swallowed and leave TARDIS null; the drawing steps below check
            // TARDIS before using the model.
            this.TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        } catch(Exception e) {

        }

        if(this.TARDIS != null) {
            this.DOOR = TARDIS.getPart("right_door");
            this.INTERIOR_FRAME = TARDIS.getPart("interiorframe");
            this.INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
            this.LDOOR = TARDIS.getPart("left_door");
        }
    }

    @Override
    public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();

        IRenderExtender renderExtender = this.getRenderExtender();
        TileEntityDoor tes = (TileEntityDoor) te;

        float rotationAngle = 180;
        // Any other tile entity only gets the outer push and pop, so nothing is drawn for it.
        if (te instanceof DMTileEntityBase) {
            if(((DMTileEntityBase) te).DMHidden) {
                // Pops the matrix pushed at the start so the early return leaves the stack
                // balanced.
                GlStateManager.func_179121_F();
                return;
            }

            // Metadata modulo 4 picks the facing: 0 gives 90, 1 gives 270, 2 gives 180 and 3 gives
            // 0 degrees, so metadata 6 yields 180.
            int metadata = te.func_145832_p();

            // Enum Direction Rotation Adjustment
            if (metadata % 4 == 3) {
                rotationAngle = 0F;
            }
            if (metadata % 4 == 1) {
                rotationAngle = 270F;
            }
            if (metadata % 4 == 2) {
                rotationAngle = 180F;
            }
            if (metadata % 4 == 0) {
                rotationAngle = 90F;
            }

            // A stored rotation overrides the metadata angle; with destroyStage -100 a stored 0
            // also counts, otherwise only positive values do.
            if (destroyStage == -100) {
                if (((DMTileEntityBase) te).rotation >= 0) {
                    rotationAngle = ((DMTileEntityBase) te).rotation;
                }
            } else {
                if (((DMTileEntityBase) te).rotation > 0) {
                    rotationAngle = ((DMTileEntityBase) te).rotation;
                }
            }

            GlStateManager.func_179094_E();

            // Moves to the block centre horizontally and 1.5 blocks up, then turns 180 degrees
            // about Z, which the world-view step later undoes.
            GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
            GlStateManager.func_179108_z();
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

            // The facing rotation is skipped only when an extender exists and declines metadata
            // rotation.
            if ((renderExtender == null) || ((renderExtender != null) && (renderExtender.useMetaRotation()))) {
                GlStateManager.func_179114_b(rotationAngle, 0.0F, 1.0F, 0.0F);
            }

            if (renderExtender != null)
                renderExtender.preRender(te, rotationAngle);

            if (INTERIOR_PORTAL != null)
                GlStateManager.func_179137_b(0, INTERIOR_PORTAL.yTransform, -INTERIOR_PORTAL.zTransform + 0.56);

            if (this.TARDIS != null) {
                // Render the world behind the door through a stencil portal when the door is open
                if (tes.getRotation() > 0.0F && tes.tempTardisData != null && tes.getWorldRender().renderPos != null && tes.getWorldRender().renderPos.func_177986_g() != 0 && !tes.isSotoUpdate() && DMConfig.clientSide.renderBoti) {
                    // The portal mesh defines the masked area, the world is drawn inside it with
                    // both 180-degree turns undone, then the mesh is drawn again as an overlay
                    // before the portal closes; each push needs its pop.
                    GlStateManager.func_179094_E();
                    MDL.definePortal();
                    this.TARDIS.render(this.INTERIOR_PORTAL);
                    MDL.openPortal();
                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
                    GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
                    WorldPortal.render(tes, new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p()), tes.tempTardisData.getTravelRotation() + 180F);
                    GlStateManager.func_179114_b(-180F, 0F, 1F, 0F);
                    GlStateManager.func_179114_b(-180F, 0F, 0F, 1F);
                    GlStateManager.func_179121_F();
                    MDL.preOverlay();
                    this.TARDIS.render(this.INTERIOR_PORTAL);
                    MDL.closePortal();
                    GlStateManager.func_179121_F();
                } else {
                    if (this.TARDIS != null) {
                        this.TARDIS.render(this.INTERIOR_PORTAL);
                    }
                    // A zero renderPos, or a missing one while the door is open, makes the door
                    // request a new world view for later frames.
                    if ((tes.getWorldRender().renderPos != null && tes.getWorldRender().renderPos.func_177986_g() == 0) || ((tes.getWorldRender().renderPos == null) && ((TileEntityDoor)te).getRotation() > 0.0F)) {
                        tes.requestRender();
                    }
                }
            }

            // The door angle is stored in radians and becomes negative degrees for the right door,
            // so 1.57 gives about -90; the left door gets no angle here.
            if (this.TARDIS != null)
                this.DOOR.yRotation = -Math.toDegrees(tes.getRotation());

            if(this.TARDIS != null) {

                this.TARDIS.render(this.DOOR);
                this.TARDIS.render(this.INTERIOR_FRAME);
                this.TARDIS.render(this.LDOOR);

            }

            if (renderExtender != null)
                renderExtender.postRender(te, rotationAngle);

            // Pops the inner matrix; the last pop matches the push at the method's start.
            GlStateManager.func_179121_F();
        }

        GlStateManager.func_179121_F();
    }
}
