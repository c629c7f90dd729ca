package com.quasaren.client.gui;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** Test input for screens on the stand-in client: clicks and keys go through the screen's own handlers. */
public class ClientInput {

    @SuppressWarnings("unchecked")
    public static List<GuiButton> buttons(GuiScreen screen) throws Exception {
        Field f = GuiScreen.class.getDeclaredField("field_146292_n");
        f.setAccessible(true);
        return (List<GuiButton>) f.get(screen);
    }

    public static GuiButton button(GuiScreen screen, int id) throws Exception {
        for (GuiButton b : buttons(screen)) {
            if (b.field_146127_k == id) return b;
        }
        throw new AssertionError("no button " + id + " on " + screen);
    }

    /** Left-clicks the middle of the button with this id, then releases. */
    public static void click(GuiScreen screen, int id) throws Exception {
        GuiButton b = button(screen, id);
        click(screen, b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
    }

    public static void click(GuiScreen screen, int x, int y, int mouseButton) throws Exception {
        call(screen, "func_73864_a", new Class<?>[]{int.class, int.class, int.class}, x, y, mouseButton);
        call(screen, "func_146286_b", new Class<?>[]{int.class, int.class, int.class}, x, y, mouseButton);
    }

    public static void type(GuiScreen screen, String text) throws Exception {
        for (char c : text.toCharArray()) {
            call(screen, "func_73869_a", new Class<?>[]{char.class, int.class}, c, 0);
        }
    }

    public static void key(GuiScreen screen, char c, int keyCode) throws Exception {
        call(screen, "func_73869_a", new Class<?>[]{char.class, int.class}, c, keyCode);
    }

    /** The client opens the mod's screen with this id for a position in its own world, as a block's client side does. */
    public static GuiScreen open(int id, int x, int y, int z) {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        mc.field_71439_g.openGui(com.quasaren.main.TheDalekMod.instance, id, mc.field_71441_e, x, y, z);
        return mc.field_71462_r;
    }

    /** The user right-clicks the block face at pos with the main hand (client first, then server). Tick first after a move or a change of the held item. */
    public static net.minecraft.util.EnumActionResult rightClick(net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing face) {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        return mc.field_71442_b.func_187099_a(mc.field_71439_g, mc.field_71441_e, pos, face, new net.minecraft.util.math.Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), net.minecraft.util.EnumHand.MAIN_HAND);
    }

    /** The user right-clicks with the main hand's item at nothing. */
    public static net.minecraft.util.EnumActionResult use() {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        return mc.field_71442_b.func_187101_a(mc.field_71439_g, mc.field_71441_e, net.minecraft.util.EnumHand.MAIN_HAND);
    }

    /** Runs the screen's update n times and draws it once. */
    public static void tick(GuiScreen screen, int n) {
        for (int i = 0; i < n; i++) screen.func_73876_c();
        screen.func_73863_a(0, 0, 0);
    }

    /** A new TARDIS (Delta skin, whose interior is in the chooser's list), sent to the client; returns its id. */
    public static int newTardis() {
        int id = com.quasaren.common.init.DMTardis.addTardis(com.quasaren.common.init.DMTardisSkinReg.TARDIS_DELTA.getID());
        com.quasaren.network.packets.PacketHandler.INSTANCE.sendToServer(new com.quasaren.network.packets.Packet_RequestTardisData(id));
        net.minecraft.launcher.Start.tick();
        return id;
    }

    /** A new TARDIS's exterior in the player's world, its id sent to the client tile; returns the id. */
    public static int tardisAt(net.minecraft.util.math.BlockPos pos) {
        int id = newTardis();
        net.minecraft.world.World w = net.minecraft.launcher.Start.player.field_70170_p;
        w.func_175656_a(pos, com.quasaren.common.init.DMBlocks.tardis.func_176223_P());
        com.quasaren.common.tileentity.tardis.TileEntityTardis te = (com.quasaren.common.tileentity.tardis.TileEntityTardis) w.func_175625_s(pos);
        te.tardisID = id;
        com.quasaren.common.init.DMTardis.getTardis(te.tardisID).setCurrentTardisPosition(new com.quasaren.utils.Vector3(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        te.sendUpdates();
        net.minecraft.launcher.Start.tick();
        return te.tardisID;
    }

    /** Ticks the server and returns what was printed meanwhile (chat). */
    public static String tickServer() throws Exception {
        java.io.PrintStream old = System.out;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(out, true, "UTF-8"));
        try {
            net.minecraft.launcher.Start.tick();
        } finally {
            System.setOut(old);
        }
        return out.toString("UTF-8");
    }

    private static void call(GuiScreen screen, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = GuiScreen.class.getDeclaredMethod(name, types);
        m.setAccessible(true);
        try {
            m.invoke(screen, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
        }
    }
}
