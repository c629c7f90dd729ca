/*
 * Makes dispensers spawn this mod's mobs and vehicles from spawner items, and fire its laser ammo
 * and explosive baubles as projectiles. Each spawner behaviour works out the block in front of the
 * dispenser from its facing, builds the entity there, adds it to the world and then takes one item
 * from the stack. The projectile items reuse the standard projectile dispense, so each of those
 * behaviours only has to return the entity to launch.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.EntityAdipose;
import com.quasaren.common.entity.EntityBaseModelID;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityExplosiveBauble;
import com.quasaren.common.entity.EntityK9;
import com.quasaren.common.entity.EntityK9Regen;
import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.item.ItemSpawnEntity;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Registers dispenser behaviours for this mod's spawner and ammo items; init must run after
 * DMItems has created these items.
 */
public class DMDispenserBehaviour {

	
	public static void init() {
		BlockDispenser.field_149943_a.func_82595_a(DMItems.iDalekSpawner, new BehaviorDefaultDispenseItem() {
			private static final String __OBFID = "CL_00001410";

			@Override
			public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
				EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
				// The spawn point is the dispenser's position moved one block along its facing on
				// x and z; a dispenser facing east adds 1 to x and 0 to z.
				double x = source.func_82615_a() + (double) enumfacing.func_82601_c();
				// Height ignores the facing, so a dispenser at y 64 spawns at 64.2 even when it
				// points up or down.
				double y = (double) ((float) source.func_180699_d().func_177956_o() + 0.2F);
				double z = source.func_82616_c() + (double) enumfacing.func_82599_e();

				EntityDalek dalek = new EntityDalek(source.func_82618_k());
				dalek.func_70107_b(x, y, z);
				// The stack's damage value selects the Dalek variant, so one item can dispense any
				// variant.
				dalek.setDalekID(stack.func_77952_i());

				// The entity joins the dispenser's own world, the same one it was built with.
				source.func_82618_k().func_72838_d(dalek);
				// One item is consumed only after the entity has been added to the world.
				stack.func_77979_a(1);

				return stack;
			}
		});
		
		BlockDispenser.field_149943_a.func_82595_a(DMItems.iAmmo, new BehaviorProjectileDispense() {

			private static final String __OBFID = "CL_00001405";

			protected IProjectile getProjectileEntity(World worldIn, IPosition iposition) {
				return new EntityLaser(worldIn, iposition.func_82615_a(), iposition.func_82617_b(), iposition.func_82616_c());
			}

			@Override
			protected IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
				// The stack is ignored, so every ammo stack fires the same laser, built at the
				// given position.
				return getProjectileEntity(worldIn, position);
			}
		});
		
		BlockDispenser.field_149943_a.func_82595_a(DMItems.iExplosiveBauble, new BehaviorProjectileDispense() {

			@Override
			protected IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
				// A stack with tag data passes its "color" integer to the bauble; a stack without
				// tag data passes 0.
				return new EntityExplosiveBauble(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c(), stackIn.func_77942_o() ? stackIn.func_77978_p().func_74762_e("color") : 0);
			}
		});
		
		// Each call spawns the given class one block ahead, and sets the sub-entity ID only when
		// both the item and the entity are of the matching types.
		addMobSpawnerLogic(DMItems.aidposeSpawner, EntityAdipose.class);
		addMobSpawnerLogic(DMItems.bessieSpawner, EntityBessie.class);
		addMobSpawnerLogic(DMItems.CybermatSpawner, EntityCyberMat.class);
		addMobSpawnerLogic(DMItems.DavrosSpawner, EntityDavrosChair.class);
		addMobSpawnerLogic(DMItems.k9_aussie, EntityK9Regen.class);
		addMobSpawnerLogic(DMItems.k9Spawner, EntityK9.class);
		
		
	}
	
	/**
	 * The entity class needs a public constructor taking only a World, because it is built by
	 * reflection.
	 */
	public static void addMobSpawnerLogic(Item item, Class<? extends EntityLiving> entityClass) {
		BlockDispenser.field_149943_a.func_82595_a(item, new BehaviorDefaultDispenseItem() {
			private static final String __OBFID = "CL_00001410";

			@Override
			public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
				EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
				double x = source.func_82615_a() + (double) enumfacing.func_82601_c();
				double y = (double) ((float) source.func_180699_d().func_177956_o() + 0.2F);
				double z = source.func_82616_c() + (double) enumfacing.func_82599_e();

				EntityLiving entity = null;
				
				try {
					// Any failure to find or call the World constructor is printed, and the entity
					// stays null.
					entity = (EntityLiving) entityClass.getConstructor(World.class).newInstance(source.func_82618_k());
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// With no entity, nothing is spawned and the stack is returned unchanged, so the
				// item stays in the dispenser.
				if(entity != null) {
					entity.func_70107_b(x, y, z);
					// The sub-entity ID comes from the item, not the stack, so every stack of one
					// item spawns the same sub-entity.
					if(entity instanceof EntityBaseModelID && item instanceof ItemSpawnEntity) {
						((EntityBaseModelID) entity).setSubEntityID(((ItemSpawnEntity) item).getId());
					}
					
					source.func_82618_k().func_72838_d(entity);
					stack.func_77979_a(1);
				}
				
				return stack;
			}
		});
	}
	
}
