/*
 * Answers a chat-style question about which player is nearest the sender. processCommand first
 * asks the world for the closest player within 32 blocks of the sender's block. It then scans a
 * box around the sender and, if that scan finds a player, uses the nearest one found there
 * instead. Only after this search does it check whether the sender is alone on the server or in
 * its world. If not, it names the player found or says none is near.
 */
package com.quasaren.common.commands.handles;

import com.quasaren.main.TheDalekMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;

public class CommandClosestPlayer extends CommandHandlesBase
{
    public CommandClosestPlayer()
    {
        // Each phrasing, with or without an apostrophe or question mark, is its own entry in the
        // alias list.
        this.alias = new ArrayList();
        this.alias.add("whos near me");
        this.alias.add("who's near me");
        this.alias.add("whos near me?");
        this.alias.add("who's near me?");
        this.alias.add("who is near me");
        this.alias.add("who is the closest player to me");
        this.alias.add("who is the closest player to me?");
        this.alias.add("who's the closest player to me");
        this.alias.add("who's the closest player to me?");
        this.alias.add("whos the closest player to me?");
        this.alias.add("whos the closest player to me");
        this.alias.add("find the closest player");
        this.alias.add("what's the closest player");
        this.alias.add("what's the closest player?");
        this.alias.add("who's the closest player");
    }

    @Override
    public void processCommand(EntityPlayerMP sender, String[] args)
    {
        EntityPlayerMP player = (EntityPlayerMP) sender.func_130014_f_().func_184137_a(sender.func_180425_c().func_177958_n(), sender.func_180425_c().func_177956_o(), sender.func_180425_c().func_177952_p(), 32.0, false);

        // The lookup can return the sender itself
        if(player == sender)
        {
            player = null;
        }

        // The box runs from the sender's block to one block beyond it and is then grown by 32 each
        // way, with the sender passed as the entity argument. For a sender at (10, 64, 10) that
        // gives (-22, 32, -22) to (43, 97, 43).
        List<Entity> nearbyEntities = sender.field_70170_p.func_72839_b(sender, new AxisAlignedBB(sender.func_180425_c(),sender.func_180425_c().func_177982_a(1, 1, 1)).func_72314_b(32.0,32.0,32.0));

        // The nearest player entity in the list replaces whatever the earlier lookup found.
        EntityPlayerMP closest = null;
        for(Entity ee : nearbyEntities)
        {
            // Squared distances are compared, which keeps the same order as real distances. On a
            // tie, the player found first stays.
            if(ee instanceof EntityPlayerMP && (closest == null || sender.func_70068_e(ee) < sender.func_70068_e(closest)))
            {
                closest = (EntityPlayerMP) ee;
            }
        }
        if(closest != null)
        {
            player = closest;
        }

        // These alone-checks run after the search, so the search result goes unused whenever
        // either check returns early.
        if(TheDalekMod.FML.getMinecraftServerInstance().func_71233_x() == 1)
        {
            sendMessage(sender, "You are all alone...");
            return;
        }

        if(sender.func_130014_f_().field_73010_i.size() == 1)
        {
            sendMessage(sender, "You are all alone in this dimension...");
            return;
        }

        if(player != null)
        {
            sendMessage(sender, "The closest player to you is " + player.func_70005_c_());
        }
        else
        {
            sendMessage(sender, "There are no players near you");
        }
    }

    @Override
    public String getCommandName()
    {
        return "who is near me?";
    }

}
