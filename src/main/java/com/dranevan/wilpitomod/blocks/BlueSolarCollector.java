/*
 * Runs a low, flat block that always has a TileEntitySolar, built from MyTileEntityType.BLUESOLAR.
 * Each state replacement that keeps this block, and each neighbor update, passes a block state to
 * that tile through onBlockChange. Replacing it with a different block takes the other branch,
 * where the tile is not notified. Placement always uses the default state.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntitySolar;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlueSolarCollector extends ModBlock {

    public BlueSolarCollector(String nameIn, Block like) {
        super(Properties.func_200950_a(like).func_226896_b_(), nameIn);
        this.func_180632_j(this.field_176227_L.func_177621_b());
        // Each constructed instance registers itself with Piston2.addMove2.
        Piston2.addMove2(this);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    @Deprecated
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // The tile only hears about a new state when the block stays the same; a swap to a
        // different block takes the first branch instead.
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
            worldIn.func_175713_t(pos);
        } else {
            // Requires a TileEntitySolar at pos, which createTileEntity supplies.
            TileEntitySolar tile = (TileEntitySolar) worldIn.func_175625_s(pos);
            tile.onBlockChange(newState);
        }
        // Runs after either branch and passes newState's block for pos.
        worldIn.func_195593_d(pos, newState.func_177230_c());
    }

    @Override
    public int getHarvestLevel(BlockState state) {
        // wooden pickaxe
        return 0;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return MyTileEntityType.BLUESOLAR.func_200968_a();
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P();
    }

    @Override
    @Deprecated
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Neighbor updates arriving with a World go through onNeighborChange, so both paths end in
        // the same tile refresh.
        this.onNeighborChange(state, worldIn, pos, fromPos);
    }

    @Override
    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        TileEntitySolar tile = (TileEntitySolar) world.func_175625_s(pos);
        // Passes this block's own current state, not the neighbor's, so the tile re-reads its own
        // state.
        tile.onBlockChange(state);
    }

    @Override
    @Deprecated
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Full width and depth in sixteenth-of-a-block units, but only 6 of 16 tall.
        return Block.func_208617_a(0, 0, 0, 16, 6, 16);
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
    }

}
