// Stand-in for the engine's Item: an item kind with its properties (group, stack size, damage, food, container item) and use hooks.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> implements IItemProvider, net.minecraftforge.common.extensions.IForgeItem {
    /** Block -> its item (filled by BlockItem). */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private static final List<Item> ALL = new ArrayList<>();

    protected final ItemGroup field_77701_a;
    private final int maxStackSize;
    private final int maxDamage;
    private final Item containerItem;
    private final Food food;
    private String translationKey;
    /** Forge: a handle that names this item by its registry name. */
    public final Delegate delegate = new Delegate();

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxDamage > 0 ? 1 : properties.maxStackSize;
        this.containerItem = properties.containerItem;
        this.food = properties.food;
        synchronized (ALL) { ALL.add(this); }
    }

    public Item func_199767_j() { return this; }

    /** The item of a block; engine blocks get their block item on first request. */
    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        // The engine's lookup only reads this map and gives air for any block without an entry;
        // this stub instead makes and registers a BlockItem on first request for a minecraft block
        // outside the five listed ones.
        if (item == null && block != null && block.getRegistryName() != null && "minecraft".equals(block.getRegistryName().func_110624_b())
                && !java.util.Arrays.asList(net.minecraft.block.Blocks.field_150350_a, net.minecraft.block.Blocks.field_201941_jj, net.minecraft.block.Blocks.field_150355_j,
                        net.minecraft.block.Blocks.field_150353_l, net.minecraft.block.Blocks.field_150480_ab).contains(block)) { // these have no item
            item = net.minecraft.util.registry.Registry.func_218322_a(net.minecraft.util.registry.Registry.field_212630_s, block.getRegistryName(), new BlockItem(block, new Item.Properties()));
        }
        return item == null ? Items.field_190931_a : item;
    }

    /** Finds an item by its registry name, making the block item of an engine block if needed. */
    public static Item byName(ResourceLocation name) {
        Items.field_190931_a.getClass();
        synchronized (ALL) {
            for (Item i : ALL) if (name.equals(i.getRegistryName())) return i;
        }
        if ("minecraft".equals(name.func_110624_b())) {
            for (java.lang.reflect.Field f : net.minecraft.block.Blocks.class.getFields()) {
                try {
                    Object o = f.get(null);
                    if (o instanceof Block && name.equals(((Block) o).getRegistryName())) return func_150898_a((Block) o);
                } catch (IllegalAccessException e) {
                    // not readable: skip
                }
            }
        }
        return null;
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    /** Right click in the air: eats food the player can eat, otherwise passes. */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // In this stub, food the player cannot eat now passes, while the engine's Item returns
        // FAIL in that case.
        if (func_219971_r() && playerIn.func_71043_e(food.func_221468_d())) {
            playerIn.func_184598_c(handIn);
            return new ActionResult<>(ActionResultType.CONSUME, stack);
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    protected static RayTraceResult func_219968_a(World worldIn, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        // The reach is fixed at 5 blocks here, and fluid mode only decides whether fluids are hit
        // at all, so SOURCE_ONLY and ANY act alike; the engine takes Forge's reach attribute and
        // tells those modes apart.
        return player.func_213324_a(5.0D, 1.0F, fluidMode != RayTraceContext.FluidMode.NONE);
    }

    public int func_77639_j() { return maxStackSize; }

    public int func_77612_l() { return maxDamage; }

    public boolean func_77645_m() { return maxDamage > 0; }

    public Item func_77668_q() { return containerItem; }

    public boolean func_77634_r() { return containerItem != null; }

    public ItemGroup func_77640_w() { return field_77701_a; }

    public boolean func_219971_r() { return food != null; }

    public Food func_219967_s() { return food; }

    public String func_77658_a() {
        if (translationKey == null) {
            ResourceLocation n = getRegistryName();
            translationKey = (this instanceof BlockItem ? "block." : "item.") + (n == null ? "minecraft.unknown" : n.func_110624_b() + "." + n.func_110623_a());
        }
        return translationKey;
    }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public ITextComponent func_200296_o() { return new TranslationTextComponent(func_77658_a()); }

    /** The registry path, e.g. "red_dye". */
    @Override public String toString() { return getRegistryName() == null ? "unnamed" : getRegistryName().func_110623_a(); }

    public class Delegate {
        public Item get() { return Item.this; }

        public ResourceLocation name() { return getRegistryName(); }
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private Item containerItem;
        private ItemGroup group;
        private Food food;

        public Item.Properties func_221540_a(Food food) { this.food = food; return this; }

        /**
         * The engine throws when a max damage is already set; this stub accepts the call, and the
         * Item constructor still forces a stack size of 1 for a damageable item.
         */
        public Item.Properties func_200917_a(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

        public Item.Properties func_200918_c(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }

        public Item.Properties func_200915_b(int maxDamage) { return this.maxDamage == 0 ? func_200918_c(maxDamage) : this; }

        public Item.Properties func_200919_a(Item containerItem) { this.containerItem = containerItem; return this; }

        public Item.Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
    }
}
