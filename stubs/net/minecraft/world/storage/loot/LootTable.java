// Stand-in for the engine's LootTable: the pools of a loot table, looked up by name.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public LootTable() { }
    public void addPool(LootPool pool) {
        // No frozen-table check here, unlike Forge, which also throws then.
        if (getPool(pool.getName()) != null) throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        pools.add(pool);
    }
    public LootPool getPool(String name) {
        for (LootPool p : pools) if (p.getName().equals(name)) return p;
        return null;
    }
    public LootPool removePool(String name) {
        LootPool p = getPool(name);
        if (p != null) pools.remove(p);
        return p;
    }
    // stand-in: every pool, in the order added
    public List<LootPool> getPools() { return Collections.unmodifiableList(pools); }
}
