/*
 * Runs the mod end to end: each test starts with the config file deleted, launches a client that
 * runs the mod's client entrypoints, then presses keys, clicks and types. It checks the texts a
 * drawn frame holds and the file the mod saves. A frame lists the four HUD lines first and, with
 * the edit screen open, that screen's texts after them. The saved file is twelve fields joined by
 * K: four shadow flags as 1 or 0, four ARGB colours in lowercase hex, then four Y values.
 */
package net.calritra.info_hud_relaunch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.calritra.info_hud_relaunch.rendering.InfoHudRelaunchHud;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// Drives the mod through the stand-in host as a player would. On the 960x540 edit screen the colour boxes
// stand at x 485, the Y boxes at x 135, the shadow buttons at x 625 and the resets at x 765, one line every
// 30 from y 10; the presets' columns at x 10, 130, 250, 370 and 490 (universal), Red at y 340, Blue at y 460.
class InfoHudRelaunchTest {
    private static final Path GAME_DIR = Path.of("target", "test-run");
    private static final Path CONFIG = GAME_DIR.resolve("config").resolve("info_hud_relaunch_colors.txt");
    private static final String K = "Info_Hud_Save_Config_K";
    private static final List<String> DEFAULT_LOOKS = List.of("5 ffffffff false", "22 ffffffff false", "39 ffffffff false", "56 ffffffff false");

    private Minecraft client;

    @BeforeEach
    void clearConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
        InfoHudRelaunchHud.visible = true;
    }

    /** A client launch: the host runs the client entrypoint that fabric.mod.json names. */
    private void start() {
        // The new client becomes the static instance that the config folder, key mappings and HUD
        // registry use, so it must exist before the entrypoints run. A second start gets a fresh
        // client with empty registries.
        client = new Minecraft(GAME_DIR);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    private List<String> shown() {
        return client.frame().texts.stream().map(Text::text).toList();
    }

    /** Each HUD line's Y, colour and drop shadow. */
    private List<String> hudLooks() {
        // HUD elements draw before the screen, so the first four texts are the HUD lines.
        // toHexString gives lowercase without leading zeros, e.g. 0x7FFFFFFF becomes 7fffffff.
        return client.frame().texts.subList(0, 4).stream().map(t -> t.y() + " " + Integer.toHexString(t.color()) + " " + t.shadow()).toList();
    }

    private void openEditScreen() {
        // With no screen open, the key only counts a click on its mapping. The tick runs the
        // end-of-tick listeners that act on it.
        client.keyPress(GLFW.GLFW_KEY_G);
        client.tick();
    }

    private void retype(int x, int y, String text) {
        client.click(x, y);
        // Eight backspaces empty a box holding up to eight characters, the longest colour; a
        // backspace on an empty box does nothing.
        for (int i = 0; i < 8; i++) {
            client.keyPress(GLFW.GLFW_KEY_BACKSPACE);
        }
        client.type(text);
    }

    @Test
    void startAppliesTheSavedSettingsToTheHudAndTheEditScreen() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        // Shadows 1,0,0,1 should come back as true, false, false, true on lines at Y 10, 30, 50
        // and 70.
        Files.writeString(CONFIG, String.join(K, "1", "0", "0", "1", "ffff0000", "ff00ff00", "800000ff", "ffffffff", "10", "30", "50", "70"));
        start();
        assertEquals(List.of("10 ffff0000 true", "30 ff00ff00 false", "50 800000ff false", "70 ffffffff true"), hudLooks());

        openEditScreen();
        List<String> shown = shown();
        // The colour boxes show six uppercase digits without the alpha, so 800000ff shows as
        // 0000FF.
        assertEquals(List.of("FF0000", "00FF00", "0000FF", "FFFFFF"), shown.subList(4, 8));
        assertEquals(List.of("10", "30", "50", "70"), shown.subList(12, 16));
        assertEquals(List.of("Fps Shadow: ON", "Position Shadow: OFF", "Biome Shadow: OFF", "Day Shadow: ON"), shown.subList(51, 55));
    }

    @Test
    void hudDrawsFpsPositionBiomeAndDayUnlessTheF3OverlayIsOn() {
        start();
        // Worked values: 12.3456 is shown rounded to three decimals as 12.346, the biome
        // dark_forest as Dark Forest, and clock time 72500 as day 3.
        client.player = new LocalPlayer(new ClientLevel(Identifier.fromNamespaceAndPath("minecraft", "dark_forest"), 72_500), 12.3456, -60, 7);
        List<Text> drawn = client.frame().texts;
        assertEquals(List.of(
                new Text("Fps : " + client.getFps(), 5, 5, 0xFFFFFFFF, false),
                new Text("Position : 12.346 / -60.000 / 7.000", 5, 22, 0xFFFFFFFF, false),
                new Text("Biome : Dark Forest", 5, 39, 0xFFFFFFFF, false),
                new Text("Day : 3", 5, 56, 0xFFFFFFFF, false)), drawn);

        // With F3 on and no screen open, the frame has no text at all.
        client.debugEntries.toggleOverlay();
        assertEquals(List.of(), shown());
    }

    @Test
    void keyHShowsAndHidesTheHud() {
        start();
        client.keyPress(GLFW.GLFW_KEY_H);
        client.tick();
        assertEquals(List.of(), shown());
        client.keyPress(GLFW.GLFW_KEY_H);
        client.tick();
        assertEquals(4, shown().size());
    }

    @Test
    void editScreenChangesTakeEffectOnTheHudAndAreSaved() throws IOException {
        start();
        openEditScreen();
        List<String> shown = shown();
        assertEquals(List.of("FFFFFF", "FFFFFF", "FFFFFF", "FFFFFF"), shown.subList(4, 8));
        assertEquals(List.of("5", "22", "39", "56"), shown.subList(12, 16));

        // Universal Blue sets all four colours to ff0000ff, then Fps Red overrides the first. The
        // boxes at y 100 belong to the Day line and the one at y 40 to the Position line.
        client.click(490, 460); // Universal Blue
        client.click(10, 340); // Fps Red
        retype(485, 100, "80FF8800"); // eight digits keep their own alpha
        retype(135, 40, "30");
        retype(135, 100, "60");
        client.click(625, 10);
        client.click(625, 100);
        client.frame();
        assertEquals(List.of("5 ffff0000 true", "30 ff0000ff false", "39 ff0000ff false", "60 80ff8800 true"), hudLooks());
        assertEquals(List.of("Fps Shadow: ON", "Position Shadow: OFF", "Biome Shadow: OFF", "Day Shadow: ON"), shown().subList(51, 55));
        assertEquals(String.join(K, "1", "0", "0", "1", "ffff0000", "ff0000ff", "ff0000ff", "80ff8800", "5", "30", "39", "60"), Files.readString(CONFIG));

        // Three reset clicks restore all four lines, Day included, so at least one reset covers
        // more than one line.
        client.click(765, 10);
        client.click(765, 40);
        client.click(765, 70);
        client.frame();
        assertEquals(DEFAULT_LOOKS, hudLooks());
        assertEquals(String.join(K, "0", "0", "0", "0", "ffffffff", "ffffffff", "ffffffff", "ffffffff", "5", "22", "39", "56"), Files.readString(CONFIG));

        client.click(940, 10);
        assertNull(client.gui.screen());
    }

    @Test
    void settingsSavedByTheEditScreenLoadAtTheNextStart() {
        start();
        openEditScreen();
        // Biome Indigo gives ff4b0082. Fps gets 7FFFFFFF, keeping its alpha 7F, Day moves to Y 99
        // and Position gets a shadow.
        client.click(250, 490); // Biome Indigo
        retype(485, 10, "7FFFFFFF");
        retype(135, 100, "99");
        client.click(625, 40);
        client.frame();
        client.click(940, 10);

        // A second start on a fresh client loads the file the edits saved.
        start();
        assertEquals(List.of("5 7fffffff false", "22 ffffffff true", "39 ff4b0082 false", "99 ffffffff false"), hudLooks());
    }

    @Test
    void badEditBoxInputGivesWhiteOrZero() {
        start();
        openEditScreen();
        // Non-hex colour text gives opaque white; empty or non-numeric Y text gives 0, as seen on
        // the Position and Biome lines.
        retype(485, 10, "XYZ");
        retype(135, 40, "");
        retype(135, 70, "ab");
        client.frame();
        assertEquals(List.of("5 ffffffff false", "0 ffffffff false", "0 ffffffff false", "56 ffffffff false"), hudLooks());
    }

    @Test
    void aConfigThatDoesNotSplitIntoTwelveNumbersGivesTheDefaults() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        // With eleven fields, one Y short, the whole file is ignored.
        Files.writeString(CONFIG, String.join(K, "1", "0", "0", "1", "ffff0000", "ff00ff00", "800000ff", "ffffffff", "10", "30", "50"));
        start();
        assertEquals(DEFAULT_LOOKS, hudLooks());
        // Twelve fields with a colour zz that is not hex: every setting falls back, not just that
        // colour.
        Files.writeString(CONFIG, String.join(K, "1", "0", "0", "1", "zz", "ff00ff00", "800000ff", "ffffffff", "10", "30", "50", "70"));
        start();
        assertEquals(DEFAULT_LOOKS, hudLooks());
    }

    @Test
    void withNoPlayerTheHudShowsZerosAndAnEmptyBiome() {
        start();
        List<String> shown = shown();
        assertEquals(List.of("Fps : " + client.getFps(), "Position : 0.000 / 0.000 / 0.000", "Biome : ", "Day : 0"), shown);
    }
}
