/*
 * Registers the /wrap-present command, which wraps a record of the player's main-hand item inside
 * a new present block item and gives that present to the player. On execution it copies the held
 * item's registry name, count, damage and any tag into a fresh compound. It sets that compound as
 * the present's tag, so whatever later opens the present has to read these keys.
 */
package com.quasaren.common.commands;

import com.quasaren.common.init.DMBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class CommandWrapPresent extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "wrap-present";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		// The usage text is only the slash and the name, since the command reads no arguments.
		return "/" + this.func_71517_b();
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Senders that are not players, such as the console, get no effect and no message.
		if(sender instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) sender;

			ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
			NBTTagCompound compound = new NBTTagCompound();

			// If the stack or its item is null, the compound stays empty and the player still
			// receives a present with an empty tag.
			if(stack != null && stack.func_77973_b() != null)
			{
				compound.func_74778_a("item_present", stack.func_77973_b().getRegistryName().toString());
				compound.func_74768_a("amount", stack.func_190916_E());
				compound.func_74768_a("damage",stack.func_77952_i());

				// The nested tag is stored under "nbtData" only when the held stack has one, so
				// readers must treat that key as optional.
				if(stack.func_77978_p() != null)
				{
					compound.func_74782_a("nbtData", stack.func_77978_p());
				}
			}

			ItemStack presentItem = new ItemStack(DMBlocks.Present);

			if(presentItem != null)
			{
				// This replaces the present's whole tag with the compound, using the keys
				// item_present, amount, damage and optionally nbtData.
				presentItem.func_77982_d(compound);
				player.func_191521_c(presentItem);
			}
		}
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		return super.func_184883_a(server, sender, args, targetPos);
	}
}
