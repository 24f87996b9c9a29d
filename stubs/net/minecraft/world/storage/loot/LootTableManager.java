// Stand-in for the engine's LootTableManager: the engine's chest loot tables (empty here) by name; loading them
// posts Forge's LootTableLoadEvent for each so listeners can add pools.
package net.minecraft.world.storage.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public class LootTableManager {
    private static final String[] CHESTS = { "abandoned_mineshaft", "buried_treasure", "desert_pyramid", "end_city_treasure", "igloo_chest",
        "jungle_temple", "jungle_temple_dispenser", "nether_bridge", "pillager_outpost", "shipwreck_map", "shipwreck_supply", "shipwreck_treasure",
        "simple_dungeon", "spawn_bonus_chest", "stronghold_corridor", "stronghold_crossing", "stronghold_library", "underwater_ruin_big",
        "underwater_ruin_small", "woodland_mansion", "village/village_armorer", "village/village_butcher", "village/village_cartographer",
        "village/village_desert_house", "village/village_fisher", "village/village_fletcher", "village/village_mason", "village/village_plains_house",
        "village/village_savanna_house", "village/village_shepherd", "village/village_snowy_house", "village/village_taiga_house",
        "village/village_tannery", "village/village_temple", "village/village_toolsmith", "village/village_weaponsmith" };
    private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

    // stand-in: (re)load every chest table, posting a LootTableLoadEvent for each on the Forge bus
    public void load() {
        tables.clear();
        for (String c : CHESTS) {
            ResourceLocation name = new ResourceLocation("minecraft", "chests/" + c);
            LootTableLoadEvent ev = new LootTableLoadEvent(name, new LootTable());
            MinecraftForge.EVENT_BUS.post(ev);
            tables.put(name, ev.getTable());
        }
    }
    /**
     * An unknown name gives null in this stub, unlike the engine, which returns the empty loot
     * table.
     */
    public LootTable func_186521_a(ResourceLocation name) { return tables.get(name); }
    public java.util.Set<ResourceLocation> func_186374_a() { return tables.keySet(); }
}
