package com.quasaren.common.tardis;

import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Sets where a TARDIS flies to next and saves the record.
 */
public class TardisFunctions {

	private static final Random RAND = new Random();

	/**
	 * Sets the destination to a position in the given dimension.
	 */
	public static void setToLocation(World world, BlockPos pos, int dimension, TardisData data) {
		data.setTardisDestinationDimension(dimension);
		data.setTravelToLocation(new Vector3(pos.func_177958_n(), Math.max(1, Math.min(255, pos.func_177956_o())), pos.func_177952_p()));
		TardisSaveHandler.saveTardis(data);
	}

	/**
	 * Sets the destination to a random spot up to 10000 blocks from the TARDIS's current position,
	 * in the current dimension, and tells the player where that is.
	 */
	public static void setRandomLocationWithNotify(World world, TardisData data, EntityPlayer player) {
		Vector3 current = data.getCurrentTardisPosition();
		int baseX = current == null ? 0 : current.x;
		int baseZ = current == null ? 0 : current.z;
		int x = baseX + RAND.nextInt(20001) - 10000;
		int z = baseZ + RAND.nextInt(20001) - 10000;
		int y = 64 + RAND.nextInt(64);
		setToLocation(world, new BlockPos(x, y, z), data.getTardisCurrentdimension(), data);
		PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "Tardis destination: " + x + ", " + y + ", " + z);
	}
}
