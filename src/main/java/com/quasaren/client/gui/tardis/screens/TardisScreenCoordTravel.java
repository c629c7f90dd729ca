/*
 * Lets the player pick a destination dimension, X/Y/Z coordinates and a landing facing in
 * 45-degree steps. show derives the facing index and label from the stored travel rotation. init
 * builds the coordinate boxes, adds the Previous, Next, Save Location and Rotate buttons, and
 * prefills the planet and coordinates from the monitor's data. Each update re-parses the boxes to
 * refresh the fuel estimate that render prints. The buttons cycle the planet index locally, send
 * the destination to the server, or advance the facing and send it as a landing setting.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.GuiTextBox;
import com.quasaren.client.gui.elements.PlanetRenders;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.planets.IPlanet;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisDataField;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;
import com.quasaren.utils.Graphics;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class TardisScreenCoordTravel extends AbstractTardisScreen
{

    /**
     * Holds the last value from DMTardis.calculateFuel and is printed as is, so 12.5 becomes "Fuel
     * Usage 12.5%". It stays 0 until the coordinates first parse.
     */
    public double travelFuelPercent = 0;
    private String facingText = "North";
    /**
     * Facing index, one step per 45 degrees through N, NE, E and on to NW as 0 to 7; show leaves
     * it at 8 when the rotation is exactly 360.
     */
    private int extrot = 0;

    public IPlanet selectedPlanetObject = null;
    /**
     * Index into DMDimensions.getPlanetOrderedList(); selectedPlanetObject is looked up again from
     * it whenever it changes.
     */
    public int selectedPlanet = 0;

    public GuiTextBox xCoord;
    public GuiTextBox yCoord;
    public GuiTextBox zCoord;


    private Vec3d destinationPos;
    private Vec3d tardisPos;

    @Override
    public void show(GuiScreen s) {
        TardisData data = ((GuiTardisMonitorNew)s).data;
        // Rotations above 360 are clamped, so the sector index below is at most 8.
        if(data.getTravelRotation() > 360F){data.setTravelRotation(360F);}
        String tardisfacing = "Facing (N)";

        // Division into 45-degree sectors: 100 / 45 = 2.22 truncates to 2, which gives "Facing
        // (E)". An index of 8, from a rotation of 360, matches no case and keeps the north label.
        switch ((int)(data.getTravelRotation() / 45F)) {
            case 0:
                tardisfacing = "Facing (N)";
                break;
            case 1:
                tardisfacing = "Facing (NE)";
                break;
            case 2:
                tardisfacing = "Facing (E)";
                break;
            case 3:
                tardisfacing = "Facing (SE)";
                break;
            case 4:
                tardisfacing = "Facing (S)";
                break;
            case 5:
                tardisfacing = "Facing (SW)";
                break;
            case 6:
                tardisfacing = "Facing (W)";
                break;
            case 7:
                tardisfacing = "Facing (NW)";
                break;
        }
        // The same sector index is stored so that Rotate Tardis steps on from the facing shown;
        // from 8, the next press wraps to 0.
        this.extrot = (int)(data.getTravelRotation() / 45F);
        this.facingText = tardisfacing;
    }

    @Override public void init(GuiScreen s) {
        // The boxes are rebuilt on every init, so any text typed earlier is discarded. The
        // defaults 0, 64, 0 apply unless the monitor holds a travel-to location.
        xCoord = new GuiTextBox(0, fontRenderer, s.field_146294_l / 2 + 10, s.field_146295_m / 2 - 44, 100, 12);
        xCoord.func_146193_g(0xFFEAEAEA);
        xCoord.borderColor = 0x444444FF;
        xCoord.backgroundColor = 0x44FFFFFF;
        xCoord.func_146180_a("0");

        yCoord = new GuiTextBox(1, fontRenderer, s.field_146294_l / 2 + 10, s.field_146295_m / 2 - 14, 100, 12);
        yCoord.func_146193_g(0xFFEAEAEA);
        yCoord.borderColor = 0x444444FF;
        yCoord.backgroundColor = 0x44FFFFFF;
        yCoord.func_146180_a("64");

        zCoord = new GuiTextBox(2, fontRenderer, s.field_146294_l / 2 + 10, s.field_146295_m / 2 + 16, 100, 12);
        zCoord.func_146193_g(0xFFEAEAEA);
        zCoord.borderColor = 0x444444FF;
        zCoord.backgroundColor = 0x44FFFFFF;
        zCoord.func_146180_a("0");

        // The buttons and the prefill need the monitor; for any other screen only the boxes are
        // built and the planet index keeps its old value.
        if(s instanceof GuiTardisMonitorNew) {
            GuiTardisMonitorNew monitor = ((GuiTardisMonitorNew)s);

            monitor.getButtonList().add(new GuiButtonImage(10, monitor.field_146294_l / 2 - 100, monitor.field_146295_m / 2 - 28, 0, 136, 10, 20).setTooltip("Previous"));
            monitor.getButtonList().add(new GuiButtonImage(11, monitor.field_146294_l / 2 - 21, monitor.field_146295_m / 2 - 28, 10, 136, 10, 20).setTooltip("Next"));
            monitor.getButtonList().add(new GuiButtonImage(12, monitor.field_146294_l / 2 + 9, monitor.field_146295_m / 2 + 34, 20, 136, 42, 14).setTooltip("Save Location"));
            monitor.getButtonList().add(new GuiButtonImage(13, monitor.field_146294_l / 2 + 55, monitor.field_146295_m / 2 + 34, 20, 164, 42, 14).setTooltip("Rotate Tardis"));

            // Prefills the planet index from where the destination dimension sits in the ordered
            // list.
            this.selectedPlanet = DMDimensions.getPlanetOrderedList().indexOf(monitor.data.getTardisDestinationDimension());
            if(monitor.data.getTravelToLocation() != null) {
                xCoord.func_146180_a(monitor.data.getTravelToLocation().x + "");
                yCoord.func_146180_a(monitor.data.getTravelToLocation().y + "");
                zCoord.func_146180_a(monitor.data.getTravelToLocation().z + "");
            }
        }
        // Runs in both branches, so render has a planet object, or null, even when s is not a
        // monitor.
        this.selectedPlanetObject = DMDimensions.getPlanetForDimension(DMDimensions.getIDOfDimensionAtIndex(this.selectedPlanet));
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {
        float width = s.field_146294_l;
        float height = s.field_146295_m;
        fontRenderer.func_175065_a("Travel", width / 2 - fontRenderer.func_78256_a("Travel") / 2, height / 2 - 72, 0xFF9999FF, false);
        fontRenderer.func_175065_a("X Coord:", width / 2 + 9, height / 2 - 56, 0xFF9999FF, false);
        fontRenderer.func_175065_a("Y Coord:", width / 2 + 9, height / 2 - 26, 0xFF9999FF, false);
        fontRenderer.func_175065_a("Z Coord:", width / 2 + 9, height / 2 + 4, 0xFF9999FF, false);

        xCoord.func_146194_f();
        yCoord.func_146194_f();
        zCoord.func_146194_f();


        // With no planet object the image and name are skipped, but the facing and fuel lines
        // still draw.
        if(selectedPlanetObject != null) {
            // Resets the GL colour to opaque white so whatever colour was set last does not tint
            // the planet texture.
            GL11.glColor4f(1, 1, 1, 1);

            ResourceLocation renderer = selectedPlanetObject.getPlanetRenderer();

            // Falls back to the template texture when the planet has no renderer of its own, and
            // draws it 64 by 64 left of the boxes.
            Graphics.draw((renderer != null ? renderer : PlanetRenders.TEMPLATE),
                    width / 2 - 88, height / 2 - 48, 64, 64,
                    0);
            fontRenderer.func_175065_a(selectedPlanetObject.getPlanetName(), width / 2 - fontRenderer.func_78256_a(selectedPlanetObject.getPlanetName()) / 2 - 55, height / 2 + 22, 0xFF9999FF, false);

        }
        fontRenderer.func_175065_a(this.facingText, width / 2 - fontRenderer.func_78256_a(this.facingText) / 2 - 55, height / 2 + 34, 0xFF9999FF, false);
        String fuel = "Fuel Usage " + travelFuelPercent + "%";
        fontRenderer.func_175065_a(fuel, width / 2 - fontRenderer.func_78256_a(fuel) / 2 + 60, height / 2 + 54, 0xFF9999FF, false);

    }

    @Override
    public void update(GuiScreen s) {
        xCoord.func_146178_a();
        yCoord.func_146178_a();
        zCoord.func_146178_a();

        GuiTardisMonitorNew gui = ((GuiTardisMonitorNew)s);
        try{
            // All three boxes must parse as int, so a single bad box, such as an empty Y, skips
            // the whole recompute.
            int xP = Integer.parseInt(xCoord.func_146179_b());
            int yP = Integer.parseInt(yCoord.func_146179_b());
            int zP = Integer.parseInt(zCoord.func_146179_b());

            destinationPos = new Vec3d(xP, yP, zP);
            // A null current position throws here, and the catch below swallows it just like a
            // parse error.
            tardisPos = new Vec3d(gui.data.getCurrentTardisPosition().x, gui.data.getCurrentTardisPosition().y, gui.data.getCurrentTardisPosition().z);
            Vec3d v = new Vec3d(xP, yP, zP);
            this.travelFuelPercent = DMTardis.calculateFuel(v, tardisPos);
        }catch(Exception e){
            // incomplete or invalid coordinates keep the last fuel estimate
        }
    }

    @Override
    public void keyTyped(char key, int keyCode) {
        // Digits, left, right and backspace always pass. Codes 12 and 74 pass only while the box is
        // empty, so they can only start the number. The Y box never accepts them. Each key is
        // offered to all three boxes, and the filter is checked separately for each box.
        if( Character.isDigit(key) || (keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) || ((keyCode == 12 || keyCode == 74) && xCoord.func_146179_b().length() <= 0) || (keyCode == Keyboard.KEY_BACK)  ){
            xCoord.func_146201_a(key, keyCode);
        }

        if( Character.isDigit(key) || (keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) || (keyCode == Keyboard.KEY_BACK)  ){
            yCoord.func_146201_a(key, keyCode);
        }

        if( Character.isDigit(key) || (keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) || ((keyCode == 12 || keyCode == 74) && zCoord.func_146179_b().length() <= 0) || (keyCode == Keyboard.KEY_BACK) ){
            zCoord.func_146201_a(key, keyCode);
        }
    }

    @Override
    public void mouseClicked(GuiScreen s, int btn, int mouseX, int mouseY) {
        // Every box receives the click. The first int is treated as the mouse button and is handed
        // to each box last.
        xCoord.func_146192_a(mouseX, mouseY, btn);
        yCoord.func_146192_a(mouseX, mouseY, btn);
        zCoord.func_146192_a(mouseX, mouseY, btn);
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn){
        GuiTardisMonitorNew gui = ((GuiTardisMonitorNew)s);


        // Next steps forward and wraps: with 4 planets, index 3 goes to 0, and an index of -1 also
        // becomes 0.
        if(btn.field_146127_k == 11){
            if(selectedPlanet + 1 >= DMDimensions.getPlanetOrderedList().size()){
                selectedPlanet = 0;
            }else{
                selectedPlanet++;
            }
            this.selectedPlanetObject = DMDimensions.getPlanetForDimension(DMDimensions.getIDOfDimensionAtIndex(selectedPlanet));
        }
        // Previous steps back and wraps: index 0 goes to size - 1.
        if(btn.field_146127_k == 10){
            if(selectedPlanet - 1 < 0){
                selectedPlanet = DMDimensions.getPlanetOrderedList().size() - 1;
            }else{
                selectedPlanet--;
            }
            this.selectedPlanetObject = DMDimensions.getPlanetForDimension(DMDimensions.getIDOfDimensionAtIndex(selectedPlanet));
        }

        if(btn.field_146127_k == 12){
            // The tardisDIM field gets the dimension ID at the selected index, not the planet
            // object.
            PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(gui.data.getTardisID(), "tardisDIM", DMDimensions.getIDOfDimensionAtIndex(selectedPlanet) + ""));
            // The position field is the boxes' raw text joined with colons, such as "100:64:-20",
            // not the values parsed for the fuel estimate.
            PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(gui.data.getTardisID(), "position", xCoord.func_146179_b() + ":" +yCoord.func_146179_b() + ":" + zCoord.func_146179_b()));
            gui.field_146297_k.func_147108_a(null);
        }

        if(btn.field_146127_k == 13){
            String tardisfacing = "Facing (N)";
            // Advances one 45-degree step and wraps 7 back to 0; an 8 left by show becomes 9 and
            // also wraps to 0.
            this.extrot++;
            if(extrot > 7){
                extrot = 0;
            }
            switch (extrot) {
                case 0:
                    tardisfacing = "Facing (N)";
                    break;
                case 1:
                    tardisfacing = "Facing (NE)";
                    break;
                case 2:
                    tardisfacing = "Facing (E)";
                    break;
                case 3:
                    tardisfacing = "Facing (SE)";
                    break;
                case 4:
                    tardisfacing = "Facing (S)";
                    break;
                case 5:
                    tardisfacing = "Facing (SW)";
                    break;
                case 6:
                    tardisfacing = "Facing (W)";
                    break;
                case 7:
                    tardisfacing = "Facing (NW)";
                    break;
            }
            this.facingText = tardisfacing;

            // Only the index 0 to 7 is sent. The travel rotation in the local data is left as it
            // was, so a later show still starts from the stored value.
            PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(gui.data.getTardisID(), "tardislanding", ""+extrot));

        }
    }

}
