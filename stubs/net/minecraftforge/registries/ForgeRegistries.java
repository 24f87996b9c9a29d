// Stand-in for Forge's ForgeRegistries: the game's registries, one per kind of entry; the registry events hand these out.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.Placement;

/**
 * Only these eleven registries exist in this stub; Forge's class also holds others, such as
 * potions, enchantments and particle types.
 */
public class ForgeRegistries {
    /** Every registry, in the order the loader fires their registry events (blocks, then items, then the rest). */
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    public static final ForgeRegistry<Block> BLOCKS = make("block", Block.class);
    public static final ForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final ForgeRegistry<Fluid> FLUIDS = make("fluid", Fluid.class);
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);
    public static final ForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
    public static final ForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class);
    public static final ForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class);
    public static final ForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", IRecipeSerializer.class);
    public static final ForgeRegistry<Feature<?>> FEATURES = make("feature", Feature.class);
    public static final ForgeRegistry<Placement<?>> DECORATORS = make("decorator", Placement.class);
    public static final ForgeRegistry<Biome> BIOMES = make("biome", Biome.class);

    private static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> make(String name, Class<?> type) {
        ForgeRegistry<V> r = new ForgeRegistry<>(new ResourceLocation("minecraft", name), type);
        ALL.add(r);
        return r;
    }
}
