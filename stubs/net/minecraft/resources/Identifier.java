// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        // Nothing is checked here; Minecraft throws on invalid characters.
        return new Identifier(namespace, path);
    }

    public String getPath() {
        return path;
    }
}
