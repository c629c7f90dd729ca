/*
 * Defines a small hostile mob that attacks players and Timelords and sometimes strips nearby
 * blocks. On an update, func_70071_h_ first runs the inherited update and then, on a 1-in-400
 * roll, scans the surrounding box. It replaces one block type in place and removes at most one
 * other qualifying block, dropping that block as an item. The scan runs only when both the config
 * flag and the mobGriefing game rule are on. Any exception in the update is logged and swallowed.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.WorldUtils;

import java.util.List;

import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityCyberMat extends EntityMob{

	public EntityCyberMat(World worldIn)
	{
		super(worldIn);
		// The body is 0.55 wide and 0.3 tall, which fits the 0.1 eye height returned below.
		this.func_70105_a(0.55F, 0.3F);
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 0.6000000238418579D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, 0.6000000238418579D, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.20000000298023224D, 20));
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        // This is a second melee task at the number 4 with speed 1.0, alongside the one at 3 with
        // speed 0.6.
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.0D, true));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityTimelord.class, true));
		this.field_70728_aV = 5;
	}
	
	public void func_70071_h_()
    {
		try
		{
	        super.func_70071_h_();
	        // Occasionally strips nearby redstone components, dropping them as items
	        if(this.field_70170_p.field_73012_v.nextInt(400) == 200)
	        {
		        // The search box is the mob's bounding box grown by 8 in every direction.
		        List<WorldUtils.BlockWithPos> blocks = WorldUtils.getBlocksWithinBounds(field_70170_p, func_174813_aQ().func_72314_b(8.0, 8, 8.0));
		        for(WorldUtils.BlockWithPos block : blocks)
		        {
		        	// Blocks with a tile entity are skipped without any other check.
		        	if(field_70170_p.func_175625_s(block.getBlockPos()) == null)
		        	{
		        		if(DMConfig.mobs.Matt_Griefing)
		        		{
		        			if(field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
		        			{
		        				// A match is swapped in place and the loop continues, so several
		        				// of these blocks can change in one pass.
		        				if(block.getBlock() == Blocks.field_150429_aA)
		        				{
						        	DMUtils.setBlock(this.field_70170_p, block.getBlockPos().func_177958_n(), block.getBlockPos().func_177956_o(), block.getBlockPos().func_177952_p(), Blocks.field_150437_az);
		        				}
		        				else
		        				{
		        					if(block.getBlock().func_149744_f(field_70170_p.func_180495_p(block.getBlockPos())) || block.getBlock() == Blocks.field_150488_af || block.getBlock() == Blocks.field_150442_at || block.getBlock() == Blocks.field_150430_aB || block.getBlock() == Blocks.field_150471_bO)
		        					{
		        						// The meta is read before removal so that the dropped
		        						// stack keeps the block's variant.
		        						int meta = block.getBlock().func_176201_c(field_70170_p.func_180495_p(block.getBlockPos()));
		        						this.field_70170_p.func_175698_g(block.getBlockPos());
		        						this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, block.getBlockPos().func_177958_n(), block.getBlockPos().func_177956_o(), block.getBlockPos().func_177952_p(), new ItemStack(block.getBlock(), 1, meta)));
		        						// Returning here ends the pass, so each triggered scan
		        						// removes at most one block.
		        						return;
		        					}
		        				}
		        			}
		        		}
		        		else
		        		{
		        			// With the config flag off, the first block without a tile entity ends
		        			// the pass, so nothing is changed.
		        			return;
		        		}
		        	}
		        }
	        }
		}
		catch(Exception e)
		{
			// Because the exception is swallowed, a failure inside super or the scan only cuts
			// short this one update.
			TheDalekMod.LOG.warn(e + " Cybermat Class");
		}
    }
	
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		DMEntityUtils.dropRareItem(this, DMItems.STEEL_INGOT, 10, 2);
		// Unlike the chance-based steel drop above, this always drops exactly 3 items.
		this.func_145779_a(Items.field_151137_ax, 3);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}
	
	@Override
	public float func_70047_e()
    {
        return 0.1F;
    }
}
