// Stand-in for the engine's LootEntry: one entry of a loot pool.
package net.minecraft.world.storage.loot;

public abstract class LootEntry {
    public abstract static class Builder<T extends Builder<T>> {
        public abstract LootEntry func_216081_b();
    }
}
