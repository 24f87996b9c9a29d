/*
 * Checks world generation and loot injection after the mod has been loaded once for the whole
 * class. It reads configured features back out of biomes and matches them against GlobalVar's ore
 * and lake lists. It runs lake, flat and ore features directly in new ServerWorlds filled with
 * chosen blocks. It loads chest loot tables to see which ones gained an inject pool and whether
 * those pools name registered items. `fill` and `find` walk inclusive boxes, `of` filters one
 * decoration stage by feature class, and `lake` builds an oil lake config with fixed values and
 * seed.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.world.FlatFeature;
import com.dranevan.wilpitomod.world.MyLakeConfig;
import com.dranevan.wilpitomod.world.MyLakeFeatures;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraft.world.storage.loot.TableLootEntry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModHost;

/** Job 9: ore, lake and flat features added to biomes and placed; loot pools injected into chest tables. */
class WorldGenLootTest {
    /**
     * Loading runs once before all tests, not once per test, so the tests share the registrations
     * it makes.
     */
    @BeforeAll static void load() { ModHost.load(); }

    static List<ConfiguredFeature<?, ?>> of(Biome b, Decoration d, Class<?> feature) {
        // Biome order is kept, which matters because the biome test matches features to list
        // entries by index.
        return b.func_203607_a(d).stream().filter(f -> feature.isInstance(f.field_222737_a)).collect(Collectors.toList());
    }
    /**
     * The cast holds only for features placed with a CountRangeConfig.
     */
    static CountRangeConfig range(ConfiguredFeature<?, ?> f) { return (CountRangeConfig) f.placement.field_215097_b; }
    static void fill(ServerWorld w, Block b, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (BlockPos p : BlockPos.func_191531_b(x1, y1, z1, x2, y2, z2)) w.func_180501_a(p, b.func_176223_P(), 16);
    }
    static List<BlockPos> find(ServerWorld w, Predicate<Block> is, int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> l = new ArrayList<>();
        // Each position is copied before it is stored, so the list does not depend on the
        // iterator's position object staying unchanged.
        for (BlockPos p : BlockPos.func_191531_b(x1, y1, z1, x2, y2, z2)) if (is.test(w.func_180495_p(p).func_177230_c())) l.add(new BlockPos(p));
        return l;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    static boolean lake(ServerWorld w, int size, int decor, int y) {
        // Realize and the height bounds are fixed at 100, 20 and 40; the minheight test places at
        // y 20 to hit the lower bound exactly.
        MyLakeConfig c = new MyLakeConfig(ModBlock.OIL.func_176223_P(), size, decor, 100, 20, 40);
        // Random(3) makes every call with the same arguments shape the same lake; the generator
        // argument is null.
        return new MyLakeFeatures(MyLakeConfig::deserialize).func_212245_a(w, null, new Random(3), new BlockPos(0, y, 0), c);
    }

    @Test
    void biomeReadsBackFlatLakeAndOreFeatures() {
        Biome plains = Biomes.field_76772_c;
        assertEquals(1, of(plains, Decoration.RAW_GENERATION, FlatFeature.class).size());
        List<ConfiguredFeature<?, ?>> early = of(plains, Decoration.UNDERGROUND_STRUCTURES, MyLakeFeatures.class);
        List<ConfiguredFeature<?, ?>> late = of(plains, Decoration.UNDERGROUND_DECORATION, MyLakeFeatures.class);
        // Each GlobalVar entry goes to the early or late list according to `genOnStart`, and each
        // list is walked with its own index in GlobalVar order.
        int ie = 0, il = 0;
        for (GlobalVar.OreLakeList e : GlobalVar.oreLakeList) {
            ConfiguredFeature<?, ?> f = e.genOnStart ? early.get(ie++) : late.get(il++);
            MyLakeConfig c = (MyLakeConfig) f.field_222738_b;
            assertSame(e.ore, c.state.func_177230_c());
            assertArrayEquals(new int[] {e.size, e.decor, e.realize, e.minHeight, e.maxHeight}, new int[] {c.size, c.decor, c.realize, c.minheight, c.maxheight});
            CountRangeConfig r = range(f);
            // The range must use `minHeight` for both of its middle values, with `maxHeight` as
            // the last.
            assertArrayEquals(new int[] {e.countPerChunk, e.minHeight, e.minHeight, e.maxHeight}, new int[] {r.field_202469_a, r.field_202470_b, r.field_202471_c, r.field_202472_d});
        }
        // Matching the counts to the indices proves that neither stage holds lake features beyond
        // those in the list.
        assertEquals(early.size(), ie);
        assertEquals(late.size(), il);
        List<ConfiguredFeature<?, ?>> ores = plains.func_203607_a(Decoration.UNDERGROUND_ORES);
        assertEquals(GlobalVar.oreGenList.size(), ores.size());
        // Ores are matched by position, so the biome's ore features must follow oreGenList order
        // exactly.
        for (int i = 0; i < ores.size(); i++) {
            GlobalVar.OreGenList e = GlobalVar.oreGenList.get(i);
            OreFeatureConfig c = (OreFeatureConfig) ores.get(i).field_222738_b;
            assertEquals(OreFeatureConfig.FillerBlockType.NATURAL_STONE, c.field_202441_a);
            assertSame(e.ore, c.field_202443_c.func_177230_c());
            assertEquals(e.veinSize, c.field_202442_b);
            CountRangeConfig r = range(ores.get(i));
            assertArrayEquals(new int[] {e.countPerChunk, e.minHeight, e.maxHeight}, new int[] {r.field_202469_a, r.field_202470_b, r.field_202472_d});
        }
    }

    @Test
    void biomeLakeFillsStoneRegionWithOil() {
        ConfiguredFeature<?, ?> f = of(Biomes.field_76772_c, Decoration.UNDERGROUND_STRUCTURES, MyLakeFeatures.class).get(0);
        ServerWorld w = new ServerWorld();
        fill(w, Blocks.field_150348_b, -8, 30, -8, 24, 78, 24);
        Random rand = new Random(1);
        List<BlockPos> oil = List.of();
        // The same Random keeps advancing, and the loop stops at the first attempt that leaves any
        // oil, up to 400 attempts.
        for (int i = 0; i < 400 && oil.isEmpty(); i++) {
            f.func_222734_a(w, null, rand, BlockPos.field_177992_a);
            oil = find(w, b -> b == ModBlock.OIL, -8, 30, -8, 24, 78, 24);
        }
        assertFalse(oil.isEmpty(), "no lake in 400 chunks");
        int top = oil.stream().mapToInt(BlockPos::func_177956_o).max().getAsInt();
        // Every oil block on the highest layer must have an empty block above it.
        for (BlockPos p : oil) if (p.func_177956_o() == top) assertTrue(w.func_175623_d(p.func_177984_a()), "cleared above " + p);
        int bottom = oil.stream().mapToInt(BlockPos::func_177956_o).min().getAsInt();
        // The lake must span at least three layers.
        assertTrue(top - bottom >= 2);
        // The offset bottom − y − 1 from the first oil block reaches one layer below the lowest
        // oil: for y 40 and bottom 36 it is −5, landing at y 35, which must still be stone.
        assertSame(Blocks.field_150348_b, w.func_180495_p(oil.get(0).func_177981_b(bottom - oil.get(0).func_177956_o() - 1)).func_177230_c());
    }

    @Test
    void flatFeatureTurnsBedrockAtY1To5IntoStone() {
        ServerWorld w = new ServerWorld();
        // The bedrock box covers x and z 16 to 33 inclusive (18 × 18) and y 0 to 6.
        fill(w, Blocks.field_150357_h, 16, 0, 16, 33, 6, 33);
        for (ConfiguredFeature<?, ?> f : of(Biomes.field_76769_d, Decoration.RAW_GENERATION, FlatFeature.class))
            f.func_222734_a(w, null, new Random(), new BlockPos(16, 0, 16));
        assertTrue(find(w, b -> b != Blocks.field_150348_b, 16, 1, 16, 31, 5, 31).isEmpty());
        // The bottom layer keeps all 18 × 18 = 324 bedrock blocks.
        assertEquals(18 * 18, find(w, b -> b == Blocks.field_150357_h, 16, 0, 16, 33, 0, 33).size());
        assertEquals(18 * 18, find(w, b -> b == Blocks.field_150357_h, 16, 6, 16, 33, 6, 33).size());
        // The strip at x 32 to 33 keeps its bedrock over y 1 to 5, which is 2 × 18 × 5 = 180
        // blocks.
        assertEquals(2 * 18 * 5, find(w, b -> b == Blocks.field_150357_h, 32, 1, 16, 33, 5, 33).size());   // the next chunk is left alone
    }

    @Test
    void dungeonChestGainsHorseArmorPool() {
        LootTableManager m = new LootTableManager();
        m.load();
        List<LootPool> pools = m.func_186521_a(new ResourceLocation("minecraft:chests/simple_dungeon")).getPools();
        // The vanilla table contributes no pools here, so the only pool is the injected one.
        assertEquals(1, pools.size());
        assertEquals(new ResourceLocation("wilpitomod:inject/add_horse_armor"), ((TableLootEntry) pools.get(0).getEntries().get(0)).getTable());
    }

    @Test
    void excludedOceanBiomesGetOnlyTheFlatFeature() {
        List<Biome> excluded = List.of(Biomes.field_203620_Z, Biomes.field_203619_Y, Biomes.field_150575_M, Biomes.field_203618_X, Biomes.field_203617_W);
        long lakes = GlobalVar.oreLakeList.size();
        // Every registered biome must get exactly one flat feature, while the five ocean biomes in
        // `excluded` get no lake features at all.
        for (Biome b : Registry.field_212624_m) {
            assertEquals(1, of(b, Decoration.RAW_GENERATION, FlatFeature.class).size(), b.toString());
            long n = of(b, Decoration.UNDERGROUND_STRUCTURES, MyLakeFeatures.class).size() + of(b, Decoration.UNDERGROUND_DECORATION, MyLakeFeatures.class).size();
            assertEquals(excluded.contains(b) ? 0 : lakes, n, b.toString());
        }
    }

    @Test
    void netherOresReplaceNetherrack() {
        // The test relies on the NETHERRACK filler matching a block registered under the vanilla
        // netherrack name.
        Block netherrack = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:netherrack");
        List<ConfiguredFeature<?, ?>> ores = Biomes.field_76778_j.func_203607_a(Decoration.UNDERGROUND_ORES);
        // Only ores using the NETHERRACK filler are counted, and there must be one per
        // oreGenNether entry.
        assertEquals(GlobalVar.oreGenNether.size(), ores.stream().filter(f -> ((OreFeatureConfig) f.field_222738_b).field_202441_a == OreFeatureConfig.FillerBlockType.NETHERRACK).count());
        BlockPos p = new BlockPos(0, 40, 0);
        for (GlobalVar.OreGenNether e : GlobalVar.oreGenNether) {
            // `get` fails the test if no ore feature in the biome places this entry's ore.
            ConfiguredFeature<?, ?> f = ores.stream().filter(c -> ((OreFeatureConfig) c.field_222738_b).field_202443_c.func_177230_c() == e.ore).findFirst().get();
            ServerWorld w = new ServerWorld();
            // A single netherrack block at `p` is the only block the ore can replace.
            w.func_180501_a(p, netherrack.func_176223_P(), 16);
            placeAt(f, w, p);
            assertSame(e.ore, w.func_180495_p(p).func_177230_c());
        }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void placeAt(ConfiguredFeature f, ServerWorld w, BlockPos p) { f.field_222737_a.func_212245_a(w, null, new Random(), p, f.field_222738_b); }

    @Test
    void lakeDecorKinds() {
        Predicate<Block> deco = ModBlock.decoblocks::contains;
        // decor 0 in dirt: oil, no shell
        ServerWorld w = new ServerWorld();
        fill(w, Blocks.field_150346_d, -12, 20, -12, 12, 40, 12);
        assertTrue(lake(w, 1, 0, 30));
        assertFalse(find(w, b -> b == ModBlock.OIL, -12, 20, -12, 12, 40, 12).isEmpty());
        // In dirt with decor 0, no stone may appear anywhere in the box.
        assertTrue(find(w, b -> b == Blocks.field_150348_b, -12, 20, -12, 12, 40, 12).isEmpty());
        // decor 1 in dirt: a stone shell
        w = new ServerWorld();
        fill(w, Blocks.field_150346_d, -12, 20, -12, 12, 40, 12);
        assertTrue(lake(w, 1, 1, 30));
        // More than 20 stone blocks means the lake has a shell, not a few stray blocks.
        assertTrue(find(w, b -> b == Blocks.field_150348_b, -12, 20, -12, 12, 40, 12).size() > 20);
        assertTrue(find(w, deco, -12, 20, -12, 12, 40, 12).isEmpty());
        // decor 2 in stone: mod decoration blocks mixed into the shell
        w = new ServerWorld();
        // The world's own random is seeded as well, so the decor 2 run repeats.
        w.field_73012_v.setSeed(5);
        fill(w, Blocks.field_150348_b, -12, 20, -12, 12, 40, 12);
        assertTrue(lake(w, 1, 2, 30));
        assertFalse(find(w, deco, -12, 20, -12, 12, 40, 12).isEmpty());
        // decor 0 in sand (which has an oil-soaked form): a sandstone shell
        w = new ServerWorld();
        fill(w, Blocks.field_150354_m, -12, 20, -12, 12, 40, 12);
        assertTrue(lake(w, 1, 0, 30));
        // Sand gets a sandstone shell of more than 20 blocks even with decor 0.
        assertTrue(find(w, b -> b == Blocks.field_150322_A, -12, 20, -12, 12, 40, 12).size() > 20);
    }

    @Test
    void lakeAtExactlyMinheightIsPlaced() {
        ServerWorld w = new ServerWorld();
        fill(w, Blocks.field_150348_b, -8, 10, -8, 8, 30, 8);
        assertTrue(lake(w, 0, 0, 20));
        assertSame(ModBlock.OIL, w.func_180495_p(new BlockPos(0, 20, 0)).func_177230_c());
    }

    @Test
    void eachChestGroupGetsItsInjectTableAndOthersNone() throws Exception {
        Map<String, String> groups = new HashMap<>();
        // Each key is a chest table name without its "chests/" prefix, mapped to the inject table
        // it should receive.
        for (String t : "desert_pyramid end_city_treasure nether_bridge simple_dungeon village/village_weaponsmith".split(" ")) groups.put(t, "add_horse_armor");
        for (String t : "buried_treasure jungle_temple stronghold_corridor".split(" ")) groups.put(t, "add_armor");
        for (String t : "igloo_chest pillager_outpost shipwreck_supply shipwreck_treasure stronghold_crossing underwater_ruin_small".split(" ")) groups.put(t, "add_ore");
        for (String t : "spawn_bonus_chest stronghold_library underwater_ruin_big woodland_mansion".split(" ")) groups.put(t, "add_ore2");
        LootTableManager m = new LootTableManager();
        m.load();
        int seen = 0;
        for (ResourceLocation name : m.func_186374_a()) {
            LootTable t = m.func_186521_a(name);
            // The first 7 characters, the length of "chests/", are stripped, so chests/igloo_chest
            // looks up igloo_chest.
            String inject = groups.get(name.func_110623_a().substring("chests/".length()));
            // Any chest table not listed must come out with no pools at all.
            if (inject == null) { assertTrue(t.getPools().isEmpty(), name.toString()); continue; }
            seen++;
            assertEquals(1, t.getPools().size(), name.toString());
            assertEquals(new ResourceLocation("wilpitomod:inject/" + inject), ((TableLootEntry) t.getPools().get(0).getEntries().get(0)).getTable());
        }
        // Counting matches proves that every listed table was loaded, not only that those found
        // were right.
        assertEquals(groups.size(), seen);
        for (String inject : new String[] {"add_horse_armor", "add_armor", "add_ore", "add_ore2"}) {
            JsonObject o;
            // Each inject file is read from the classpath under the mod's data folder.
            try (InputStreamReader r = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("data/wilpitomod/loot_tables/inject/" + inject + ".json"), StandardCharsets.UTF_8)) {
                o = JsonParser.parseReader(r).getAsJsonObject();
            }
            for (JsonElement pool : o.getAsJsonArray("pools"))
                for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries"))
                    assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(e.getAsJsonObject().get("name").getAsString())), inject + " " + e);
        }
    }
}
