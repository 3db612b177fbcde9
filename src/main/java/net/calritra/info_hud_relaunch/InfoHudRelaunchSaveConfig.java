/*
 * Persists twelve HUD settings in one text file in the Fabric config directory and reads them
 * back. Info_Hud_Save joins four shadow flags, four hex colors and four Y positions with a fixed
 * separator token. Info_Hud_Load splits the file on the same token and rebuilds an Object array in
 * that order, which callers cast by index. A missing file, a wrong field count or a number that
 * will not parse yields the built-in defaults, while I/O errors propagate.
 */
package net.calritra.info_hud_relaunch;

import java.awt.Color;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class InfoHudRelaunchSaveConfig {
    /**
     * Resolved once when the class loads; save and load both use this single path.
     */
    private static final Path Config_Path = FabricLoader.getInstance().getConfigDir().resolve("info_hud_relaunch_colors.txt");
    /**
     * Parameter order must match the indices Info_Hud_Load assigns, since fields are read back
     * purely by position.
     */
    public static void Info_Hud_Save(
            boolean FpsDropShadow, boolean PosDropShadow, boolean BiomeDropShadow, boolean DayDropShadow,
            int FpsColor, int PosColor, int BiomeColor, int DayColor,
            int FpsY, int CoordinatesY, int BiomeY, int DayY
    ) throws IOException {

        // Twelve values joined by a separator: four shadow flags, four hex colors, four Y positions
        String Data = (FpsDropShadow ? "1" : "0") + "Info_Hud_Save_Config_K" +
                (PosDropShadow ? "1" : "0") + "Info_Hud_Save_Config_K" +
                (BiomeDropShadow ? "1" : "0") + "Info_Hud_Save_Config_K" +
                (DayDropShadow ? "1" : "0") + "Info_Hud_Save_Config_K" +
                Integer.toHexString(FpsColor) + "Info_Hud_Save_Config_K" +
                Integer.toHexString(PosColor) + "Info_Hud_Save_Config_K" +
                Integer.toHexString(BiomeColor )+ "Info_Hud_Save_Config_K" +
                Integer.toHexString(DayColor) + "Info_Hud_Save_Config_K" +
                FpsY + "Info_Hud_Save_Config_K" +
                CoordinatesY + "Info_Hud_Save_Config_K" +
                BiomeY + "Info_Hud_Save_Config_K" +
                DayY;

        // Replaces any previous file contents; a write failure reaches the caller as IOException.
        Files.writeString(Config_Path,Data, StandardCharsets.UTF_8);
    }

    public static Object[] Info_Hud_Load() throws IOException {
        // Returned on every fallback path: shadows off, all colors opaque white (-1 as an int),
        // and Y positions 5, 22, 39, 56, each 17 apart.
        Object[] Info_Hud_Default_Configs = {false, false, false, false, Color.WHITE.getRGB(), Color.WHITE.getRGB(),
                Color.WHITE.getRGB(), Color.WHITE.getRGB(), 5, 22, 39, 56};
        if (!Files.exists(Config_Path)) {
            return Info_Hud_Default_Configs;
        }
        // trim drops whitespace or a trailing newline around the data, so the last Y field still
        // parses.
        String[] Info_Hud_String = Files.readString(Config_Path, StandardCharsets.UTF_8).trim().split("Info_Hud_Save_Config_K");
        // Any other count cannot be matched by position; an empty file, for example, splits into
        // one empty string and gets the defaults.
        if (Info_Hud_String.length != 12) {
            return Info_Hud_Default_Configs;
        }
        Object[] Info_Hud_Obj = new Object[12];
        // Anything other than exactly "1" reads as false, so a damaged flag turns the shadow off
        // instead of failing.
        Info_Hud_Obj[0] = Info_Hud_String[0].equals("1");
        Info_Hud_Obj[1] = Info_Hud_String[1].equals("1");
        Info_Hud_Obj[2] = Info_Hud_String[2].equals("1");
        Info_Hud_Obj[3] = Info_Hud_String[3].equals("1");
        // Parsed as long so colors with the high bit set are read back correctly
        try {
            for (int i = 4; i < 8; i++) {
                // Example: white is saved as "ffffffff"; Long.parseLong gives 4294967295, and the
                // int cast wraps it back to -1.
                Info_Hud_Obj[i] = (int) Long.parseLong(Info_Hud_String[i], 16);
            }
            for (int i = 8; i < 12; i++) {
                // Plain decimal, matching how Info_Hud_Save concatenates the ints; negative values
                // parse as well.
                Info_Hud_Obj[i] = Integer.parseInt(Info_Hud_String[i]);
            }
        } catch (NumberFormatException e) {
            // One bad number discards all twelve values, including flags already parsed.
            return Info_Hud_Default_Configs;
        }
        return Info_Hud_Obj;
    }
}
