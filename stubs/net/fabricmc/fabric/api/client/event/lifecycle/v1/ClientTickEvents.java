// Stand-in for Fabric API, not the real thing: only what Info HUD Relaunch calls.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    /**
     * Listeners join only the current client, unlike Fabric's global event.
     */
    public static final Event<EndTick> END_CLIENT_TICK = listener -> Minecraft.getInstance().endTickListeners.add(listener);

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(Minecraft client);
    }
}
