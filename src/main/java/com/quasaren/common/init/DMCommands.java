/*
 * Registers the mod's commands once the server starts: script commands for the TARDIS
 * CommandProcessor, ordinary server commands, and chat-driven "handles" commands together with the
 * greeting phrases HandlesCommandRegistry recognises. Canned question-and-answer pairs become
 * HandlesBaseCMD instances, and commands supplied through APIHandles are added last. Nothing here
 * keeps state of its own; every registration goes into the registries of the classes it calls.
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
import com.quasaren.common.commands.CommandWrapPresent;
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
	 * The event is used only for registerServerCommand; the processor and handles registrations go
	 * to static registries in the same call.
	 */
	public static void init(FMLServerStartingEvent event) {
		//=[ TARDIS COMMAND PROCESSOR ]=
		CommandProcessor.registerCommand(new CommandEcho());
		CommandProcessor.registerCommand(new CommandParticle());
		CommandProcessor.registerCommand(new CommandTravel());
		CommandProcessor.registerCommand(new CommandSetBlock());
		CommandProcessor.registerCommand(new CommandPlaySound());
		
		//=[ SERVER COMMANDS ]=
		event.registerServerCommand(new CommandTardisDoorPos());
		event.registerServerCommand(new CommandTardisOwnership());
		event.registerServerCommand(new CommandTardisCompanions());
		event.registerServerCommand(new CommandTardisInteraction());
		event.registerServerCommand(new CommandDM());
		event.registerServerCommand(new CommandLoadConfig());
		event.registerServerCommand(new CommandSchematic());
		event.registerServerCommand(new CommandTardisList());
		event.registerServerCommand(new CommandTardisAdmin());
		event.registerServerCommand(new CommandSpanner());
		event.registerServerCommand(new CommandStasisCube());
		event.registerServerCommand(new CommandWrapPresent());
		// The door position calculator command is registered only when TheDalekMod.isDevEnv()
		// returns true.
		if(TheDalekMod.isDevEnv()) {
			event.registerServerCommand(new CommandTardisDoorPosCalculator());
		}
		
		//=[ ADD CHAT COMMAND IDENTIFIERS ]=
		HandlesCommandRegistry.addCommandIdentifier("hey handles");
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

		//=[ INTERACTIVE HANDLES COMMANDS ]=
		HandlesCommandRegistry.registerCommand(new CommandMyName());
		HandlesCommandRegistry.registerCommand(new CommandSummonTARDIS());
		HandlesCommandRegistry.registerCommand(new CommandTheTime());
		HandlesCommandRegistry.registerCommand(new CommandMeaningOfLife());
		HandlesCommandRegistry.registerCommand(new CommandClosestPlayer());
		// Written out in full because the CommandEcho imported above is
		// com.quasaren.common.tardis.command.CommandEcho, which has the same simple name.
		HandlesCommandRegistry.registerCommand(new com.quasaren.common.commands.handles.CommandEcho());
		HandlesCommandRegistry.registerCommand(new CommandTardisRandomLocation());
		HandlesCommandRegistry.registerCommand(new CommandLocatePlayer());
		HandlesCommandRegistry.registerCommand(new CommandLockTardis());
		
		//=[ REPLY COMMANDS ]=
		addHandlesSimpleCommandResponse("do you love me?", "No");
		addHandlesSimpleCommandResponse("coke or pepsi?", "Pepsi");
		addHandlesSimpleCommandResponse("what update am i playing?", "You are playing, Dalek Mod (Update 64.1.0)");
		addHandlesSimpleCommandResponse("where's story mode?", "Summer 2012");
		
		addHandlesSimpleCommandResponse("how are you doing?", "My programs are running optimally");
		// A second question with the same reply needs its own entry, because one HandlesBaseCMD
		// holds exactly one question.
		addHandlesSimpleCommandResponse("how are you?", "My programs are running optimally");
		
		addHandlesSimpleCommandResponse("what is love?", "Baby, don't hurt me.");
		addHandlesSimpleCommandResponse("who did all the work?", "I did all the work");
		addHandlesSimpleCommandResponse("who is Quillfern7?", "Data deleted.");
		
		addHandlesSimpleCommandResponse("execute order 66", "Wrong francise.");
		addHandlesSimpleCommandResponse("why did the chicken cross the road?", "The poultry crossed the vehicular passageway in order to mobilise toward the opposite clearing.");
		
		addHandlesSimpleCommandResponse("up up down down left right left right B A Start", "Activating TARDIS cheat codes.");
		
		// An exception thrown while adding the API commands is printed and swallowed. The commands
		// registered above stay in place, and server start continues.
		try {
			APIHandles.addAPICommands();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Creates a new HandlesBaseCMD on every call; nothing here checks whether the question was
	 * registered before.
	 */
	public static void addHandlesSimpleCommandResponse(String question, String response) {
		HandlesCommandRegistry.registerCommand(new HandlesBaseCMD(question, response));
	}
	
	/**
	 * A handles command with fixed text: the question doubles as its command name, and the answer
	 * is sent back unchanged.
	 */
	public static class HandlesBaseCMD extends CommandHandlesBase {

		private String question;
		private String answer;
		
		public HandlesBaseCMD(String question, String response) {
			this.question = question;
			this.answer = response;
		}

		@Override
		public void processCommand(EntityPlayerMP sender, String[] args) {
			sendMessage(sender, answer);
		}

		@Override
		public String getCommandName() {
			return question;
		}
		
	}
}
