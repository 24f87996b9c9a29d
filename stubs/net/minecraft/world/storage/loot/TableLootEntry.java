// Stand-in for the engine's TableLootEntry: a pool entry that rolls another loot table by name.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class TableLootEntry extends LootEntry {
    private final ResourceLocation table;
    TableLootEntry(ResourceLocation table) { this.table = table; }
    // stand-in: the name of the table this entry rolls
    public ResourceLocation getTable() { return table; }

    public static Builder func_216171_a(ResourceLocation table) { return new Builder(table); }

    public static class Builder extends LootEntry.Builder<Builder> {
        private final ResourceLocation table;
        Builder(ResourceLocation table) { this.table = table; }
        @Override public LootEntry func_216081_b() { return new TableLootEntry(table); }
    }
}
