/*
 * Client entry point that first copies the twelve saved settings into the static fields of the HUD
 * and edit screen, then registers two key mappings, the HUD render callback and two end-of-tick
 * handlers. The handlers poll those key mappings, one toggling HUD visibility and the other
 * opening the edit screen. Settings are applied before the render callback is registered, so the
 * HUD never draws with values other than the loaded ones.
 */
package net.calritra.info_hud_relaunch;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.calritra.info_hud_relaunch.rendering.InfoHudRelaunchEditScreen;
import net.calritra.info_hud_relaunch.rendering.InfoHudRelaunchHud;
import org.lwjgl.glfw.GLFW;

public class InfoHudRelaunchClient implements ClientModInitializer {

	/**
	 * Both key mappings use this one category, so they are grouped together in the controls list.
	 */
	private static final KeyMapping.Category Info_Hud_Custom_Category = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("info-hud-relaunch", "info_hud_custom_category"));
	private static KeyMapping ToggleEditScreenKey;
	private static KeyMapping ToggleHudKey;



	@Override
	public void onInitializeClient() {

		// Apply the saved settings
		try {
			// Indices follow Info_Hud_Load's fixed order: 0–3 shadow flags, 4–7 colors, 8–11 Y
			// positions; a mismatch would throw ClassCastException during startup.
			Object[] Loaded = InfoHudRelaunchSaveConfig.Info_Hud_Load();
            InfoHudRelaunchEditScreen.FpsDropShadowEnabled = (boolean) Loaded[0];
            InfoHudRelaunchEditScreen.PosDropShadowEnabled = (boolean) Loaded[1];
            InfoHudRelaunchEditScreen.BiomeDropShadowEnabled = (boolean) Loaded[2];
            InfoHudRelaunchEditScreen.DayDropShadowEnabled = (boolean) Loaded[3];

            InfoHudRelaunchHud.FPSColor =  (int) Loaded[4];
            InfoHudRelaunchHud.POSColor = (int) Loaded[5];
            InfoHudRelaunchHud.BiomeColor = (int) Loaded[6];
            InfoHudRelaunchHud.DayColor = (int) Loaded[7];


            InfoHudRelaunchHud.FPSY = (int) Loaded[8];
			InfoHudRelaunchHud.CoordinatesY = (int) Loaded[9];
			InfoHudRelaunchHud.BiomeY = (int) Loaded[10];
			InfoHudRelaunchHud.DayY = (int) Loaded[11];

		} catch (IOException e) {
			// A read failure aborts client initialization; a missing file or a malformed one never
			// reaches here, because the loader returns defaults for those.
			throw new RuntimeException(e);
		}


		// Defaults to H; the tick handler polls the mapping, so a rebound key still works.
		ToggleHudKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
				"key.info-hud-relaunch.toggle_hud", // The translation key of the key mapping
				InputConstants.Type.KEYSYM, // The type of the mapping, use KEYSYM for keyboard, MOUSE for mouse
				GLFW.GLFW_KEY_H, // The GLFW keycode of the key
				Info_Hud_Custom_Category
				)
		);

		// addLast places this element after the other registered HUD layers, so it draws on top of
		// them.
		HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("info-hud-relaunch", "info_hud_relaunch_hud"), InfoHudRelaunchHud::render);


		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Drains every click queued since the last tick; two presses in one tick toggle twice
			// and leave visibility unchanged.
			while (ToggleHudKey.consumeClick()) {
				InfoHudRelaunchHud.visible = !InfoHudRelaunchHud.visible;
			}
		});

		// Defaults to G, polled the same way as the HUD toggle.
		ToggleEditScreenKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
				"key.info-hud-relaunch.open_edit_screen", // The translation key of the key mapping
				InputConstants.Type.KEYSYM, // The type of the mapping, use KEYSYM for keyboard, MOUSE for mouse
				GLFW.GLFW_KEY_G, // The GLFW keycode of the key
				Info_Hud_Custom_Category
		)
		);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while (ToggleEditScreenKey.consumeClick()) {
				// Each queued click builds a fresh screen, and setScreen replaces whatever is
				// open, so repeated presses never stack screens.
				client.gui.setScreen(new InfoHudRelaunchEditScreen(Component.empty()));
			}
		});

	}
}
