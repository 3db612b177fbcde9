// Stand-in for Fabric Loader, not the real thing: only what Info HUD Relaunch calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
