/*
 * A hostile mob that stops moving while any player within a 31-block cube around it has it in view
 * with a clear line of sight, and that breaks nearby lights, steals a TARDIS key and teleports
 * when it is not seen. The server-side part of func_70071_h_ recomputes canBeSeen each tick.
 * func_70610_aX, func_70652_k and the light-breaking pass act on that flag. A taken key lives in
 * stolenKey, is mirrored into CARRIED_ITEM, is saved under the "items" tag and is dropped on
 * death. Contact and melee move the player or the angel with the same column search for air above
 * a solid block.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.WorldUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

@Mod.EventBusSubscriber(modid = "thedalekmod")
public class EntityWeepingAngel extends EntityMob implements IEntityAdditionalSpawnData
{
	/**
	 * Stays null until a key is taken in func_70652_k or read back in func_70037_a. func_70014_b
	 * saves it only when its item is DMItems.TARDIS_KEY, but func_70628_a drops any non-null
	 * value.
	 */
	public ItemStack stolenKey;
	/**
	 * Starts as ItemStack.field_190927_a in func_70088_a. It is set only on the server, when a key
	 * is taken or loaded from NBT.
	 */
	private static final DataParameter<ItemStack> CARRIED_ITEM = EntityDataManager.<ItemStack>func_187226_a(EntityWeepingAngel.class, DataSerializers.field_187196_f);

	public EntityWeepingAngel(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.95F);
		field_70178_ae = true;
		float moveSpeed = 0.2F;
		// moveSpeed 0.2 goes only to the melee task; the tempt and wander tasks get their own
		// speeds of 9.5 and 1.0.
		field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
		field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, moveSpeed, true));
		field_70714_bg.func_75776_a(2, new EntityAITempt(this, 9.5D, DMItems.TARDIS_KEY, false));
		field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
		field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
		field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	}

	/**
	 * -1 means no rotation is held. The tick records a value on the first sighting and clears it
	 * when no player sees the angel; any other value is copied into field_70761_aq every tick, on
	 * both sides.
	 */
	public float rotationOnSeen = -1.0F;
	/**
	 * Only the server tick writes this flag, so only server-side checks depend on it being
	 * current.
	 */
	public boolean canBeSeen = false;
	public boolean isAngry = false;

	/**
	 * Whether someone is looking at the angel right now (it cannot move while seen).
	 */
	public boolean isBeingViewed()
	{
		return canBeSeen;
	}

	public boolean func_70648_aU()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
		// super must run first so that the three attributes below already exist before their base
		// values are set.
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000.0D);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		// nextInt(3) gives 0, 1 or 2, so the angel drops between zero and two of this item, and
		// then any stolen key at height 0.
		this.func_145779_a(Item.func_150898_a(Blocks.field_150348_b), this.func_70681_au().nextInt(3));
		if (getStolenKey() != null)
		{
			func_70099_a(getStolenKey(), 0.0F);
		}
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// A null source, or one whose func_76346_g is null, keeps the original amount.
		if ((source == null) || (source.func_76346_g() == null)){ return super.func_70097_a(source, amount);}
		if ((source.func_76346_g() != null) && ((source.func_76346_g() instanceof EntityPlayer)))
		{
			EntityPlayer player = (EntityPlayer)source.func_76346_g();
			if (!player.func_184614_ca().func_190926_b())
			{
				// A player's pickaxe sets the hit to 2. Any other non-empty stack leaves the amount
				// as it is.
				if ((player.func_184614_ca().func_77973_b() instanceof ItemPickaxe))
				{
					amount = 2.0F;
				}
			}
			else
			{
				// An empty hand also sets the hit to 2, and the player takes 2 back from
				// WEEPINGANGEL_STONE.
				amount = 2.0F;
				player.func_70097_a(DMDamageSources.WEEPINGANGEL_STONE, 2.0F);
			}
		}

		return super.func_70097_a(source, amount);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			// The box spans from position -31 to +31 on each axis. Every player in it is tested,
			// and a single one looking is enough to count as seen.
			List<EntityPlayer> players = field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, new AxisAlignedBB(func_180425_c().func_177982_a(-31, -31, -31), func_180425_c().func_177982_a(31, 31, 31)));
			boolean seen = false;
			if ((players != null) && (players.size() > 0)){
				for (EntityPlayer ep : players)
				{
					if (isInFieldOfVision(this, ep))
					{
						// Only the first sighting records the rotation and plays the blink sound,
						// and the sound plays only if the viewer is the current func_70638_az
						// target. field_70126_B + (field_70177_z - field_70126_B) reduces to
						// field_70177_z.
						if (rotationOnSeen == -1.0F)
						{
							rotationOnSeen = (field_70126_B + (field_70177_z - field_70126_B));
							if (func_70638_az() == ep) this.func_184185_a(DMSounds.angelBlink, 1.0F, 1.0F);
						}
						this.isAngry = true;
						this.canBeSeen = true;
						seen = true;
					}
				}
			}
			// Resetting the sentinel lets the next sighting record a fresh rotation and blink
			// again.
			if (!seen)
			{
				this.canBeSeen = false;
				this.rotationOnSeen = -1.0F;
			}
		}
		if (!this.field_70170_p.field_72995_K){
			if (canBeSeen){
				// This gives about a 1-in-150 chance per seen server tick of a light-breaking
				// pass.
				if (this.field_70170_p.field_73012_v.nextInt(150) == 1)
				{
					List<WorldUtils.BlockWithPos> blocks = WorldUtils.getBlocksWithinBounds(this.field_70170_p, new AxisAlignedBB(func_180425_c().func_177982_a(-8, -8, -8), func_180425_c().func_177982_a(8, 8,8)));
					int broken = 0;
					// Blocks are visited in list order. The scan stops once broken reaches 3, or
					// right after the generic branch removes one block.
					for (int i = 0; i < blocks.size(); i++)
					{
						WorldUtils.BlockWithPos block = blocks.get(i);
						// Positions where func_175625_s returns anything are left alone, as is
						// everything else when the mobGriefing rule is off.
						if (field_70170_p.func_175625_s(block.getBlockPos()) == null){
							boolean mobGriefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"); 
							if (mobGriefing){
								// Both kinds become field_150379_bu, but only redstoneLampOn adds
								// to broken.
								if ((block.getBlock() == Blocks.field_150374_bv) || (block.getBlock() == DMBlocks.redstoneLampOn)){
									WorldUtils.setBlock(this.field_70170_p, block.getBlockPos().func_177958_n(), block.getBlockPos().func_177956_o(), block.getBlockPos().func_177952_p(), Blocks.field_150379_bu);
									if ((block.getBlock() == DMBlocks.redstoneLampOn)) broken++;
								}
								else{
									// The dropped item spawns at the angel's position plus 0.5,
									// not at the removed block.
									if (block.getBlock() == Blocks.field_150478_aa){
										broken++;
										WorldUtils.setBlock(this.field_70170_p, block.getBlockPos().func_177958_n(), block.getBlockPos().func_177956_o(), block.getBlockPos().func_177952_p(), Blocks.field_150350_a);
										this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D, new ItemStack(Blocks.field_150478_aa)));
									}
									else{
										// This swap does not count toward broken.
										if (block.getBlock() == Blocks.field_150429_aA){
											WorldUtils.setBlock(this.field_70170_p, block.getBlockPos().func_177958_n(), block.getBlockPos().func_177956_o(), block.getBlockPos().func_177952_p(), Blocks.field_150437_az);
										}
										else{
											// Any other block with func_149750_m(null) of at least
											// 7 is removed and dropped at its own position, and
											// the break ends the pass. For example, with two lamps
											// already counted, this makes broken 3, but the pass
											// would have ended here anyway.
											if (block.getBlock().func_149750_m(null) >= 7){
												broken++;
												this.field_70170_p.func_175698_g(block.getBlockPos());
												this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, block.getBlockPos().func_177958_n(), block.getBlockPos().func_177956_o(),  block.getBlockPos().func_177952_p(), new ItemStack(block.getBlock(), 1, 0)));
												break;
											}
										}
									}
								}
							}
						}
						if (broken >= 3) break;
					}
					// The sound plays at most once per pass, and only if something counted toward
					// broken.
					if (broken > 0) this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);
				}
				this.func_94061_f(true);
			}
			else{
				this.func_94061_f(false);
				// Each unseen server tick resets this attribute's base to 2.2.
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(2.2000000476837158D);
			}
		}
		if (this.rotationOnSeen != -1.0F) this.field_70761_aq = this.rotationOnSeen;
	}

	@Override
	protected boolean func_70610_aX()
	{
		// While seen on the server, this returns true no matter what super would return.
		if ((!this.field_70170_p.field_72995_K) && (canBeSeen)) return true;
		return super.func_70610_aX();
	}

	public List<EntityPlayer> getPlayers()
	{
		// A unit box at the angel's position grown by 30. The tick builds its own ±31 box instead
		// of calling this.
		return this.field_70170_p.func_72872_a(EntityPlayer.class, Block.field_185505_j.func_186670_a(func_180425_c()).func_72321_a(30.0D, 30.0D, 30.0D));
	}

	protected boolean isInFieldOfVision(EntityLiving angel, EntityPlayer player)
	{
		if (player == null){ return false;}
		Vec3d look = player.func_70040_Z();
		// The vector runs from the player's eye height (field_70163_u + func_70047_e) to a point
		// field_70131_O above func_174813_aQ().field_72338_b.
		Vec3d toAngel = new Vec3d(this.field_70165_t - player.field_70165_t, func_174813_aQ().field_72338_b + this.field_70131_O - (player.field_70163_u + player.func_70047_e()), this.field_70161_v - player.field_70161_v);
		double dist = toAngel.func_72433_c();
		toAngel = toAngel.func_72432_b();
		double dot = look.func_72430_b(toAngel);
		// Both vectors are unit length, so dot is the cosine of the angle. At distance 1 it must
		// exceed 0.975, about 12.8 degrees off the look direction; at distance 10 it must exceed
		// 0.0975. Below a distance of 0.975 the threshold is above 1, so the test always fails.
		boolean inView = dot > 0.975D / dist;
		if (inView) inView = canEntityBeSeen(player, this);
		else {
			inView = false;
		}
		if (inView)
		{
			if (dist > 0.10000000149011612D)
			{
				return true;
			}
		}
		return inView;
	}

	public boolean canEntityBeSeen(Entity from, Entity to)
	{
		// The ray runs eye to eye. A null result means nothing was hit, so the target counts as
		// visible.
		RayTraceResult mop = from.field_70170_p.func_72933_a(new Vec3d(from.field_70165_t, from.field_70163_u + from.func_70047_e(), from.field_70161_v), new Vec3d(to.field_70165_t, to.field_70163_u + to.func_70047_e(), to.field_70161_v));

		if (mop == null){ return true;}
		Block block = this.field_70170_p.func_180495_p(mop.func_178782_a()).func_177230_c();
		// A hit block blocks sight only if both func_149730_j and func_149686_d hold for its
		// state; failing either lets sight through.
		return (!block.func_149730_j(this.field_70170_p.func_180495_p(mop.func_178782_a()))) || (!block.func_149686_d(this.field_70170_p.func_180495_p(mop.func_178782_a())));
	}

	public boolean func_70104_M()
	{
		return true;
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	@Override
	protected void func_82167_n(Entity entity)
	{
		if ((!this.field_70170_p.field_72995_K) && ((entity instanceof EntityPlayer)))
		{
			boolean mobGriefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"); 
			if (mobGriefing)
			{
				int amount = 120;
				int AmountB = 120 / 2;
				if (AmountB <= 5){
					AmountB += 8;
				}
				EntityPlayer player = (EntityPlayer)entity;
				// This fires on about 1 in 25 server-side player contacts. nextInt(120) offsets X
				// and Z by 0 to 119 and nextInt(240) offsets Y by 0 to 239, always in the positive
				// direction.
				if (this.field_70170_p.field_73012_v.nextInt(25) == 5)
				{
					double newX = this.field_70165_t + this.field_70146_Z.nextInt(amount);
					double newY = this.field_70163_u + this.field_70146_Z.nextInt(AmountB * 4);
					double newZ = this.field_70161_v + this.field_70146_Z.nextInt(amount);
					BlockPos p = new BlockPos(newX, newY, newZ);
					// An air target with a solid block below is used directly. Otherwise the
					// column is searched from Y 254 down to 1 for air above solid ground.
					if (this.field_70170_p.func_175623_d(p)){
						if (this.field_70170_p.func_180495_p(p.func_177982_a(0, -1, 0)).func_185904_a().func_76220_a()) player.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
						else { 
							for (int i = 254; i > 0; i--){ if (this.field_70170_p.func_180495_p(p.func_177982_a(0, -p.func_177956_o() + i - 1, 0)).func_185904_a().func_76220_a()) { player.func_70634_a(p.func_177958_n(), i, p.func_177952_p()); break; }
							}
						}
					}
					else{
						// The search runs from Y 254 downward, so it picks the highest air cell
						// above a solid block in that column, not the one nearest the target.
						// Target Y 70 inside stone with open sky above ends on the surface.
						for (int i = 254; i > 0; i--){ if (this.field_70170_p.func_175623_d(p.func_177982_a(0, -p.func_177956_o() + i, 0))){ if (this.field_70170_p.func_180495_p(p.func_177982_a(0, -p.func_177956_o() + i - 1, 0)).func_185904_a().func_76220_a()) { player.func_70634_a(p.func_177958_n(), i, p.func_177952_p()); break; }
						}
						}
					}
					// Returning here skips super.func_82167_n even when no spot was found and the
					// player did not move.
					return;
				}
			}
		}
		super.func_82167_n(entity);
	}

	@Override
	protected void func_70665_d(DamageSource damageSrc, float damageAmount)
	{
		// Every hit is applied as DMDamageSources.WEEPINGANGEL, whatever damageSrc was, with the
		// amount unchanged.
		super.func_70665_d(DMDamageSources.WEEPINGANGEL, damageAmount);
	}

	@Override
	protected void func_70088_a(){
		super.func_70088_a();
		this.field_70180_af.func_187214_a(CARRIED_ITEM, ItemStack.field_190927_a);
	}

	@Override
	public boolean func_70652_k(Entity entity)
	{
		// While seen, the angel does no attack at all and reports failure.
		if (canBeSeen) return false;
		if ((entity instanceof EntityPlayer))
		{
			EntityPlayer ep = (EntityPlayer)entity;
			ep.func_70097_a(DMDamageSources.WEEPINGANGEL, 4.0F);
			// A steal is attempted only when no key is held yet, and then half the time. Only the
			// first inventory slot with a key is taken: it is copied and the original is shrunk to
			// 0.
			if ((getStolenKey() == null || getStolenKey().func_77973_b() != DMItems.TARDIS_KEY) && this.field_70146_Z.nextBoolean()) {
				for (int i = 0; i < ep.field_71071_by.func_70302_i_(); i++)
				{
					ItemStack stack = ep.field_71071_by.func_70301_a(i);
					if ((stack.func_77973_b() != Items.field_190931_a) && (stack.func_77973_b() == DMItems.TARDIS_KEY)) {
						stolenKey = ep.field_71071_by.func_70301_a(i).func_77946_l();
						ep.field_71071_by.func_70301_a(i).func_190920_e(0);
						ep.field_71069_bz.func_75142_b();
						if (!this.field_70170_p.field_72995_K )
						{
							// stolenKey is set on either side, but the message and the data
							// parameter update happen only on the server.
							ep.func_145747_a(new TextComponentTranslation("message.angel.key_taken", new Object[0]).func_150255_a(new Style().func_150238_a(TextFormatting.RED)));
							this.func_184212_Q().func_187227_b(CARRIED_ITEM, stolenKey);
						}
						break;
					}
				}
			}
			if (!canBeSeen) isAngry = true;
		}
		// One attack in three (nextInt(3) == 2) adds 1 more damage and applies four effects, each
		// only if the player lacks it: 50 ticks for the first, 18 for the rest, amplifier 5.
		if (((entity instanceof EntityPlayer)) && (field_70146_Z.nextInt(3) == 2)){
			if (!canBeSeen)
			{
				teleportRandomly();
				isAngry = false;
			}
			EntityPlayer ep = (EntityPlayer)entity;
			ep.func_70097_a(DMDamageSources.WEEPINGANGEL, 1.0F);
			if (ep.func_70660_b(MobEffects.field_76440_q) == null) ep.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 50, 5));
			if (ep.func_70660_b(MobEffects.field_76421_d) == null) ep.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 18, 5));
			if (ep.func_70660_b(MobEffects.field_76437_t) == null) ep.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 18, 5));
			if (ep.func_70660_b(MobEffects.field_76431_k) == null) ep.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 18, 5));
		}
		// super still runs after every branch above, so the base attack always happens as well.
		return super.func_70652_k(entity);
	}

	protected boolean teleportRandomly()
	{
		int amount = 64;
		// X and Z offsets are 0 to 63 and Y is 0 to 31, all in the positive direction.
		double newX = this.field_70165_t + this.field_70146_Z.nextInt(amount);
		double newY = this.field_70163_u + this.field_70146_Z.nextInt(amount / 2);
		double newZ = this.field_70161_v + this.field_70146_Z.nextInt(amount);

		teleportTo(newX, newY, newZ);
		return true;
	}

	/**
	 * Uses the same column search as the contact teleport: from Y 254 down, taking the highest
	 * spot. It returns true even when no spot is found and the angel stays where it is.
	 */
	protected boolean teleportTo(double x, double y, double z)
	{
		BlockPos p = new BlockPos(x, y, z);
		if (this.field_70170_p.func_175623_d(p)){
			if (this.field_70170_p.func_180495_p(p.func_177982_a(0, -1, 0)).func_185904_a().func_76220_a()) this.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
			else { 
				// Here only the cell below i is tested for solidity; cell i itself is not checked
				// for air.
				for (int i = 254; i > 0; i--){ if (this.field_70170_p.func_180495_p(p.func_177982_a(0, -p.func_177956_o() + i - 1, 0)).func_185904_a().func_76220_a()) { this.func_70634_a(p.func_177958_n(), i, p.func_177952_p()); break; }
				}
			}
		}
		else{
			for (int i = 254; i > 0; i--){ if (this.field_70170_p.func_175623_d(p.func_177982_a(0, -p.func_177956_o() + i, 0))){ if (this.field_70170_p.func_180495_p(p.func_177982_a(0, -p.func_177956_o() + i - 1, 0)).func_185904_a().func_76220_a()) { this.func_70634_a(p.func_177958_n(), i, p.func_177952_p()); break; }
			}
			}
		}
		return true;
	}

	/**
	 * Nothing is written, so readSpawnData must read nothing. The two methods have to change
	 * together.
	 */
	public void writeSpawnData(ByteBuf buffer)
	{
	}

	public void readSpawnData(ByteBuf additionalData)
	{
	}

	public ItemStack getStolenKey()
	{
		return stolenKey;
	}

	public boolean isAngry()
	{
		return isAngry;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt_tag)
	{
		super.func_70014_b(nbt_tag);
		// Only a TARDIS key is written; a null key or any other stack leaves out the "items" tag.
		if ((getStolenKey() != null) && (this.getStolenKey().func_77973_b() == DMItems.TARDIS_KEY))
		{
			NBTTagCompound tag = new NBTTagCompound();
			this.getStolenKey().func_77955_b(tag);
			nbt_tag.func_74782_a("items", tag);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt_tag)
	{
		super.func_70037_a(nbt_tag);
		if (nbt_tag.func_74764_b("items"))
		{
			NBTTagCompound tag = nbt_tag.func_74775_l("items");
			// The stack is rebuilt from the tag and pushed into CARRIED_ITEM so that it is synced
			// again after loading.
			stolenKey = new ItemStack(tag);
			this.func_184212_Q().func_187227_b(CARRIED_ITEM, stolenKey);
		}
	}
}
