/*
 * Server-side proxy and base class for ClientProxy. It also serves as the IGuiHandler, whose two
 * GUI lookups always return null. init runs the shared setup and calls registerRenderInformation
 * partway through, so a subclass override runs before the world generator is registered. The other
 * hooks are empty here.
 */
package com.quasaren.main;

import com.quasaren.client.init.DMDownload;
import com.quasaren.common.event.GravityEvent;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.world.gen.structures.trenzalore.TrenzaloreWorldGenerator;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

public class CommonProxy implements IGuiHandler {

    /**
     * Syncs only the remote files marked BOTH.
     */
    public void cdnSetup() {
        DMCDN.init(DMCDN.CDNSide.BOTH);
    }

    public void registerRenderInformation() {

    }

    public void postInit() {

    }

    public void preInit() {

    }

    /**
     * Runs downloads, dimensions and gravity setup, then the render hook, then registers the
     * Trenzalore generator with weight 0.
     */
    public void init() {
        DMDownload.init();
        DMDimensions.init();
        GravityEvent.init();
        this.registerRenderInformation();
        GameRegistry.registerWorldGenerator(new TrenzaloreWorldGenerator(), 0);
    }

    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    public int addArmor(String name) {
        return 0;
    }

    /**
     * Server-side lookup: the player is field_147369_b of the message's server handler.
     */
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        return ctx.getServerHandler().field_147369_b;
    }

    public String getDataDirectory() {
        return null;
    }

    /**
     * The base directory is the File at index 6 of FMLInjectionData.data(). The mod folder under
     * it is created when it is missing.
     */
    public File getModDataDirectory() {
        String fileDir = ((File) FMLInjectionData.data()[6]).getAbsolutePath();
        File f = new File(fileDir + "/mods/Dalek Mod/");
        if (!f.exists())
            f.mkdirs();
        return f;
    }


}
