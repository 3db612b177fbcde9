// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Records each text drawn, so that the host can read what a frame drew. */
public class GuiGraphicsExtractor {
    public record Text(String text, int x, int y, int color, boolean shadow) {
    }

    public final List<Text> texts = new ArrayList<>();

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color, shadow));
    }
}
