/*
 * An ore block built on ModBlock that also implements IBluePower. It asks for a pickaxe at harvest
 * level 0, reports a tile entity for every state, counts as a beacon base, and returns false from
 * func_220081_d for every state.
 */
package com.dranevan.wilpitomod.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class ModOreBlock extends ModBlock implements IBluePower
{
    public ModOreBlock(Block.Properties properties) 
    {
        super(properties);
    }

    @Nullable
    @Override
    public ToolType getHarvestTool(BlockState state) 
    {
        return ToolType.PICKAXE;
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }
    
    @Override
    public int getHarvestLevel(BlockState state) 
    {
        return 0;
    }

    @Override
    public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) 
    {
        return true;
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos)
    {
        return false;
    }
}
