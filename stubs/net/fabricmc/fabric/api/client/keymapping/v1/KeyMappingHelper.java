// Stand-in for Fabric API, not the real thing: only what Info HUD Relaunch calls.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyMappingHelper {
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        // Goes to the current client only, unlike Fabric's global registry.
        Minecraft.getInstance().keyMappings.add(mapping);
        return mapping;
    }
}
