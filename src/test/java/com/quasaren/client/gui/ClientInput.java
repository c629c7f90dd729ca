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

    /**
     * The user stands by pos in the overworld (looking south at it) and uses the TARDIS item of this
     * exterior on the ground below it (set there: the stand-in's world has none); returns the new
     * TARDIS's id, 0 if none stands at pos.
     */
    public static int tardisAt(net.minecraft.util.math.BlockPos pos, com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase skin) {
        net.minecraft.entity.player.EntityPlayerMP p = net.minecraft.launcher.Start.player;
        p.getCapability(com.quasaren.common.capability.CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false); // other tests may leave it flying
        com.quasaren.utils.TeleportUtils.teleportToDimension(p, 0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 3, 0, 0); // at (x + 0.5, z - 2.5)
        net.minecraft.world.World w = net.minecraft.launcher.Start.server.func_71218_a(0);
        w.func_175656_a(pos.func_177977_b(), net.minecraft.init.Blocks.field_150348_b.func_176223_P());
        p.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new net.minecraft.item.ItemStack(com.quasaren.common.init.DMItems.iTardis, 1, skin.getID()));
        net.minecraft.launcher.Start.tick();
        rightClick(pos.func_177977_b(), net.minecraft.util.EnumFacing.UP);
        net.minecraft.launcher.Start.tick();
        net.minecraft.tileentity.TileEntity te = w.func_175625_s(pos);
        return te instanceof com.quasaren.common.tileentity.tardis.TileEntityTardis ? ((com.quasaren.common.tileentity.tardis.TileEntityTardis) te).tardisID : 0;
    }

    /**
     * The user gets a TARDIS with the item at ext (default exterior), builds its interior with the
     * first choice of the chooser (served interiors loaded), claims it and walks in; returns its id.
     */
    public static int insideNewTardis(net.minecraft.util.math.BlockPos ext) throws Exception {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        int id = tardisAt(ext, com.quasaren.common.init.DMTardisSkinReg.SKIN_DEFAULT);
        rightClick(ext, net.minecraft.util.EnumFacing.NORTH); // the interior chooser: the first interior
        net.minecraft.launcher.Start.tick();
        tick(mc.field_71462_r, 1);
        click(mc.field_71462_r, 0);
        net.minecraft.launcher.Start.tick();
        rightClick(ext, net.minecraft.util.EnumFacing.NORTH); // claims it and opens the doors; the player walks in
        net.minecraft.launcher.Start.player.func_70634_a(ext.func_177958_n() + 0.5, ext.func_177956_o(), ext.func_177952_p() + 0.5);
        net.minecraft.launcher.Start.tick();
        net.minecraft.launcher.Start.tick();
        return id;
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
