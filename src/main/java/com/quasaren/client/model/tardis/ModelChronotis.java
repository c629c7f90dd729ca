/*
 * Draws a shell loaded from an MDL file and, when its door is open, a WorldPortal view outlined by
 * a fixed 1.0 by 2.0 vector rather than a model part. The model, door part and outline size live
 * in static fields, so every instance shares whichever model was loaded last. renderDoors only
 * stores the door angle, and renderTardis draws the whole model with the door included.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;
import com.quasaren.utils.math.Vector2f;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class ModelChronotis extends ModelTardisBase {

	public static MDL TARDIS;
	public static Model DOOR;
	
	public static Vector2f tempVec;
	
	public ModelChronotis(String loc) {
		this.TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		this.DOOR = TARDIS.getPart("door");
		
		tempVec = new Vector2f(1.0F, 2.0F);
	}
	
	public void renderDoors(float  scale, float rotation, TileEntityTardis tileentity) {
		// Draws nothing itself. The angle in radians is stored negated in degrees on DOOR (0.5
		// gives about -28.6) and shows when renderTardis next draws the model.
		if(TARDIS!=null) this.DOOR.yRotation = -Math.toDegrees(rotation);
	}
	
	@Override
	public void renderTardis(float  scale) {
		if(TARDIS!=null) {
			GlStateManager.func_179094_E();
			// Shifts the shell 0.8 along negative z and turns it 180 degrees about y before
			// drawing.
			GL11.glTranslatef(0.0F, 0.0F, -0.8F);
			GL11.glRotatef(180F, 0, 1, 0);   
			TARDIS.render();
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public void applyOpacity(float opacity) {
		
	}

	@Override
	public void renderPortal(float scale, float rotation, TileEntityTardis tileentity) {
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		if(rotation>0) {
			// The view needs a tile entity, renderBoti on, a positive stored door rotation and a
			// non-zero renderPos. Otherwise a render is requested and only the outline is drawn.
			if(tileentity != null && DMConfig.clientSide.renderBoti && tileentity.getTardisData().getDoorRotation()>0 &&  tileentity.getWorldRender().renderData.renderPos!=0) {
				
				GL11.glRotatef(180F, 0F, 1F, 0F);
				GlStateManager.func_179137_b(-0.5D, -0.6D, 0.4D);
				
				GlStateManager.func_179094_E();
				
				// The outline is drawn twice with the same tempVec, once between definePortal and
				// openPortal and again between preOverlay and closePortal, with the view rendered
				// in between.
				MDL.definePortal();
				WorldPortal.drawOutline(tempVec);
				MDL.openPortal();
				
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 1, 0, 0);
				GlStateManager.func_179114_b(-180F, 0, 1, 0);
				// Lowers the view by 0.6 before it is drawn at the tile entity's block coordinates
				// and spawn facing.
				GlStateManager.func_179109_b(0.0F,- 0.6F ,0.0F);
				WorldPortal.render(tileentity, tileentity.func_174877_v().func_177958_n(), tileentity.func_174877_v().func_177956_o(), tileentity.func_174877_v().func_177952_p(), tileentity.getTardisData().getSpawnFacing());
				GlStateManager.func_179121_F();
				
				MDL.preOverlay();
				WorldPortal.drawOutline(tempVec);
				MDL.closePortal();
				GlStateManager.func_179121_F();
				
			} else {
				if(rotation>0 && tileentity != null) tileentity.requestRender();
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 0, 1, 0);
				// The fallback outline uses the same 180 degree turn and the same -0.5, -0.6, 0.4
				// offset as the view branch, so both draws land in the same place.
				GlStateManager.func_179137_b(-0.5D, -0.6D, 0.4D);
				WorldPortal.drawOutline(tempVec);
				GlStateManager.func_179121_F();
			}
			
			
		}
		
		if(tex2D) GL11.glEnable(GL11.GL_TEXTURE_2D); else GL11.glDisable(GL11.GL_TEXTURE_2D);
	}

	@Override
	public void renderTardisLamp(float scale) {
		
	}

}
