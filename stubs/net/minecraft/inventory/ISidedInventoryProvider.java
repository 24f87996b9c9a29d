// Stand-in for the engine's ISidedInventoryProvider: a block that offers a sided inventory itself.
package net.minecraft.inventory;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface ISidedInventoryProvider {
    ISidedInventory func_219966_a(BlockState state, IWorld world, BlockPos pos);
}
