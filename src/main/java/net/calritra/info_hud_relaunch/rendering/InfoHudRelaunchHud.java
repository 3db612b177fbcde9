/*
 * Draws four text lines on the in-game HUD: frame rate, player position, current biome name and
 * day count. Colors and Y offsets come from this class's static fields, which
 * InfoHudRelaunchEditScreen writes each frame, and drop-shadow flags are read from that screen's
 * statics.
 */
package net.calritra.info_hud_relaunch.rendering;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;

public class InfoHudRelaunchHud {

    public static boolean visible = true;
    public static int FPSColor = 0xFFFFFFFF;
    public static int POSColor = 0xFFFFFFFF;
    public static int BiomeColor = 0xFFFFFFFF;
    public static int DayColor = 0xFFFFFFFF;
    public static int FPSY = 5;
    public static int CoordinatesY = 22;
    public static int BiomeY = 39;
    public static int DayY = 56;

    /**
     * Returns early when visible is false or the debug overlay is open, so the two displays do not
     * overlap.
     */
    public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        if (!visible) return;
        Minecraft client = Minecraft.getInstance();
        if (client.debugEntries.isOverlayVisible()) return;

        LocalPlayer player = Minecraft.getInstance().player;
        int fps = Minecraft.getInstance().getFps();
        double posX = 0;
        double posY = 0;
        double posZ = 0;
        String biomeName = "";
        int dayCounter = 0;

        // With no player, such as before a world is loaded, the lines still draw, showing zero
        // coordinates, an empty biome and day 0.
        if (player != null) {
            posX = player.getX();
            posY = player.getY();
            posZ = player.getZ();
            // Takes the path part of the biome's registry key, e.g. "dark_forest", and formats it
            // to "Dark Forest"; a biome with no key shows "Unknown".
            biomeName = player.level().getBiome(player.blockPosition())
                    .unwrapKey()
                    .map(key -> key.identifier().getPath())
                    .orElse("Unknown");
            biomeName = BiomeNameFormat(biomeName);
            long dayTime = player.level().getOverworldClockTime();
            // One day is 24000 ticks, so a clock time of 50000 gives day 2.
            dayCounter = (int)(dayTime / 24000L);
        }

        boolean FpsDropShadow = InfoHudRelaunchEditScreen.FpsDropShadowEnabled;
        boolean PosDropShadow = InfoHudRelaunchEditScreen.PosDropShadowEnabled;
        boolean BiomeDropShadow = InfoHudRelaunchEditScreen.BiomeDropShadowEnabled;
        boolean DayDropShadow = InfoHudRelaunchEditScreen.DayDropShadowEnabled;

        // (font, text, x, y, color (argb), drop shadow)
        graphics.text(Minecraft.getInstance().font, "Fps : " + fps, 5, FPSY, FPSColor, FpsDropShadow);
        graphics.text(Minecraft.getInstance().font, String.format("Position : %.3f / %.3f / %.3f", posX, posY, posZ),  5, CoordinatesY, POSColor, PosDropShadow);
        graphics.text(Minecraft.getInstance().font, "Biome : " + biomeName, 5, BiomeY, BiomeColor, BiomeDropShadow);

        graphics.text(Minecraft.getInstance().font, "Day : " + dayCounter, 5, DayY, DayColor, DayDropShadow);
    }

    /**
     * Splits on underscores, capitalizes each word's first letter, and skips empty pieces from
     * doubled or edge underscores; trim removes the space left after the last word.
     */
    private static String BiomeNameFormat(String raw) {
        if (raw.isEmpty()) return raw;
        String[] words = raw.split("_");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                result.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1))
                        .append(" ");
            }
        }
        return result.toString().trim();
    }
}
