// Stand-in for the engine's LootPool: a named pool of loot entries, made through its Builder.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LootPool {
    private static int unnamed;
    private final String name;
    private final List<LootEntry> entries;

    LootPool(String name, List<LootEntry> entries) { this.name = name; this.entries = Collections.unmodifiableList(entries); }
    public String getName() { return name; }
    // stand-in: the pool's entries
    public List<LootEntry> getEntries() { return entries; }

    public static Builder func_216096_a() { return new Builder(); }

    public static class Builder {
        private String name;
        private final List<LootEntry> entries = new ArrayList<>();
        public Builder name(String n) { name = n; return this; }
        public Builder func_216045_a(LootEntry.Builder<?> entry) { entries.add(entry.func_216081_b()); return this; }
        // a pool built without a name gets a unique "custom#N" name
        public LootPool func_216044_b() { return new LootPool(name != null ? name : "custom#" + (++unnamed), new ArrayList<>(entries)); }
    }
}
