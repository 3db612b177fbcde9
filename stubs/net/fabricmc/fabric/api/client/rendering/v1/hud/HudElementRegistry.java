// Stand-in for Fabric API, not the real thing: only what Info HUD Relaunch calls.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    public static void addLast(Identifier id, HudElement element) {
        // The id is ignored here; Fabric keeps each element under it.
        Minecraft.getInstance().gui.hudElements.add(element);
    }
}
