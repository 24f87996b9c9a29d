/*
 * Loads the mod through ModHost and checks by name what it registered in the Forge registries.
 * That covers blocks and their items, tile entity and container types with their screen factories,
 * a recipe serializer and type, network channels, world-generation lists, an item group, render
 * layers, key bindings and biome features. Two further tests rerun single registration steps
 * against shared static state, and restore that state in finally blocks so later tests are
 * unaffected.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.PressureBlock;
import com.dranevan.wilpitomod.crafting.ModRecipeRegistry;
import com.dranevan.wilpitomod.crafting.ModRecipeType;
import com.dranevan.wilpitomod.item.Itemgroups;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.ModHost;

/** Job 1: the mod's own code registers everything when the stand-in loader loads it. */
class ModLoadTest {
    static ResourceLocation rl(String s) { return new ResourceLocation(s); }

    @Test
    void loadingRegistersEverythingTheModNames() {
        ModHost.load();
        Block furnace = ForgeRegistries.BLOCKS.getValue(rl("wilpitomod:blue_furnace"));
        assertNotNull(furnace);
        Item furnaceItem = ForgeRegistries.ITEMS.getValue(rl("wilpitomod:blue_furnace"));
        // The block item must wrap the very block instance registered under the same name.
        assertSame(furnace, ((BlockItem) furnaceItem).func_179223_d());
        assertTrue(ForgeRegistries.BLOCKS.getValue(rl("wilpitomod:andesite_press_blk")) instanceof PressureBlock);
        // Six tile entity type names; the assert message names any that is missing.
        for (String t : new String[] {"tube", "frypen", "bluefurnace", "bluestone", "bluewire", "metal_block"})
            assertNotNull(ForgeRegistries.TILE_ENTITIES.getValue(rl("wilpitomod:" + t)), t);
        for (String c : new String[] {"tube", "frypen", "bluefurnace", "bluesorter", "bluestore", "bluestacker",
                "bluepusher", "blueextractor", "bluestone", "craddle", "oiltower", "extruder"}) {
            ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(rl("wilpitomod:container_" + c));
            assertNotNull(type, c);
            // Each container type must also have a screen factory after loading.
            assertNotNull(ScreenManager.getFactory(type), c);
        }
        assertSame(ModRecipeRegistry.CRAFTING_FRYPEN, ForgeRegistries.RECIPE_SERIALIZERS.getValue(rl("wilpitomod:crafting_frypen")));
        // The recipe type's string form is its registry name.
        assertEquals("wilpitomod:crafting_frypen", ModRecipeType.FRYPEN.toString());
        assertTrue(NetworkRegistry.CHANNELS.containsKey(rl("wilpitomod:tilemsg")));
        assertTrue(NetworkRegistry.CHANNELS.containsKey(rl("wilpitomod:blockmsg")));
        assertFalse(GlobalVar.oreGenList.isEmpty());
        assertFalse(GlobalVar.oreGenNether.isEmpty());
        assertFalse(GlobalVar.oreLakeList.isEmpty());
        // The copper ingot's item group resolves to "ingots".
        assertEquals("ingots", Itemgroups.itemgroup.get(ForgeRegistries.ITEMS.getValue(rl("wilpitomod:copper_ingot"))));
        assertFalse(RenderTypeLookup.LAYERS.isEmpty());
        // Each key code must be bound by at least one registered key binding; the message reports
        // the code.
        for (int key : new int[] {82, 79})
            assertTrue(ClientRegistry.KEY_BINDINGS.stream().anyMatch(k -> k.getKey().func_197937_c() == key), "key " + key);
        assertTrue(ModHost.biomeFeatureCount() > 0);
    }

    @Test
    void tileTypeRegistrationBindsNoClientScreen() { // it runs on a dedicated server too; the client setup binds them
        ModHost.load();
        // A copy of the bound factories is taken before clearing, so the finally block can put
        // them back for later tests.
        Map<ContainerType<?>, ScreenManager.IScreenFactory<?, ?>> bound = new LinkedHashMap<>(ScreenManager.FACTORIES);
        ScreenManager.FACTORIES.clear();
        try {
            // Registering tile types on its own must bind no screen factory.
            MyTileEntityType.registerTileType(ForgeRegistries.TILE_ENTITIES);
            assertTrue(ScreenManager.FACTORIES.isEmpty());
        } finally { ScreenManager.FACTORIES.putAll(bound); }
    }

    @Test
    void brokenTagFilesInAnotherModsJarAreSkipped(@TempDir Path dir) throws Exception {
        ModHost.load();
        // The jar is built in JUnit's temporary directory.
        Path jar = dir.resolve("other.jar");
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(jar))) {
            // One tag file is truncated JSON; the other lists its value as an object with an id.
            for (String[] e : new String[][] {{"bad", "{\"values\": ["}, {"obj", "{\"values\": [{\"id\": \"minecraft:stone\"}]}"}}) {
                z.putNextEntry(new ZipEntry("data/other/tags/items/" + e[0] + ".json"));
                z.write(e[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        ModInfo other = new ModInfo("other", "1", "other", new ModFileInfo(new ModFile(jar)));
        // The added mod goes to index 0 of the mod list, ahead of the mod's own entry.
        ModList.get().getMods().add(0, other);
        // Building Itemgroups reads the tag files; the finally removes the added mod even if
        // construction throws.
        try { new Itemgroups(); } finally { ModList.get().getMods().remove(other); }
        // The copper ingot still maps to "ingots" after the broken files were met.
        assertEquals("ingots", Itemgroups.itemgroup.get(ForgeRegistries.ITEMS.getValue(rl("wilpitomod:copper_ingot"))));
    }
}
