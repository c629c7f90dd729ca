/*
 * Places the Gallifrey citadel schematic once per save, at a random spot near a given centre, sunk
 * below the surface. load should run before generateGallifreyCitadel, because load turns
 * shouldGenerate off when the marker file exists. save writes that empty marker into the save root
 * just before the schematic is placed.
 */
package com.quasaren.common.world.gen.structures.gallifrey;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.world.SchematicUtils;

import java.io.File;
import java.io.FileWriter;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class WorldGenCitadel {

	public boolean shouldGenerate = true;
	
	public void generateGallifreyCitadel(World world, BlockPos centerPos) {
		if(this.shouldGenerate && DMConfig.serverSide.Generate_Citadel) {
			int i = 400;
			
			// nextInt(400) gives 0 to 399, and a random sign puts the offset anywhere from -399 to
			// +399 blocks on each axis.
			int x = centerPos.func_177958_n() + world.field_73012_v.nextInt(i) * (world.field_73012_v.nextBoolean() ? 1 : -1);
			int z = centerPos.func_177952_p() + world.field_73012_v.nextInt(i) * (world.field_73012_v.nextBoolean() ? 1 : -1);
			
			BlockPos citadelPos = new BlockPos(x, centerPos.func_177956_o(), z);
			int y = world.func_175672_r(citadelPos).func_177956_o() - 1;
			
			// Starts the schematic 62 blocks below the block under the surface point found at that
			// column.
			citadelPos = new BlockPos(citadelPos.func_177958_n(), y - 62, citadelPos.func_177952_p());
			
			if(DMSchematics.GALLIFREY_CITADEL != null) {
				// A failed marker write is only printed; the citadel is still placed.
				try {
					save();
				}catch (Exception e) {
					e.printStackTrace();
				}
				
				SchematicUtils.generateSchematic(world, citadelPos, DMSchematics.GALLIFREY_CITADEL);
				
				System.out.println("A Citadel has been generated at : " + citadelPos);
			}
		}
	}
	
	public void save() throws Exception{
		File markerFile = new File(DimensionManager.getCurrentSaveRootDirectory().getAbsolutePath() + "/wgc.dat");
		FileWriter writer = new FileWriter(markerFile);
		writer.write("");
		writer.close();
	}
	
	public void load() {
		File markerFile = new File(DimensionManager.getCurrentSaveRootDirectory().getAbsolutePath() + "/wgc.dat");
		// Only the file's existence matters; its contents are never read.
		if(markerFile.exists()) this.shouldGenerate = false;
	}
	
}
