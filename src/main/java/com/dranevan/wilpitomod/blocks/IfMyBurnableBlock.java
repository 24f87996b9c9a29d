/*
 * Interface for burnable blocks whose doFireDown returns 8 unless an implementer overrides it.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IfMyBurnableBlock {

    default int doFireDown(World world, BlockPos pos, BlockState state) {
        return 8;
    }
}
