// Stand-in for the engine's IWorld: world writes, random source and the pending tick lists.
package net.minecraft.world;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
    boolean func_217377_a(BlockPos pos, boolean isMoving);
    Random func_201674_k();
    ITickList<Block> func_205220_G_();
    ITickList<Fluid> func_205219_F_();
}
