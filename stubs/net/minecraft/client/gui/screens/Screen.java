// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int width;
    public int height;
    protected Font font;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    /**
     * The title is dropped here; Minecraft's screen keeps it for getTitle and narration.
     */
    protected Screen(Component title) {
    }

    protected void init() {
    }

    public void init(Font font, int width, int height) {
        this.font = font;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (AbstractWidget widget : widgets) {
            widget.extractRenderState(graphics, font);
        }
    }

    public void onClose() {
        Minecraft.getInstance().gui.setScreen(null);
    }

    /** Presses the button, or focuses the edit box, under the point. */
    public void mouseClicked(double x, double y) {
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(x, y)) {
                focused = widget;
                widget.onClick();
                return;
            }
        }
    }

    public void charTyped(char c) {
        if (focused != null) {
            focused.charTyped(c);
        }
    }

    public void keyPressed(int key) {
        if (focused != null) {
            focused.keyPressed(key);
        }
    }
}
