// Stand-in for Fabric API, not the real thing: only what Info HUD Relaunch calls.
package net.fabricmc.fabric.api.event;

@FunctionalInterface
public interface Event<T> {
    void register(T listener);
}
