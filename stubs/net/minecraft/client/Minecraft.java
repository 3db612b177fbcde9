// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
// Beside those, the host's part: a client made in a game folder, its ticks, its frames and a player's input.
package net.minecraft.client;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;

    public final Path gameDirectory;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public final DebugEntries debugEntries = new DebugEntries();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final List<ClientTickEvents.EndTick> endTickListeners = new ArrayList<>();
    public LocalPlayer player;
    private int fps;
    private int frames;
    private long fpsSecondStart = System.currentTimeMillis();

    public Minecraft(Path gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Frames drawn in the last whole second. */
    public int getFps() {
        return fps;
    }

    public void tick() {
        for (ClientTickEvents.EndTick listener : endTickListeners) {
            listener.onEndTick(this);
        }
    }

    /** Draws the HUD elements, then the open screen, and returns what was drawn. */
    public GuiGraphicsExtractor frame() {
        while (System.currentTimeMillis() >= fpsSecondStart + 1000) {
            fps = frames;
            frames = 0;
            fpsSecondStart += 1000;
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        gui.render(graphics, new DeltaTracker());
        frames++;
        return graphics;
    }

    /** A key goes to the open screen, else it clicks the key mappings bound to it. */
    public void keyPress(int key) {
        if (gui.screen() != null) {
            gui.screen().keyPressed(key);
        } else {
            keyMappings.forEach(mapping -> mapping.click(key));
        }
    }

    public void click(double x, double y) {
        gui.screen().mouseClicked(x, y);
    }

    public void type(String text) {
        for (char c : text.toCharArray()) {
            gui.screen().charTyped(c);
        }
    }
}
