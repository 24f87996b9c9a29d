// Stand-in for the engine's AbstractFurnaceTileEntity: a 3-slot furnace inventory (0 input, 1 fuel, 2 output) with sided rules and the vanilla fuel table; it does not smelt here.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;

public abstract class AbstractFurnaceTileEntity extends LockableLootTileEntity implements net.minecraft.inventory.ISidedInventory, ITickableTileEntity {
    protected final NonNullList<ItemStack> field_214012_a = NonNullList.func_191197_a(3, ItemStack.field_190927_a);

    protected AbstractFurnaceTileEntity(TileEntityType<?> typeIn) { super(typeIn); }

    /** Vanilla fuels and their burn times in ticks. */
    public static Map<Item, Integer> func_214001_f() {
        // Only two fuels in this stub; the engine lists many more.
        Map<Item, Integer> map = new HashMap<>();
        map.put(Items.field_151129_at, 20000);
        map.put(Items.field_151044_h, 1600);
        return map;
    }

    protected NonNullList<ItemStack> func_190576_q() { return field_214012_a; }

    public int func_70302_i_() { return 3; }

    /**
     * Empty in this stub, so nothing burns, cooks or reaches slot 2; the engine's furnace does all
     * of this each tick.
     */
    public void func_73660_a() { }

    public boolean func_94041_b(int index, ItemStack stack) {
        if (index != 1) return index != 2;
        return net.minecraftforge.common.ForgeHooks.getBurnTime(stack) > 0 || stack.func_77973_b() == Items.field_151133_ar && field_214012_a.get(1).func_77973_b() != Items.field_151133_ar;
    }

    public int[] func_180463_a(Direction side) {
        return side == Direction.DOWN ? new int[] {2, 1} : side == Direction.UP ? new int[] {0} : new int[] {1};
    }

    public boolean func_180462_a(int index, ItemStack stack, Direction direction) { return func_94041_b(index, stack); }

    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        return direction != Direction.DOWN || index != 1 || stack.func_77973_b() == Items.field_151133_ar;
    }
}
