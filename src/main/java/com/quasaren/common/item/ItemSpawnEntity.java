/*
 * Builds an instance of entityClass by reflection when the item is used on a block and puts it at
 * spawnAt. EntityBaseModelID mobs get the look id, and EntityTameable mobs get the player's
 * func_110124_au() as owner. One item is taken unless player.func_184812_l_() is true. Any
 * exception thrown before the stack shrinks is printed and the click returns FAIL, with the stack
 * left as it was.
 */
package com.quasaren.common.item;

import com.quasaren.common.entity.EntityBaseModelID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Spawns one entityClass above the clicked block; a mob with several looks gets the look id.
 * Tameable mobs belong to the player who spawned them.
 */
public class ItemSpawnEntity extends Item {

	private final Class<? extends Entity> entityClass;
	/**
	 * Look id for EntityBaseModelID mobs; the one-argument constructor passes 0.
	 */
	private final int id;

	public ItemSpawnEntity(Class<? extends Entity> entityClass, int id) {
		this.entityClass = entityClass;
		this.id = id;
	}

	public ItemSpawnEntity(Class<? extends Entity> entityClass) {
		this(entityClass, 0);
	}

	public int getId() {
		return id;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// When field_72995_K is set the click reports success without building anything, so only
		// the other side spawns the entity.
		if (worldIn.field_72995_K) return EnumActionResult.SUCCESS;
		ItemStack stack = player.func_184586_b(hand);
		BlockPos spawnAt = pos.func_177972_a(facing);
		try {
			// The class needs a public constructor taking only a World; without one getConstructor
			// throws NoSuchMethodException, which the catch below turns into FAIL.
			Entity entity = entityClass.getConstructor(World.class).newInstance(worldIn);
			// The id is set before setupdataManagerAndAI runs, so the setup already has the chosen
			// look.
			if (entity instanceof EntityBaseModelID) {
				((EntityBaseModelID) entity).setSubEntityID(id);
				((EntityBaseModelID) entity).setupdataManagerAndAI();
			}
			if (entity instanceof EntityTameable) {
				((EntityTameable) entity).func_184754_b(player.func_110124_au());
			}
			// Adding 0.5 to x and z centres the entity on the block, and its yaw is the player's
			// field_70177_z plus 180, so 90 becomes 270.
			entity.func_70012_b(spawnAt.func_177958_n() + 0.5D, spawnAt.func_177956_o(), spawnAt.func_177952_p() + 0.5D, player.field_70177_z + 180.0F, 0.0F);
			worldIn.func_72838_d(entity);
			if (!player.func_184812_l_()) stack.func_190918_g(1);
		} catch (Exception e) {
			// The stack has not been shrunk yet, so a failed spawn costs no item.
			e.printStackTrace();
			return EnumActionResult.FAIL;
		}
		return EnumActionResult.SUCCESS;
	}
}
