// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client;

public class DebugEntries {
    private boolean overlayVisible;

    public boolean isOverlayVisible() {
        return overlayVisible;
    }

    /** What F3 does. */
    public void toggleOverlay() {
        overlayVisible = !overlayVisible;
    }
}
