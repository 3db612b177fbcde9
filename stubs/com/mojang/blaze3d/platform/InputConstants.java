// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public enum Type { KEYSYM }
}
