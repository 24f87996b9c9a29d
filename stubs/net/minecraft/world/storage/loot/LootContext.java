// Stand-in for the engine's LootContext: the context blocks get their drops in (just the world here).
package net.minecraft.world.storage.loot;

public class LootContext {
    public static class Builder {
        private final net.minecraft.world.server.ServerWorld world;
        public Builder(net.minecraft.world.server.ServerWorld world) { this.world = world; }
        public net.minecraft.world.server.ServerWorld func_216018_a() { return world; }
    }
}
