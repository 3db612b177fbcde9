// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client;

public class DeltaTracker {
}
