// Stand-in for Minecraft 26.1, not the real thing: only what Info HUD Relaunch calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** A level of one biome everywhere. */
public class ClientLevel {
    private final Holder biome;
    private final long overworldClockTime;

    public ClientLevel(Identifier biome, long overworldClockTime) {
        this.biome = new Holder(new ResourceKey(biome));
        this.overworldClockTime = overworldClockTime;
    }

    public Holder getBiome(BlockPos pos) {
        return biome;
    }

    public long getOverworldClockTime() {
        return overworldClockTime;
    }
}
