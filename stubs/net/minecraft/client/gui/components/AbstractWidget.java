// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void onClick() {
    }

    public void charTyped(char c) {
    }

    public void keyPressed(int key) {
    }

    protected String shownText() {
        return message.getString();
    }

    /**
     * Draws only the label, as shadowed white text at x + 4, y + 6; Minecraft's widgets also draw
     * their sprites.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        graphics.text(font, shownText(), x + 4, y + 6, 0xFFFFFFFF, true);
    }
}
