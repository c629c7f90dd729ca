/*
 * Stores sticky notes for a TARDIS monitor and persists them in NBT under a "notes" compound. Each
 * note gets one "note_i" entry holding its x, y and up to five text lines "l0" to "l4". Reading
 * rebuilds the list from those keys before the base class reads its own data. Subclasses pick the
 * client-side frame through getFrame.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.tileentity.DMTileEntityBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityMonitorBase extends DMTileEntityBase {
	
	public List<StickyNote> notes = new ArrayList<StickyNote>();
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		NBTTagCompound tag = new NBTTagCompound();
		for(int i = 0; i < notes.size(); i++) {
			StickyNote n = notes.get(i);
			NBTTagCompound noteTag = new NBTTagCompound();
			for(int l = 0; l < n.lines.length; l++) {
				// Null lines are replaced with empty strings in the note itself, so saving changes
				// the array in place.
				if(n.lines[l] == null)
					n.lines[l] = "";
				noteTag.func_74778_a("l" + l, n.lines[l]);
			}
			noteTag.func_74776_a("x", n.x);
			noteTag.func_74776_a("y", n.y);
			tag.func_74782_a("note_" + i, noteTag);
		}
		compound.func_74782_a("notes", tag);
		return super.func_189515_b(compound);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		readNBTNotes(compound);
		super.func_145839_a(compound);
	}
	
	public void readNBTNotes(NBTTagCompound compound) {
		// Without a "notes" key the current list is kept untouched; with one it is cleared and
		// rebuilt.
		if(compound.func_74764_b("notes")) {
			notes.clear();
			NBTTagCompound tag = compound.func_74775_l("notes");
			// Loops over as many indices as the tag has keys; a missing index is skipped rather
			// than ending the loop.
			for(int i = 0; i < tag.func_186856_d(); i++) {
				if(tag.func_74764_b("note_" + i)) {
					NBTTagCompound note = tag.func_74775_l("note_" + i);
					StickyNote n = new StickyNote();
					n.x = note.func_74760_g("x");
					n.y = note.func_74760_g("y");
					// Five matches the array size; absent lines stay null until the next save
					// blanks them.
					for(int l = 0; l < 5; l++) {
						if(note.func_74764_b("l" + l)) 
							n.lines[l] = note.func_74779_i("l" + l);
					}
					notes.add(n);
				}
			} 
		}
	}

	@SideOnly(Side.CLIENT)
	public GuiTardisMonitorNew.TardisMonitorFrame getFrame() {
		return GuiTardisMonitorNew.TardisMonitorFrame.DEFAULT;
	}
	
	public static class StickyNote {
		
		public float x;
		public float y;
		
		/**
		 * Fixed at five lines, the count readNBTNotes loads.
		 */
		public String[] lines = new String[5];
		
	}

}
