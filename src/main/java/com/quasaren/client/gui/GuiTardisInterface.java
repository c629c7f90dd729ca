/*
 * Client screen for choosing where a TARDIS travels and what exterior it uses. The constructor
 * looks up the cached TARDIS data by the X and Z of the block it was opened from, and seeds the
 * planet and exterior selections from it. The init step builds the buttons and three coordinate
 * inputs. The draw step shows the current position, the inputs, and a right-hand panel for the
 * selected planet or exterior model; the tick step spins that model. Presses change the selections
 * locally: only Save sends dimension, position and exterior to the server, while the facing button
 * sends its value at once.
 */
package com.quasaren.client.gui;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.GuiNumericalInput;
import com.quasaren.client.init.DMFontRenderer;
import com.quasaren.client.render.gui.planets.IRenderPlanet;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.planets.IPlanet;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisDataField;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;
import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

public class GuiTardisInterface extends GuiScreen {

    private boolean isCreative;
    /**
     * Spin angle in degrees for the exterior model preview, raised by one each tick and reset to 0
     * once it passes 360, so it ranges 0 to 360.
     */
    private int rotation;
    private GuiNumericalInput xPosInput;
    private GuiNumericalInput yPosInput;
    private GuiNumericalInput zPosInput;
    /**
     * Chooses what the right-hand panel draws and which list the arrow image buttons (IDs 5 and 6)
     * cycle; it starts on planet selection.
     */
    private GuiTardisInterface.GuiMode currentGUIMode;
    
    private TardisData data = null;
    /**
     * Index into the skin array, cycled by the arrows in chameleon mode; Save sends the ID of the
     * skin at this index.
     */
    private int currentExteriorSelection;
    private IPlanet currentPlanetSelection;
    /**
     * Index into the ordered planet list, kept in step with currentPlanetSelection; the index is
     * what wraps and what Save turns back into a dimension ID.
     */
    private int currentPlanetSelectionID;
    /**
     * Facing index from 0 to 7 in 45-degree steps, in the order N, NE, E, SE, S, SW, W, NW, sent
     * to the server as the landing setting.
     */
    private int extrot = 0;

	public BlockPos pos;

    public GuiTardisInterface(BlockPos pos, boolean isCreative) {
    	this.pos = pos;
    	// If the cache has no data for this ID, the screen closes itself and every later field
    	// stays unset, which the null checks in the other methods guard against.
    	this.data = ClientTardisCache.getTardisData(DMTardis.getIDForXZ(pos.func_177958_n(), pos.func_177952_p()));
    	if(this.data == null) {
    		Minecraft.func_71410_x().func_147108_a(null);
    		return;
    	}
        this.isCreative = isCreative;
        // Planet and list index both come from the destination dimension, so the panel opens on
        // where the TARDIS is already set to go.
        this.currentPlanetSelection = DMDimensions.getPlanetForDimension(data.getTardisDestinationDimension());
        this.currentPlanetSelectionID = DMDimensions.getIndexOfDimension(data.getTardisDestinationDimension());
        this.currentExteriorSelection = DMTardis.getTardisSkin(data.getExteriorID()).getID();
        this.currentGUIMode = GuiMode.PLANET_SELECTION;

    }

    public void func_73866_w_() {
        super.func_73866_w_();
        // Also reached after the constructor found no data; returning here stops the buttons and
        // inputs from being built.
        if (this.data == null) {
        	Minecraft.func_71410_x().func_147108_a(null);
        	return;
        }

        // Clamping keeps the facing index computed below at most 8.
        if (this.data.getTravelRotation() > 360) {
        	this.data.setTravelRotation(360);
        }
        
        String tardisfacing = "Facing (N)";
        // Integer division maps the rotation to an eighth of a turn; e.g. 100 / 45 gives 2,
        // labelled E. Exactly 360 gives 8, which no case matches, so the label keeps the N
        // default.
        switch((int) (data.getTravelRotation() / 45)) {
	    	case 0: {tardisfacing = "Facing (N)";break;}
	    	case 1: {tardisfacing = "Facing (NE)";break;}
	    	case 2: {tardisfacing = "Facing (E)";break;}
	    	case 3: {tardisfacing = "Facing (SE)";break;}
	    	case 4: {tardisfacing = "Facing (S)";break;}
	    	case 5: {tardisfacing = "Facing (SW)";break;}
	    	case 6: {tardisfacing = "Facing (W)";break;}
	    	case 7: {tardisfacing = "Facing (NW)";break;}
        }
        // The facing button cycles on from this same index, so it starts from the value just
        // shown.
        extrot=(int) (data.getTravelRotation() / 45);
        // Clearing first keeps repeated init calls from stacking duplicate buttons.
        this.field_146292_n.clear();
        
       
        // The click handler dispatches on these IDs: 0 Save, 1 Close, 2 mode toggle, 3 waypoints,
        // 4 settings, 5 and 6 the arrow images, 7 facing.
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 84, this.field_146295_m / 2 + 72, 76, 20, "Save"));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2, this.field_146295_m / 2 + 72, 76, 20, "Close"));
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 157, this.field_146295_m / 2 + 40, 143, 20, "Chameleon Circuit"));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 - 85, this.field_146295_m / 2 + 17, 70, 20, "Waypoints"));
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 85, this.field_146295_m / 2 + 72, 70, 20, "Settings"));
        this.field_146292_n.add(new GuiButtonImage(5, this.field_146294_l / 2 + 132, this.field_146295_m / 2 + 40, 80, 0));
        this.field_146292_n.add(new GuiButtonImage(6, this.field_146294_l / 2 + 8, this.field_146295_m / 2 + 40, 120, 0));
        this.field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 - 157, this.field_146295_m / 2 + 17, 70, 20, tardisfacing));
        
        
        // The inputs are recreated on every init, so any typed but unsaved values are replaced by
        // the stored ones set below.
        this.xPosInput = new GuiNumericalInput(0, this.field_146289_q, this.field_146294_l / 2 - 156, this.field_146295_m / 2 - 53, 140, 20);
        this.yPosInput = new GuiNumericalInput(0, this.field_146289_q, this.field_146294_l / 2 - 156, this.field_146295_m / 2 - 29, 140, 20);
        this.zPosInput = new GuiNumericalInput(0, this.field_146289_q, this.field_146294_l / 2 - 156, this.field_146295_m / 2 - 5, 140, 20);
        this.xPosInput.func_146195_b(true);
        this.xPosInput.func_146203_f(6);
        this.yPosInput.func_146203_f(6);
        this.zPosInput.func_146203_f(6);
        
        // With no pending travel target the inputs show the current position; otherwise they show
        // the saved destination.
        if (data.getTravelToLocation() == null) {
            this.xPosInput.setValue(data.getCurrentTardisPosition().x);
            this.yPosInput.setValue(data.getCurrentTardisPosition().y);
            this.zPosInput.setValue(data.getCurrentTardisPosition().z);
        } else {
            this.xPosInput.setValue(data.getTravelToLocation().x);
            this.yPosInput.setValue(data.getTravelToLocation().y);
            this.zPosInput.setValue(data.getTravelToLocation().z);
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // These are null when init returned early for missing data, and drawing then does nothing.
        if (this.xPosInput == null || this.yPosInput == null || this.zPosInput == null || data == null) return;
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        // The panel is 360 by 200 and centred; offsets such as width / 2 - w / 2 + 8 place text 8
        // pixels in from its left edge.
        int w = 360;
        int h = 200;
        
        // Covers the whole screen with translucent black before the panel is drawn.
        Graphics.FillRect(0,0, field_146294_l, field_146295_m, 0, 0x99000000);
        Graphics.drawGUIBack(this.field_146294_l / 2 - w/2, this.field_146295_m / 2 - h / 2, w, h);
        Graphics.FillRect(this.field_146294_l / 2, this.field_146295_m / 2 - 80, 160, 146, 0, 0xFF111111);

        font.func_175065_a("Tardis Control", this.field_146294_l / 2 - w/2 + 8, this.field_146295_m / 2 - h / 2 + 8, 0xFFFFFFFF, true);
        Graphics.FillRect(this.field_146294_l / 2 - w/2 + 8, this.field_146295_m / 2 - h / 2 + 20, 156, 24, 0, 0xAA000000);
        font.func_175065_a("Current:        Rotation: " + (int)this.data.getTravelRotation(), this.field_146294_l / 2 - w/2 + 11, this.field_146295_m / 2 - h / 2 + 23, 16777215, true);
        // Shows only the "X: " prefix when no current position is known.
        font.func_175065_a("X: " + ((this.data.getCurrentTardisPosition() != null) ? this.data.getCurrentTardisPosition().x + ", Y: " + this.data.getCurrentTardisPosition().y + ", Z: " + this.data.getCurrentTardisPosition().z : ""), this.field_146294_l / 2 - w/2 + 11, this.field_146295_m / 2 - h / 2 + 34, 16777215, true);
        font.func_175065_a("X:", this.field_146294_l / 2 - w/2 + 8, this.field_146295_m / 2 - h / 2 + 52, 0xFFFFFF00, true);
        font.func_175065_a("Y:", this.field_146294_l / 2 - w/2 + 8, this.field_146295_m / 2 - h / 2 + 76, 0xFFFFFF00, true);
        font.func_175065_a("Z:", this.field_146294_l / 2 - w/2 + 8, this.field_146295_m / 2 - h / 2 + 100, 0xFFFFFF00, true);
        font.func_175065_a("Health: " + this.data.getTardisHealth(), this.field_146294_l / 2 - w/2 + 90, this.field_146295_m / 2 - h / 2 + 8, 0xFFFFFFFF, true);
        
        this.xPosInput.func_146194_f();
        this.yPosInput.func_146194_f();
        this.zPosInput.func_146194_f();
        

        IRenderPlanet planetRender;
        String worldName;
        // The preview area depends on the mode; any mode without a case here leaves the area
        // empty.
        switch(currentGUIMode) {
            case PLANET_SELECTION:
                worldName = currentPlanetSelection.getPlanetName();
                
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                planetRender = null;

                if (planetRender != null) {
                    Graphics.renderPlanetRenderer(this, planetRender, this.field_146294_l / 2 + 80, this.field_146295_m / 2 - 65, 1.75f, 1f);
                } else {
                    DMFontRenderer.drawCenteredString("Model is work in progress", this.field_146294_l / 2 + 80, this.field_146295_m / 2 - 16, 1, 1, 1, 1);
                }
                func_73732_a(font, worldName, this.field_146294_l / 2 + 80, this.field_146295_m / 2 + 47, -1);
                break;
            case CHAMELEON_CIRCUIT:
                ChameleonCircuitBase tardis = DMTardis.getTardisSkin(currentExteriorSelection);
                
                if (tardis != null) {
                	// The name is moved 400 forward on Z so it draws over the model.
                	GlStateManager.func_179094_E();
                    GlStateManager.func_179109_b(0, 0, 400);
                    func_73732_a(font, tardis.getExteriorName(), this.field_146294_l / 2 + 80, this.field_146295_m / 2 - 72, -1);
                    GlStateManager.func_179121_F();
                	
                    GlStateManager.func_179094_E();
                    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 0);
                    // Creative players see every exterior. Otherwise an exterior not in the
                    // unlocked set gets a LOCKED label, and the colour is then set to black so its
                    // model draws dark.
                    if (!data.getUnlockedExteriors().contains(currentExteriorSelection) && !isCreative) {
                    	GlStateManager.func_179094_E();
                        GlStateManager.func_179109_b(0, 0, 500);
                        // The bound 2D texture is saved before the label is drawn and bound again
                        // afterwards, because drawing text binds the font texture.
                        int tex = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                        func_73732_a(font, "LOCKED", this.field_146294_l / 2 + 80, this.field_146295_m / 2 - 6, -1);
                        Graphics.bindTexture(tex);
                        GlStateManager.func_179109_b(0, 0, -500);
                        GlStateManager.func_179121_F();
                        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
                    }

                    Graphics.bindTexture(tardis.getTexture());
                    // The skin's own GUI scale is reduced by 0.4 here, and the tick-driven
                    // rotation spins the model.
                    Graphics.drawModelToGui(tardis.getModel(), this.field_146294_l / 2 + 80, (int)(this.field_146295_m / 2 - tardis.modelGUIYOffset()), tardis.modelGUIScale() - 0.4F, rotation);
                    GlStateManager.func_179121_F();
                }

                break;
        }

        // Rebinds a texture from Gui so the buttons drawn by the super call do not use the model
        // texture left bound above.
        Graphics.bindTexture(Gui.field_110324_m);

        // The heading names the current mode; every mode other than planet selection is headed
        // "Chameleon Circuit".
        func_73732_a(font, this.currentGUIMode == GuiMode.PLANET_SELECTION ? "Planet Selection" : "Chameleon Circuit", this.field_146294_l / 2 + 80, this.field_146295_m / 2 - 93, 0xFFEEEEEE);

        // The super call draws the buttons last, on top of the panel.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    public boolean func_73868_f() {
        return false;
    }

    public void func_73876_c() {
        if(xPosInput == null || yPosInput == null || zPosInput == null) return;
        // The increment comes first, so the angle reaches 361 and is then reset to 0.
        ++this.rotation;
        if(rotation > 360) {
        	rotation = 0;
        }
        this.xPosInput.func_146178_a();
        this.yPosInput.func_146178_a();
        this.zPosInput.func_146178_a();

        IRenderPlanet planetRender = null;

        if (currentGUIMode == GuiTardisInterface.GuiMode.PLANET_SELECTION) {
            if (planetRender != null) {
                planetRender.update();
            }
        }

        super.func_73876_c();
    }

    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        // The facing button advances one eighth of a turn, wrapping from NW (7) back to N (0). It
        // relabels itself and sends the setting right away instead of waiting for Save.
        if (button.field_146127_k == 7) {
	        extrot++;
	        if(extrot > 7) {
	        	extrot = 0;
	        }
	        	
	        String tardisfacing = "Facing (N)";
	        switch(extrot) {
		    	case 0: {tardisfacing = "Facing (N)";break;}
		    	case 1: {tardisfacing = "Facing (NE)";break;}
		    	case 2: {tardisfacing = "Facing (E)";break;}
		    	case 3: {tardisfacing = "Facing (SE)";break;}
		    	case 4: {tardisfacing = "Facing (S)";break;}
		    	case 5: {tardisfacing = "Facing (SW)";break;}
		    	case 6: {tardisfacing = "Facing (W)";break;}
		    	case 7: {tardisfacing = "Facing (NW)";break;}
	        }
	        button.field_146126_j=tardisfacing;
	        
	        // The index is sent as text under the key tardislanding; e.g. SE sends "3".
	        PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "tardislanding", extrot+""));
            
        }
        if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }

        // This button's label names the mode it will switch to next, not the mode now shown.
        if (button.field_146127_k == 2) {
            switch(currentGUIMode) {
                case CHAMELEON_CIRCUIT:
                    this.currentGUIMode = GuiTardisInterface.GuiMode.PLANET_SELECTION;
                    button.field_146126_j = "Chameleon Circuit";
                    break;
                default:
                	this.currentGUIMode = GuiTardisInterface.GuiMode.CHAMELEON_CIRCUIT;
                    button.field_146126_j = "Planet Selection";
            }
        }
        if (button.field_146127_k == 4) {
            // The settings screen gets this screen and the shared data object, while the waypoints
            // screen gets only the data.
            Minecraft.func_71410_x().func_147108_a(new GuiTardisSettings(this,  data));
        }
        if (button.field_146127_k == 3) {
            Minecraft.func_71410_x().func_147108_a(new GuiTardisWaypoints(data));
        }
        // Button 5 steps forward and button 6 back through whichever list the mode shows, each
        // wrapping. With four planets, forward from index 3 gives 0 and back from 0 gives 3.
        switch(currentGUIMode) {
            case PLANET_SELECTION:
                if (button.field_146127_k == 5) {
                    if (currentPlanetSelectionID + 1 >= DMDimensions.getPlanetOrderedList().size()) {
                        currentPlanetSelectionID = 0;
                    } else {
                        currentPlanetSelectionID++;
                    }
                    // The planet object is looked up again through the dimension ID at the new
                    // index, so object and index stay in step.
                    currentPlanetSelection = DMDimensions.getPlanetForDimension(DMDimensions.getIDOfDimensionAtIndex(currentPlanetSelectionID));
                }

                if (button.field_146127_k == 6) {
                    if (currentPlanetSelectionID - 1 < 0) {
                        currentPlanetSelectionID = DMDimensions.getPlanetOrderedList().size() - 1;
                    } else {
                        currentPlanetSelectionID--;
                    }
                    currentPlanetSelection = DMDimensions.getPlanetForDimension(DMDimensions.getIDOfDimensionAtIndex(currentPlanetSelectionID));
                }

                break;
            case CHAMELEON_CIRCUIT:
                if (button.field_146127_k == 5) {
                    // Skins wrap the same way using the skin array length; e.g. with five skins,
                    // forward from 4 gives 0.
                    if (currentExteriorSelection + 1 >= DMTardis.getTardisSkinArray().length) {
                        currentExteriorSelection = 0;
                    } else {
                        currentExteriorSelection++;
                    }
                }

                if (button.field_146127_k == 6) {
                    if (currentExteriorSelection - 1 < 0) {
                        currentExteriorSelection = DMTardis.getTardisSkinArray().length - 1;
                    } else {
                        currentExteriorSelection--;
                    }
                }
        }

        if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
        // Save sends three separate field updates: the dimension ID at the planet index, the
        // position as raw input text joined with colons (such as "100:64:-20"), and the selected
        // skin's ID. It then closes the screen.
        if (button.field_146127_k == 0) {
        	PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(data.getTardisID(), "tardisDIM", DMDimensions.getIDOfDimensionAtIndex(currentPlanetSelectionID) + ""));
        	PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(data.getTardisID(), "position", xPosInput.func_146179_b() + ":" + yPosInput.func_146179_b() + ":" + zPosInput.func_146179_b()));
        	PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(data.getTardisID(), "exterior", DMTardis.getTardisSkin(currentExteriorSelection).getID() + ""));
            
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Each keystroke goes to all three inputs before the super handling.
        this.xPosInput.func_146201_a(typedChar, keyCode);
        this.yPosInput.func_146201_a(typedChar, keyCode);
        this.zPosInput.func_146201_a(typedChar, keyCode);
        super.func_73869_a(typedChar, keyCode);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        this.xPosInput.func_146192_a(mouseX, mouseY, mouseButton);
        this.yPosInput.func_146192_a(mouseX, mouseY, mouseButton);
        this.zPosInput.func_146192_a(mouseX, mouseY, mouseButton);
        // After every click the Y input is clamped to 1–255; e.g. 300 becomes 255 and 0 becomes 1.
        // Text that does not parse as an integer, including empty text, is reset to 64.
        try {
            int yPos = Integer.parseInt(this.yPosInput.func_146179_b());

            if (yPos < 1) {
                yPos = 1;
            }

            if (yPos > 255) {
                yPos = 255;
            }

            this.yPosInput.func_146180_a(yPos + "");
        } catch (Exception e) {
            this.yPosInput.func_146180_a("64");
        }

        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    public static enum GuiMode {
        PLANET_SELECTION,
        CHAMELEON_CIRCUIT,
        WAYPOINTS;

        private GuiMode() {
        }
    }
}
