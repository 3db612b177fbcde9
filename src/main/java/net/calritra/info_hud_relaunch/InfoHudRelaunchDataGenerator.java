/*
 * Data-generation entry point whose callback is empty, so data generation produces nothing for
 * this mod.
 */
package net.calritra.info_hud_relaunch;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class InfoHudRelaunchDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
