/*
 * Registers every server-side and chat command when the server starts, through three registries.
 * Five TARDIS commands go to CommandProcessor, and six go to the server through the starting
 * event. The rest go to HandlesCommandRegistry, which first receives a set of identifier phrases
 * and then the Handles command objects. Fixed question-and-answer pairs are wrapped in
 * HandlesBaseCMD instances: the question becomes the command name and the answer is the only
 * reply.
 */
package com.quasaren.common.init;

import com.quasaren.common.commands.CommandDM;
import com.quasaren.common.commands.CommandLoadConfig;
import com.quasaren.common.commands.CommandTardisCompanions;
import com.quasaren.common.commands.CommandTardisDoorPos;
import com.quasaren.common.commands.CommandTardisInteraction;
import com.quasaren.common.commands.CommandTardisOwnership;
import com.quasaren.common.commands.handles.CommandClosestPlayer;
import com.quasaren.common.commands.handles.CommandDimensionTravel;
import com.quasaren.common.commands.handles.CommandEndSuffering;
import com.quasaren.common.commands.handles.CommandJoinDMU;
import com.quasaren.common.commands.handles.CommandMeaningOfLife;
import com.quasaren.common.commands.handles.CommandMyName;
import com.quasaren.common.commands.handles.CommandNextEpDoctorWho;
import com.quasaren.common.commands.handles.CommandTheTime;
import com.quasaren.common.commands.handles.CommandU48Beta;
import com.quasaren.common.tardis.command.CommandEcho;
import com.quasaren.common.tardis.command.CommandParticle;
import com.quasaren.common.tardis.command.CommandPlaySound;
import com.quasaren.common.tardis.command.CommandProcessor;
import com.quasaren.common.tardis.command.CommandSetBlock;
import com.quasaren.common.tardis.command.CommandTravel;
import com.quasaren.dmapi.command.CommandHandlesBase;
import com.quasaren.dmapi.command.HandlesCommandRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class DMCommands {
	/**
	 * Needs the server-starting event, because the server commands can only be added through
	 * e.registerServerCommand.
	 */
	public static void init(FMLServerStartingEvent e) {
		//Tardis Commands:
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
		//Handles:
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
		
		// The bare "handles" and "handles," are added after all the longer greeting forms.
		HandlesCommandRegistry.addCommandIdentifier("handles,");
		HandlesCommandRegistry.addCommandIdentifier("handles");
		
		
		HandlesCommandRegistry.registerCommand(new CommandMyName());
		HandlesCommandRegistry.registerCommand(new CommandTheTime());
		HandlesCommandRegistry.registerCommand(new CommandMeaningOfLife());
		HandlesCommandRegistry.registerCommand(new CommandClosestPlayer());
		// Fully qualified because the simple name CommandEcho is already imported from the
		// tardis.command package; these are two different classes.
		HandlesCommandRegistry.registerCommand(new com.quasaren.common.commands.handles.CommandEcho());
		HandlesCommandRegistry.registerCommand(new CommandU48Beta());
		HandlesCommandRegistry.registerCommand(new CommandDimensionTravel());
		HandlesCommandRegistry.registerCommand(new CommandNextEpDoctorWho());
		HandlesCommandRegistry.registerCommand(new CommandEndSuffering());
		
		//handles simple responses
		addHandlesSimpleCommandResponse("do you love me?", "No");
		addHandlesSimpleCommandResponse("coke or pepsi?", "Pepsi");
		addHandlesSimpleCommandResponse("what update am i playing?", "You are playing, Dalek Mod Testbuild (Update 47 11.47.0.0)");
		addHandlesSimpleCommandResponse("whats sams favourite thing?", "Waterbottles!");
		
		
		HandlesCommandRegistry.registerCommand(new CommandJoinDMU());
	}
	
	/**
	 * Creates a new HandlesBaseCMD for every call and does not check for a repeated question.
	 */
	public static void addHandlesSimpleCommandResponse(String question, String response) {
		HandlesCommandRegistry.registerCommand(new HandlesBaseCMD(question, response));
	}
	
	/**
	 * A Handles command with one fixed answer; the question is used only as its name.
	 */
	public static class HandlesBaseCMD extends CommandHandlesBase {
		private String question;
		private String response;
		public HandlesBaseCMD(String question, String response) {
			this.question = question;
			this.response = response;
		}
		@Override
		public void ProcessCommand(EntityPlayerMP player, String[] args) {
			sendMessage(player, response);
		}
		@Override
		public String getCommandName() {
			// The registry sees the question as the command name, e.g. "coke or pepsi?".
			return question;
		}
	}
}
