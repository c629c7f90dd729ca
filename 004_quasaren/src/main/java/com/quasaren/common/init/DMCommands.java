/*
 * Registers the mod's commands when a server starts, across three registries. TARDIS-side commands
 * go to CommandProcessor, chat commands go to the server through the starting event, and phrases
 * and commands for Handles go to HandlesCommandRegistry, including fixed question-and-answer pairs
 * built with HandlesBaseCMD. API-supplied Handles commands are added last, and any exception from
 * them is printed instead of thrown.
 */
package com.quasaren.common.init;

import com.quasaren.common.commands.CommandDM;
import com.quasaren.common.commands.CommandLoadConfig;
import com.quasaren.common.commands.CommandSchematic;
import com.quasaren.common.commands.CommandSpanner;
import com.quasaren.common.commands.CommandStasisCube;
import com.quasaren.common.commands.CommandTardisAdmin;
import com.quasaren.common.commands.CommandTardisCompanions;
import com.quasaren.common.commands.CommandTardisDoorPos;
import com.quasaren.common.commands.CommandTardisDoorPosCalculator;
import com.quasaren.common.commands.CommandTardisInteraction;
import com.quasaren.common.commands.CommandTardisList;
import com.quasaren.common.commands.CommandTardisOwnership;
import com.quasaren.common.commands.handles.CommandClosestPlayer;
import com.quasaren.common.commands.handles.CommandHandlesBase;
import com.quasaren.common.commands.handles.CommandLocatePlayer;
import com.quasaren.common.commands.handles.CommandLockTardis;
import com.quasaren.common.commands.handles.CommandMeaningOfLife;
import com.quasaren.common.commands.handles.CommandMyName;
import com.quasaren.common.commands.handles.CommandSummonTARDIS;
import com.quasaren.common.commands.handles.CommandTardisRandomLocation;
import com.quasaren.common.commands.handles.CommandTheTime;
import com.quasaren.common.tardis.command.CommandEcho;
import com.quasaren.common.tardis.command.CommandParticle;
import com.quasaren.common.tardis.command.CommandPlaySound;
import com.quasaren.common.tardis.command.CommandProcessor;
import com.quasaren.common.tardis.command.CommandSetBlock;
import com.quasaren.common.tardis.command.CommandTravel;
import com.quasaren.dmapi.APIHandles;
import com.quasaren.main.TheDalekMod;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class DMCommands {
	/**
	 * Takes the FMLServerStartingEvent because registerServerCommand is called on it; the
	 * CommandProcessor and HandlesCommandRegistry calls do not use the event.
	 */
	public static void init(FMLServerStartingEvent e) {
		CommandProcessor.registerCommand(new CommandEcho());
		CommandProcessor.registerCommand(new CommandParticle());
		CommandProcessor.registerCommand(new CommandTravel());
		CommandProcessor.registerCommand(new CommandSetBlock());
		CommandProcessor.registerCommand(new CommandPlaySound());

		e.registerServerCommand(new CommandTardisDoorPos());
		e.registerServerCommand(new CommandTardisOwnership());
		e.registerServerCommand(new CommandTardisCompanions());
		e.registerServerCommand(new CommandTardisInteraction());
		e.registerServerCommand(new CommandDM());
		e.registerServerCommand(new CommandLoadConfig());
		e.registerServerCommand(new CommandSchematic());
		e.registerServerCommand(new CommandTardisList());
		e.registerServerCommand(new CommandTardisAdmin());
		e.registerServerCommand(new CommandSpanner());
		e.registerServerCommand(new CommandStasisCube());

		// Only works on the dev environment
		if(TheDalekMod.isDevEnv())
			e.registerServerCommand(new CommandTardisDoorPosCalculator());
		
		// Phrases that address Handles
		HandlesCommandRegistry.addCommandIdentifier("hey handles");
		// Each trailing-punctuation form is added as its own identifier string next to the bare
		// phrase, and a lone "handles" is added at the end.
		HandlesCommandRegistry.addCommandIdentifier("hey handles?");
		HandlesCommandRegistry.addCommandIdentifier("hey handles,");
		HandlesCommandRegistry.addCommandIdentifier("oi handles");
		HandlesCommandRegistry.addCommandIdentifier("oi handles?");
		HandlesCommandRegistry.addCommandIdentifier("oi handles,");
		HandlesCommandRegistry.addCommandIdentifier("uhmm handles");
		HandlesCommandRegistry.addCommandIdentifier("uhmm handles?");
		HandlesCommandRegistry.addCommandIdentifier("uhmm handles,");
		HandlesCommandRegistry.addCommandIdentifier("excuse me handles");
		HandlesCommandRegistry.addCommandIdentifier("excuse me handles?");
		HandlesCommandRegistry.addCommandIdentifier("excuse me handles,");
		HandlesCommandRegistry.addCommandIdentifier("handles,");
		HandlesCommandRegistry.addCommandIdentifier("handles");
		
		HandlesCommandRegistry.registerCommand(new CommandMyName());
		HandlesCommandRegistry.registerCommand(new CommandSummonTARDIS());
		HandlesCommandRegistry.registerCommand(new CommandTheTime());
		HandlesCommandRegistry.registerCommand(new CommandMeaningOfLife());
		HandlesCommandRegistry.registerCommand(new CommandClosestPlayer());
		// Written with its full package name because the simple name CommandEcho is already
		// imported from the tardis command package for CommandProcessor above.
		HandlesCommandRegistry.registerCommand(new com.quasaren.common.commands.handles.CommandEcho());
		HandlesCommandRegistry.registerCommand(new CommandTardisRandomLocation());
		HandlesCommandRegistry.registerCommand(new CommandLocatePlayer());
		HandlesCommandRegistry.registerCommand(new CommandLockTardis());
		
		// Each pair becomes its own HandlesBaseCMD whose command name is the whole question, so
		// "coke or pepsi?" is registered as a command that replies "Pepsi".
		addHandlesSimpleCommandResponse("do you love me?", "No");
		addHandlesSimpleCommandResponse("coke or pepsi?", "Pepsi");
		addHandlesSimpleCommandResponse("what update am i playing?", "You are playing, Dalek Mod (Update 62.1.0)");
		addHandlesSimpleCommandResponse("who is afk man?", "Marlow!");
		
		try {
			// Runs after all built-in Handles commands and responses, so if it throws, everything
			// registered above stays in place and init still returns normally.
			APIHandles.addAPICommands();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	
	/**
	 * Passes a new HandlesBaseCMD instance to the registry on every call, even when the same
	 * question is used again.
	 */
	public static void addHandlesSimpleCommandResponse(String question, String response) {
		HandlesCommandRegistry.registerCommand(new HandlesBaseCMD(question, response));
	}
	
	/**
	 * Handles command with a canned reply: getCommandName reports the stored question as the
	 * command's name, and processCommand ignores its arguments and sends the stored reply to the
	 * player.
	 */
	public static class HandlesBaseCMD extends CommandHandlesBase {
		private String q;
		private String a;
		
		public HandlesBaseCMD(String question, String response) {
			this.q = question;
			this.a = response;
		}
		
		@Override
		public void processCommand(EntityPlayerMP player, String[] args) {
			this.sendMessage(player, a);
		}
		
		@Override
		public String getCommandName() {
			return q;
		}
	}
}
