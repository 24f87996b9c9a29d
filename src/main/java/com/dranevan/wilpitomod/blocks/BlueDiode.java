/*
 * Builds a thin flat block that keeps a facing and a tile entity of the BLUEWIRE type. Each
 * replacement, neighbor update or neighbor change passes the block's state to that tile through
 * onBlockChange. A replacement also notifies neighbors, so nearby blocks recompute in turn.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityWire;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/*************************************************
    二极管：

*************************************************/

public class BlueDiode extends ModBlock
{
    /**
     * Assigned in the static block at the end, which runs when the class initializes and so before
     * the constructor uses it for the NORTH default.
     */
    public static final DirectionProperty FACING;

	public BlueDiode(String name, Block fromBlock) {
		super(Block.Properties.func_200950_a(fromBlock).func_226896_b_(), name);
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
        Piston2.addMove2(this);
	}

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    @Deprecated
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // The tile is removed only when a different block takes this place; a state change just
        // updates the tile.
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
            worldIn.func_175713_t(pos);
        } else {
            TileEntityWire tile = (TileEntityWire)worldIn.func_175625_s(pos);
            tile.onBlockChange(newState);
        }
        // Runs after both branches, including removal, with the incoming block named as the source
        // of the update.
        worldIn.func_195593_d(pos, newState.func_177230_c());  // by call onNeighborChange
    }

    public int getHarvestLevel(BlockState state) {
        return 0;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader worldIn) {
        return MyTileEntityType.BLUEWIRE.func_200968_a();
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        Direction face = context.func_195992_f();
        // Placement takes the clicked face directly, without looking at the neighbors.
        return this.func_176223_P().func_206870_a(FACING, face);
    }

    @SuppressWarnings("deprecation")
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Sends block updates down the same path as neighbor changes, so the tile is refreshed
        // either way.
        onNeighborChange(state, world, pos, fromPos);
    }

    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        TileEntityWire tile = (TileEntityWire)world.func_175625_s(pos);
        tile.onBlockChange(state);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new IProperty[] { FACING });
	}

    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
    }

    @Deprecated
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Every facing shares the same 5-pixel-high full-width slab shape.
        return Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 5.0D, 16.0D);
    }

	static {
		FACING = BlockStateProperties.field_208157_J;
	}
}
