// Stand-in for the engine's IBucketPickupHandler: a block a bucket can take a fluid from.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface IBucketPickupHandler {
    Fluid func_204508_a(IWorld world, BlockPos pos, BlockState state);
}
