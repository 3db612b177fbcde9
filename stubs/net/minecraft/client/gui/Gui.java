// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public final List<HudElement> hudElements = new ArrayList<>();
    private Screen screen;

    /**
     * Screens always get 960 by 540 here; Minecraft uses the window's scaled GUI size.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // the window's size in GUI pixels
            screen.init(Minecraft.getInstance().font, 960, 540);
        }
    }

    public Screen screen() {
        return screen;
    }

    public void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        for (HudElement element : hudElements) {
            element.render(graphics, deltaTracker);
        }
        if (screen != null) {
            screen.extractRenderState(graphics, 0, 0, 0);
        }
    }
}
