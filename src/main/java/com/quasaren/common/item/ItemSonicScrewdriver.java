/*
 * Drives a sonic screwdriver item. Used on a block, it creates the stack's tag if there is none,
 * refuses when the tag marks it as not working, and otherwise hands the block to
 * ActionList.sonicInteraction with the item's sound. A successful use on the server is passed on
 * to the item's SonicUtils instance. The tooltip reads the same tag keys that getTag writes.
 */
package com.quasaren.common.item;

import com.quasaren.common.block.actions.ActionList;
import com.quasaren.common.init.DMSounds;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * A sonic screwdriver: used on a block it opens and shuts doors and trapdoors and sets off TNT,
 * with its own sound. It has charges (100 to start); a flat sonic does nothing until recharged.
 * The description lines show in its tooltip.
 */
public class ItemSonicScrewdriver extends Item {

	protected final SoundEvent usageSound;
	protected final String[] desc;
	public final SonicUtils utils = new SonicUtils();

	public ItemSonicScrewdriver(SoundEvent sound, String[] desc) {
		this.usageSound = sound;
		// A null description becomes an empty array, so the tooltip loop never meets null.
		this.desc = desc == null ? new String[0] : desc;
		this.func_77625_d(1);
	}

	public ItemSonicScrewdriver(SoundEvent sound, String desc) {
		// Wraps a single line into the array form; null gives no lines.
		this(sound, desc == null ? new String[0] : new String[] { desc });
	}

	private NBTTagCompound getTag(ItemStack stack, EntityPlayer player) {
		// Only a stack with no tag at all gets these defaults; an existing tag is returned as it
		// is, even if some keys are missing.
		if (stack.func_77978_p() == null) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("owner", player.func_70005_c_());
			tag.func_74778_a("uuid", player.func_110124_au().toString());
			tag.func_74757_a("working", true);
			tag.func_74768_a("charge", 100);
			tag.func_74768_a("maxcharges", 100);
			stack.func_77982_d(tag);
		}
		return stack.func_77978_p();
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		NBTTagCompound tag = getTag(stack, player);
		// A tag without a "working" key counts as working; only an explicit false blocks use.
		if (tag.func_74764_b("working") && !tag.func_74767_n("working")) {
			if (!worldIn.field_72995_K) {
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "Please charge/repair your sonic before usage."));
			}
			return EnumActionResult.FAIL;
		}
		// With no sound given, DMSounds.sonicScrewdriver is used instead.
		EnumActionResult result = ActionList.sonicInteraction(worldIn, player, pos, hitZ, usageSound != null ? usageSound : DMSounds.sonicScrewdriver);
		if (result == EnumActionResult.SUCCESS && !worldIn.field_72995_K) {
			utils.onSonicUsed(stack, player);
		}
		return result;
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		for (String line : desc) {
			tooltip.add(TextFormatting.GRAY + line);
		}
		NBTTagCompound tag = stack.func_77978_p();
		// The tooltip reads the tag directly because there is no player to build one for, so a
		// sonic never used on a block shows only its description lines.
		if (tag != null && tag.func_74764_b("charge")) {
			tooltip.add("Charges: " + tag.func_74762_e("charge") + "/" + tag.func_74762_e("maxcharges"));
		}
		if (tag != null && tag.func_74764_b("owner")) {
			tooltip.add("Owner: " + TextFormatting.YELLOW + tag.func_74779_i("owner"));
		}
	}
}
