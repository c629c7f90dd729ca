package com.quasaren.common.item;

import static org.junit.Assert.assertEquals;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.vortex.GuiVortexManipulator;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMItems;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumHand;
import org.junit.Test;

public class ItemSpaceSuitTest {

    /** Right-clicks in the air with a new stack of this item in the main hand. */
    private static void use(EntityPlayerMP p, ItemStack stack) {
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        Start.tick(); // the client's player gets the item
        ClientInput.use();
    }

    /** The vortex manipulator's dimensional travel to the planet with this dimension id. */
    private static void travel(int dim) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        ClientInput.open(DMGuiHandler.GUI_VMMENU, 0, 64, 0);
        ClientInput.click(mc.field_71462_r, 0);
        GuiVortexManipulator vm = (GuiVortexManipulator) mc.field_71462_r;
        while (vm.selectedPlanet != DMDimensions.getIndexOfDimension(dim)) ClientInput.click(vm, 1);
        ClientInput.click(vm, 2);
    }

    private static int air() {
        return ItemSpaceSuit.getAir(Start.player.func_184582_a(EntityEquipmentSlot.CHEST));
    }

    /** The shared player stands, not flying, off the Moon. */
    private static EntityPlayerMP standing() throws Exception {
        StartTest.run();
        EntityPlayerMP p = Start.player;
        p.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        p.field_71075_bZ.field_75102_a = false;
        Minecraft.func_71410_x().field_71439_g.func_70107_b(-1530.5, 90, 2470.5);
        return p;
    }

    /** Back in the overworld, without the suit, at full health (other tests share the player). */
    private static void backHome(EntityPlayerMP p) throws Exception {
        travel(0);
        Start.tick();
        p.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        p.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
        p.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        p.func_70606_j(p.func_110138_aP());
    }

    /** Job: on the Moon the suit's air lasts MAX_AIR ticks, then the wearer takes the lesser air-loss damage; a canister refills it. */
    @Test
    public void suitAirRunsOutOnTheMoonAndACanisterRefillsIt() throws Exception {
        EntityPlayerMP p = standing();
        int moon = DMConfig.dimensionIDs.Moon_Dimension_ID;
        try {
            use(p, new ItemStack(DMItems.ispaceSuit[0]));
            use(p, new ItemStack(DMItems.ispaceSuit[1]));
            for (int i = 0; i < 5; i++) Start.tick();
            assertEquals("no air is used off the Moon", ItemSpaceSuit.MAX_AIR, air());

            p.func_70606_j(p.func_110138_aP());
            travel(moon);
            int ticks = 0;
            while (air() > 0 && ticks <= ItemSpaceSuit.MAX_AIR) {
                Start.tick();
                ticks++;
            }
            assertEquals(moon, p.field_71093_bK);
            // One unit a player update; the jump's tick updates the player twice (the teleport's own update, then the Moon's).
            assertEquals(ItemSpaceSuit.MAX_AIR - 1, ticks);
            assertEquals(p.func_110138_aP(), p.func_110143_aJ(), 0.001);
            Start.tick();
            assertEquals(p.func_110138_aP() - 2.0F, p.func_110143_aJ(), 0.001);

            ItemStack canister = new ItemStack(DMItems.iOxygenCanister);
            use(p, canister);
            assertEquals(ItemSpaceSuit.MAX_AIR, air());
            assertEquals(ItemSpaceSuit.MAX_AIR, canister.func_77952_i());
            float health = p.func_110143_aJ();
            Start.tick();
            assertEquals(health, p.func_110143_aJ(), 0.001);
        } finally {
            backHome(p);
        }
    }

    /** Job: a new chest piece put on while on the Moon starts full, and its air goes down a unit a tick. */
    @Test
    public void newSuitPutOnOnTheMoonStartsFull() throws Exception {
        EntityPlayerMP p = standing();
        try {
            p.func_70606_j(p.func_110138_aP());
            travel(DMConfig.dimensionIDs.Moon_Dimension_ID);
            use(p, new ItemStack(DMItems.ispaceSuit[1]));
            assertEquals(ItemSpaceSuit.MAX_AIR, air());
            use(p, new ItemStack(DMItems.ispaceSuit[0]));
            float health = p.func_110143_aJ();
            for (int i = 2; i <= 4; i++) {
                Start.tick(); // a throw in the player's tick would stop it before the armor tick
                assertEquals(ItemSpaceSuit.MAX_AIR - i, air());
            }
            assertEquals(health, p.func_110143_aJ(), 0.001);
        } finally {
            backHome(p);
        }
    }
}
