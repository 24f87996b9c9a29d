// Stand-in for the engine's PlayerEntity: inventory (held item per hand from it), abilities, the open
// container; opening a container on the server makes the menu from the provider.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends net.minecraft.entity.LivingEntity {
    // slot of the off-hand stack in the player inventory (after 36 main and 4 armour slots)
    static final int OFFHAND_SLOT = 40;
    public final PlayerInventory field_71071_by;
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public Container field_71070_bA;
    // eye height position (y), kept with the position
    public double field_71095_bQ;
    // stand-in: hunger (20 = full, nothing to eat then)
    public int foodLevel = 20;
    private int windowCounter;

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
        field_71071_by = new PlayerInventory(this);
    }

    @Override public void func_70107_b(double x, double y, double z) { super.func_70107_b(x, y, z); field_71095_bQ = y + func_70047_e(); }
    public boolean func_71043_e(boolean ignoreHunger) { return ignoreHunger || foodLevel < 20; }
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    @Override public ItemStack func_184586_b(Hand hand) {
        return field_71071_by.func_70301_a(hand == Hand.MAIN_HAND ? field_71071_by.field_70461_c : OFFHAND_SLOT);
    }
    @Override public void func_184611_a(Hand hand, ItemStack stack) {
        field_71071_by.func_70299_a(hand == Hand.MAIN_HAND ? field_71071_by.field_70461_c : OFFHAND_SLOT, stack);
    }
    @Override protected List<ItemStack> armour() {
        List<ItemStack> l = new ArrayList<>();
        for (int i = 36; i < 40; i++) l.add(field_71071_by.func_70301_a(i));
        return l;
    }
    /**
     * Always true here; the engine checks the edit ability, then adventure-mode placement rules.
     */
    public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) { return true; }
    public void func_195066_a(ResourceLocation stat) { }

    // drops a stack at the player's feet as an item entity
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        ItemEntity e = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + func_70047_e() - 0.3, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(e);
        return e;
    }

    // server side: the provider makes the menu, which becomes the open container
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        if (provider == null || field_70170_p.field_72995_K) return OptionalInt.empty();
        windowCounter = windowCounter % 100 + 1;
        Container c = provider.createMenu(windowCounter, field_71071_by, this);
        if (c == null) return OptionalInt.empty();
        field_71070_bA = c;
        return OptionalInt.of(windowCounter);
    }
    /**
     * Leaves no container open; the engine falls back to the player's own inventory container.
     */
    public void func_71053_j() { field_71070_bA = null; }

    // a player tick is wrapped in Forge's player tick events (START before, END after)
    @Override public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
