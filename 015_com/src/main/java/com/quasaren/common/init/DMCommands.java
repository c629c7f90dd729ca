/*
 * Registers the mod's commands at server start into three separate places. CommandProcessor
 * receives the Tardis command set, the FMLServerStartingEvent receives ordinary server commands,
 * and HandlesCommandRegistry receives identifier phrases followed by command objects. Fixed
 * question-and-answer pairs are wrapped in HandlesBaseCMD through addHandlesSimpleCommandResponse.
 * Because server commands can only be registered through the event, init needs the
 * FMLServerStartingEvent and has to be called from a server-starting handler.
 */
package com.quasaren.common.init;

import com.quasaren.common.commands.CommandDM;
import com.quasaren.common.commands.CommandLoadConfig;
import com.quasaren.common.commands.CommandSchematic;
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
import com.quasaren.common.commands.handles.CommandSummonTARDIS;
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

	public static void init(FMLServerStartingEvent e) {
		CommandProcessor.registerCommand(new CommandEcho());
		CommandProcessor.registerCommand(new CommandParticle());
		CommandProcessor.registerCommand(new CommandTravel());
		CommandProcessor.registerCommand(new CommandSetBlock());
		CommandProcessor.registerCommand(new CommandPlaySound());
		
		
		//Server commands
		e.registerServerCommand(new CommandTardisDoorPos());
		e.registerServerCommand(new CommandTardisOwnership());
		e.registerServerCommand(new CommandTardisCompanions());
		e.registerServerCommand(new CommandTardisInteraction());
		e.registerServerCommand(new CommandDM());
		e.registerServerCommand(new CommandLoadConfig());
		e.registerServerCommand(new CommandSchematic());
		
		
		// Each greeting is added three times: bare, with a trailing "?" and with a trailing ",";
		// the final plain "handles" and "handles," pair has no "?" form.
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
		
		HandlesCommandRegistry.registerCommand(new CommandMyName());
		HandlesCommandRegistry.registerCommand(new CommandSummonTARDIS());
		HandlesCommandRegistry.registerCommand(new CommandTheTime());
		HandlesCommandRegistry.registerCommand(new CommandMeaningOfLife());
		HandlesCommandRegistry.registerCommand(new CommandClosestPlayer());
		// The fully qualified name is needed because the imported CommandEcho is the one from
		// com.quasaren.common.tardis.command.
		HandlesCommandRegistry.registerCommand(new com.quasaren.common.commands.handles.CommandEcho());
		HandlesCommandRegistry.registerCommand(new CommandU48Beta());
		HandlesCommandRegistry.registerCommand(new CommandDimensionTravel());
		HandlesCommandRegistry.registerCommand(new CommandNextEpDoctorWho());
		HandlesCommandRegistry.registerCommand(new CommandEndSuffering());
		// Each pair becomes its own HandlesBaseCMD whose command name is the whole question text,
		// including the trailing "?".
		addHandlesSimpleCommandResponse("do you love me?", "No");
		addHandlesSimpleCommandResponse("coke or pepsi?", "Pepsi");
		addHandlesSimpleCommandResponse("what update am i playing?", "You are playing, Dalek Mod (Update 47 13.47.8.0)");
		addHandlesSimpleCommandResponse("whats robins favourite thing?", "Waterbottles!");
		HandlesCommandRegistry.registerCommand(new CommandJoinDMU());

		
	}
	
	/**
	 * Turns a fixed reply into a registered command: the question becomes the command name and the
	 * response is sent unchanged whenever ProcessCommand runs.
	 */
	public static void addHandlesSimpleCommandResponse(String question, String response) {
		HandlesCommandRegistry.registerCommand(new HandlesBaseCMD(question, response));
	}
	
	/**
	 * Has no behavior beyond returning or sending its two stored strings, and both are set only in
	 * the constructor.
	 */
	public static class HandlesBaseCMD extends CommandHandlesBase{
		private String question;
		private String response;
		
		public HandlesBaseCMD(String question, String response) {
			this.question = question;
			this.response = response;
		}

		@Override
		public void ProcessCommand(EntityPlayerMP sender, String[] args) {
			// The args array is ignored, so the same response is sent no matter what follows the
			// question.
			this.sendMessage(sender, response);
		}
		
		@Override
		public String getCommandName(){
			return question;
		}	
	}
	
	
}
