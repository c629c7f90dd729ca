/*
 * Item that spawns one entity of a stored class when used on a block. The space above the clicked
 * block must pass func_175623_d. The entity is built by reflection and, if it is an
 * EntityBaseModelID, given a random sub-entity ID below maxId. Tameable entities other than
 * EntityAdipose receive the player's func_110124_au value. The entity is then placed at the
 * block's centre one unit up and added to the world, and one item is taken from the stack.
 */
package com.quasaren.common.item;

import com.quasaren.common.entity.EntityAdipose;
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
 * Spawns one entityClass instance above the clicked block, with a random sub-entity ID below the
 * stored maxId.
 */
public class ItemSpawnEntityRandom extends Item {
	
	/**
	 * The class needs a public constructor taking a single World; otherwise getConstructor throws,
	 * the catch only prints the trace, nothing spawns and the stack keeps its count.
	 */
	private final Class entityClass;
	private int maxId;
	
	public ItemSpawnEntityRandom(Class entityClass, int maxId) {
		super();
		this.entityClass = entityClass;
		this.setId(maxId);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if(!worldIn.field_72995_K)
		{
			BlockPos above = pos.func_177982_a(0, 1, 0);
			if(worldIn.func_175623_d(above))
			{
				try {
					Entity ent = (Entity) this.entityClass.getConstructor(World.class).newInstance(worldIn);
					
					// nextInt(getId()) yields 0 to maxId-1, so a maxId of 4 gives IDs 0 to 3; a
					// maxId of zero or less makes nextInt throw, and the catch swallows it.
					if(ent instanceof EntityBaseModelID) {
						((EntityBaseModelID) ent).setSubEntityID(worldIn.field_73012_v.nextInt(this.getId()));
						((EntityBaseModelID) ent).setupdataManagerAndAI();
					}
					
					if(ent instanceof EntityTameable && !(ent instanceof EntityAdipose)) {
						((EntityTameable) ent).func_184754_b(player.func_110124_au());
					}
					
					ent.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D, 1, 1);
					worldIn.func_72838_d(ent);

					// Reached only after the entity was added, so any exception earlier in the try
					// leaves the stack unchanged.
					stack.func_190918_g(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return EnumActionResult.PASS;
			}
			return EnumActionResult.FAIL;
		}
		return EnumActionResult.FAIL;
	}
	public int getId() {
		return maxId;
	}
	
	public void setId(int id) {
		this.maxId = id;
	}
}
