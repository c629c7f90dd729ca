/*
 * Client command "/clear-cache" that wipes the mod's cached content on a background thread and
 * then reloads it. The worker counts the cleared entries and empties the in-memory image and chunk
 * caches. It deletes the on-disk cache folder and clears the skinpack cache. Downloads, the OBJ
 * viewer, the CDN and TCN models are then re-initialised, and the player is told the count. The
 * static clearingCache flag is raised for the worker's whole run, and the command refuses to start
 * another clear while it is set.
 */
package com.quasaren.client.command;

import com.quasaren.client.init.DMBufferedImages;
import com.quasaren.client.init.DMDownload;
import com.quasaren.client.init.DMObjViewer;
import com.quasaren.client.init.DMTCNModelLoader;
import com.quasaren.client.init.skinpacks.DMSkinpack;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.main.DMCDN;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.Graphics;

import java.io.File;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandClearCache extends CommandTreeBase {

	/**
	 * Written by the worker thread and read by the command, it marks a clear as in progress.
	 */
	public static boolean clearingCache = false;

	public CommandClearCache() {}

	@Override
	public int func_82362_a() {
		// Permission level 0 lets any sender run the command.
		return 0;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b();
	}

	@Override
	public String func_71517_b() {
		return "clear-cache";
	}

	public static void clearCache(EntityPlayer player) {
		new Thread(() -> {
			clearingCache = true;

			int size = 0;
			// The image list is measured before DMDownload.init runs, so the count covers the
			// entries that existed before the reload.
			if (DMDownload.imageList != null) size += DMDownload.imageList.length;

			DMDownload.init();
			size += DMBufferedImages.images.size();

			DMBufferedImages.images.clear();

			// A relative path, resolved against the game's working directory.
			File file = new File("mods/Dalek Mod/cache");

			deleteRecursively(file);

			size += DMSkinpack.clearCache();

			size += Graphics.chunks.size();
			Graphics.chunks.clear();

			// A failure while reloading the OBJ viewer is logged rather than thrown, so the CDN
			// and model reloads and the reply still happen.
			try {
				DMObjViewer.init();
			} catch (Exception e) {
				TheDalekMod.LOG.catching(e);
			}

			DMCDN.init(DMCDN.CDNSide.CLIENT);
			DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);

			// The suffix only appears when size is above 1: 0 and 1 read "object", while 5 reads
			// "objects".
			ITextComponent text = new TextComponentTranslation("cmdresponse.cache_clear.name", size, "object" + (size > 1 ? "s" : ""));
			player.func_145747_a(text);

			clearingCache = false;
		}).start();
	}

	/**
	 * Deletes depth-first so each directory is already empty when its own delete runs. listFiles
	 * gives null for a plain file or a missing path, which ends the recursion there.
	 */
	private static void deleteRecursively(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) deleteRecursively(child);
		}
		file.delete();
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (clearingCache) {
			sender.func_145747_a(new TextComponentTranslation("cmdresponse.cache_clearing.name"));
		} else {
			// A client command's sender is the client player, which func_71521_c (server players
			// only) refuses.
			clearCache((EntityPlayer) sender);
		}
	}
}
