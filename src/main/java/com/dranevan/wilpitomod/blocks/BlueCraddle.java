/*
 * Builds a six-way facing item transporter block backed by a TileEntityBlueCraddle. FACING marks
 * the one output side, and the five other sides take input. The inherited XOUTFIX flag decides
 * whether the other directions still report as negotiable (code 1) or are locked (code 0).
 * Placement, neighbor changes and iofix recompute FACING and XOUTFIX from nearby IItemTransporting
 * blocks, and each new state is handed to the tile through onBlockChange. Breaking the block on
 * the server drops the tile's stacks, and right-clicking opens the tile's screen.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueCraddle;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlueCraddle extends ModContainer implements IItemTransporting
{
    /**
     * Assigned in the static block at the end of the class, which runs when the class initializes
     * and so before the constructor reads it for the default state.
     */
    public static final DirectionProperty FACING;

	public BlueCraddle(String name, Block fromBlock) {
		super(Block.Properties.func_200950_a(fromBlock).func_226896_b_(), name);
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
        // The default state faces NORTH with XOUTFIX left at its base value until placement picks
        // real values.
        Piston2.addMove2(this);
	}

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    @Deprecated
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Stacks are dropped and the tile removed only when a different block replaces this one; a
        // change of facing or XOUTFIX keeps the tile and passes it the new state.
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
            // Item entities are spawned only in the server world; the tile is removed on either
            // side afterwards.
            if (worldIn instanceof ServerWorld) {
                TileEntityBlueCraddle tile = (TileEntityBlueCraddle)worldIn.func_175625_s(pos);
                for (int i = 0; i < tile.func_70302_i_(); i++) {
                    ItemStack stack = tile.func_70301_a(i);
                    if (!stack.func_190926_b()) func_180635_a(worldIn, pos, stack);
                }
            }
            worldIn.func_175713_t(pos);
        } else {
            TileEntityBlueCraddle tile = (TileEntityBlueCraddle)worldIn.func_175625_s(pos);
            tile.onBlockChange(newState);
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        World world = context.func_195991_k();
        Direction face = context.func_195992_f();
        BlockState state = this.func_176223_P().func_206870_a(FACING, face);
        BlockPos pos = context.func_195995_a();
        // The position may not yet hold this block's tile during placement, hence the null check
        // before storing the power input.
        boolean power = getPowerInput(world, pos, state);
        TileEntityBlueCraddle tile = (TileEntityBlueCraddle)world.func_175625_s(pos);
        if (tile != null) tile.setRedpower(power);
        //note: lets change the facing to the only output direction and no input direction
        BlockState ostate = world.func_180495_p(pos.func_177972_a(face));
        // If the block in front already accepts input from this side, the clicked face is kept and
        // XOUTFIX is set at once.
        boolean ofix = IItemTransporting.hasInput(world, pos.func_177972_a(face), ostate, face.func_176734_d());
        if (ofix) return state.func_206870_a(XOUTFIX, true);
        // Otherwise the six neighbor output codes are scanned in Direction index order (down, up,
        // north, south, west, east). The first code 2 wins and sets XOUTFIX, failing that the
        // first code 1 wins without it, and failing both the clicked face stays. Example: odir
        // {0,1,0,2,0,0} picks index 3, SOUTH, with XOUTFIX true.
        int []odir = IItemTransporting.getOutputs(world, pos);
        for (int i = 0; i < 6; i++) {
            if (odir[i] == 2) {
                face = Direction.func_82600_a(i);
                ofix = true; break;
            }
        }
        if (!ofix) {
            for (int i = 0; i < 6; i++) {
                if (odir[i] == 1) {
                    face = Direction.func_82600_a(i); break;
                }
            }
        }
        state = state.func_206870_a(FACING, face).func_206870_a(XOUTFIX, ofix);
        return state;
    }

    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        boolean power = getPowerInput((World)world, pos, state);
        TileEntityBlueCraddle tile = (TileEntityBlueCraddle)world.func_175625_s(pos);
        tile.setRedpower(power);
        // The neighbor is adjacent, so the offset is a unit vector; a neighbor at x+1 gives EAST.
        Direction fromdir = Direction.func_176737_a(neighbor.func_177958_n() - pos.func_177958_n(), neighbor.func_177956_o() - pos.func_177956_o(), neighbor.func_177952_p() - pos.func_177952_p());
        if (IItemTransporting.hasInput((World)world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d())) {
            Direction out = state.func_177229_b(FACING);
            // Only a neighbor in front of or behind this block can re-aim it. A fixed state
            // returns early, skipping iofix, the state write and the tile update.
            if (fromdir == out || fromdir == out.func_176734_d()) {
                if (state.func_177229_b(XOUTFIX)) return;
                state = state.func_206870_a(FACING, fromdir);
            }
        }
        state = iofix((World)world, pos, state);
        ((World)world).func_180501_a(pos, state, 2);
        tile.onBlockChange(state);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// XOUTFIX must be registered here, or every state read or write of it would fail.
		builder.func_206894_a(new IProperty[] { FACING, XOUTFIX });
	}

    @Deprecated
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client returns at once; only the server opens the tile's screen and increments the
        // inspect stat.
        if (worldIn.field_72995_K) return ActionResultType.SUCCESS;
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntityBlueCraddle) {
            player.func_213829_a((TileEntityBlueCraddle)tileentity);
            player.func_195066_a(MyTileEntityType.INSPECT_BLUECRADDLE);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    @Deprecated
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // No rotation keeps the state. Any other rotation turns by the one rotateDir6 step that the
        // R key (KeyInputHandler) relies on, whatever rotation is asked for.
        if (rot == Rotation.NONE) return state;
        state = state.func_206870_a(FACING, ModBlock.rotateDir6(state.func_177229_b(FACING)));
        return state;
    }
    
    /**
     * Light from the sky is never passed through, and no mob can spawn on the block.
     */
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader worldIn) {
        // Every placed block gets a fresh tile of the BLUECRADDLE type.
        return MyTileEntityType.BLUECRADDLE.func_200968_a();
    }

    @Override
    public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // Output is offered only on the facing side, and input on each of the five other sides.
        Direction face = state.func_177229_b(FACING);
        if (direction == face) return true;
        return false;
    }

    @Override
    public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        Direction face = state.func_177229_b(FACING);
        if (direction != face) return true;
        return false;
    }

    @Override
    public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // XOUTFIX gives 0 on every side. Otherwise the result is 2 off the facing and 1 on it;
        // facing NORTH unfixed, SOUTH gives 2 and NORTH gives 1.
        Direction face = state.func_177229_b(FACING);
        if (state.func_177229_b(XOUTFIX)) return 0;
        if (face != direction) return 2;
        return 1;
    }

    @Override
    public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // The facing side reports 2 even when fixed; every other side gives 1 unless XOUTFIX makes
        // it 0.
        Direction face = state.func_177229_b(FACING);
        if (direction == face) return 2;
        if (state.func_177229_b(XOUTFIX)) return 0;
        return 1;
    }

    @Override
    public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // Only FACING changes and XOUTFIX is kept as it was. Flag 3 notifies neighbors and
        // clients, and the call always reports success.
        state = state.func_206870_a(FACING, direction);
        worldIn.func_180501_a(pos, state, 3);
        return true;
    }

    @Override
    public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) { return false; }

    /**
     * Lets comparators take a reading from this block.
     */
    @Override
    public boolean func_149740_M(BlockState state) { return true; }

    /**
     * The box leaves a gap on the facing side and is joined with the matching output shape from
     * BlueSorter.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Each box is 14 pixels deep, with the 2-pixel gap on the facing side; facing UP it stops
        // at y=14. All six directions are handled, so the null start value is always replaced.
        VoxelShape shape = null;
        switch (state.func_177229_b(FACING)) {
            case UP: {
                shape = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);
                shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_UP);
                break;}
            case DOWN: {
                shape = Block.func_208617_a(0.0D, 2.0D, 0.0D, 16.0D, 16.0D, 16.0D);
                shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_DOWN);
                break;}
            case NORTH: {
                shape = Block.func_208617_a(0.0D, 0.0D, 2.0D, 16.0D, 16.0D, 16.0D);
                shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_NORTH);
                break;}
			case SOUTH: {
                shape = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 14.0D);
                shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_SOUTH);
                break;}
			case EAST: {
                shape = Block.func_208617_a(0.0D, 0.0D, 0.0D, 14.0D, 16.0D, 16.0D);
                shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_EAST);
                break;}
			case WEST: {
                shape = Block.func_208617_a(2.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
                shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_WEST);
                break;}
            default: break;
        }
        return shape;
    }

    @Override
    public BlockState iofix(World world, BlockPos pos, BlockState state) {
        // XOUTFIX becomes true when the block behind outputs toward FACING, or else when the block
        // in front accepts input from this side. Facing EAST, it checks the west neighbor's output
        // toward EAST, then the east neighbor's input on WEST. The caller must still write the
        // returned state.
        Direction iface = state.func_177229_b(FACING);
        BlockPos ipos = pos.func_177972_a(iface.func_176734_d());
        BlockState iState = world.func_180495_p(ipos);
        boolean ifix = IItemTransporting.hasOutput(world, ipos, iState, iface);
        if (!ifix) {
            BlockPos opos = pos.func_177972_a(iface);
            BlockState oState = world.func_180495_p(opos);
            ifix = IItemTransporting.hasInput(world, opos, oState, iface.func_176734_d());
        }
        state = state.func_206870_a(XOUTFIX, ifix);
        TileEntityBlueCraddle tile = (TileEntityBlueCraddle)world.func_175625_s(pos);
        if (tile != null) tile.onBlockChange(state);
        return state;
    }

	static {
		FACING = BlockStateProperties.field_208155_H;
	}
}
