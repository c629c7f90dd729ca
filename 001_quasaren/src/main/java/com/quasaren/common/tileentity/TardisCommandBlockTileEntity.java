/*
 * Holds a command, a display name and box text, saves them to NBT and sends the same data to
 * clients through the update tag and packet. On the server, onLoad builds a
 * CommandBlockTardisSource at the block centre with permission level 2. executeCommand then runs
 * the stored command through the server's command manager with that source. As a command source,
 * the block discards messages and turns off feedback, error and logging output.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMNBTKeys;
import com.quasaren.common.tileentity.command_block.CommandBlockTardisSource;

import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class TardisCommandBlockTileEntity extends ExtraRotationTileEntityBase implements ICommandSource {

	public ITextComponent command = new StringTextComponent("/tell @p Shift + Right click to edit me");
	public String displayName = "TCB";
	public String boxText = "Tardis CMD Block";
	public CommandSource commandSource;

	public TardisCommandBlockTileEntity() {
		super(null);
	}

	@Override
	public void onLoad() {
		super.onLoad();
		// The source is built only in a server world, so on the client commandSource stays null.
		if (!field_145850_b.field_72995_K) {
			// The +0.5 offsets centre the source inside the block, and the rotation is zero.
			commandSource = new CommandBlockTardisSource(this, new Vector3d(func_174877_v().func_177958_n() + 0.5D, func_174877_v().func_177956_o() + 0.5D, func_174877_v().func_177952_p() + 0.5D), Vector2f.field_189974_a, (ServerWorld) func_145831_w(), 2, "TCB", new StringTextComponent(displayName), func_145831_w().func_73046_m(), null);
			((CommandBlockTardisSource) commandSource).field_197046_h = new StringTextComponent(displayName);
		}
	}

	@Override
	public void func_145747_a(ITextComponent ITextComponent, UUID playerUUID) {
	}

	@Override
	public boolean func_195040_b() {
		return false;
	}

	@Override
	public boolean func_195039_a() {
		return false;
	}

	@Override
	public boolean func_195041_r_() {
		return false;
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		// Null fields are left out of the tag, so on read the current values stay as they are.
		if (command != null) {
			compound.func_74778_a(DMNBTKeys.COMMAND, command.getString());
		}
		if (displayName != null) {
			compound.func_74778_a(DMNBTKeys.NAME, displayName);
		}
		if(boxText != null) {
			compound.func_74778_a(DMNBTKeys.TCB_BOX_TEXT, boxText);
		}
		return super.func_189515_b(compound);
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		if (compound.func_74764_b(DMNBTKeys.COMMAND)) {
			// Only the plain text of the command is stored, so it comes back as a plain text
			// component and any styling is lost.
			command = new StringTextComponent(compound.func_74779_i(DMNBTKeys.COMMAND));
		}
		if (compound.func_74764_b(DMNBTKeys.NAME)) {
			displayName = compound.func_74779_i(DMNBTKeys.NAME);
			// When the tag is read before onLoad has built the source, the source is skipped here,
			// and onLoad later takes the name from displayName.
			if (commandSource != null) {
				((CommandBlockTardisSource) commandSource).field_197046_h = new StringTextComponent(displayName);
			}
		}
		if(compound.func_74764_b(DMNBTKeys.TCB_BOX_TEXT)) {
			boxText = compound.func_74779_i(DMNBTKeys.TCB_BOX_TEXT);
		}
	}

	public void executeCommand(PlayerEntity e) {
		// Runs only for a non-null player in a server world. The command executes as the block's
		// source at the block centre, not as the player.
		if (e != null && !e.func_130014_f_().field_72995_K) {
			e.func_130014_f_().func_73046_m().func_195571_aL().func_197059_a(commandSource, command.getString());
		}
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// The update tag carries the full save data, so clients get the command, the name and the
		// box text.
		return this.func_189515_b(new CompoundNBT());
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.func_174877_v(), 4, func_189517_E_());
	}

	@Override
	public AxisAlignedBB getRenderBoundingBox() {
		// Expands the render box by 3 blocks in every direction.
		return super.getRenderBoundingBox().func_186662_g(3);
	}
}
