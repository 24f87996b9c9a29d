// Stand-in for the engine's IBlockReader: read access to block states, tile entities and fluid states.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.IFluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);
    TileEntity func_175625_s(BlockPos pos);
    IFluidState func_204610_c(BlockPos pos);
}
