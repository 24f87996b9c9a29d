/*
 * Runs an item sorter with one input side, the side opposite FACING, and two output sides, FACING
 * and OUTFACE, which placement keeps on different axes. Placement checks the neighbors and scores
 * the six sides with IItemTransporting.getInputs and getOutputs to choose both directions. The
 * XINFIX and XOUTFIX flags pin those directions once neighbors really connect. Neighbor changes,
 * rotation and outfaceRotate later rewrite the state and hand it to the TileEntityBlueSorter
 * through onBlockChange, and iofix recomputes the pins from the adjacent blocks. The can*Direction
 * methods answer 2 for the sorter's set sides, 1 for sides that may still change, and 0 for closed
 * sides.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueSorter;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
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

public class BlueSorter extends ModContainer implements IItemTransporting, IOutFaceRotate {
    /**
     * Main output side. The input side is always its opposite, as hasInputDirection and
     * canInputDirection show.
     */
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
    /**
     * Second output side, which may take any of the six directions.
     */
    public static final DirectionProperty OUTFACE = DirectionProperty.func_196962_a("outface", new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN});
    /**
     * Centre cube spanning 3.9 to 12.1 sixteenths on each axis; func_220053_a adds the side stubs
     * to it.
     */
    public static final VoxelShape CORE_SHAPE = Block.func_208617_a(3.9D, 3.9D, 3.9D, 12.1D, 12.1D, 12.1D);

    public BlueSorter(String nameIn, Block like) {
        super(Properties.func_200950_a(like).func_200943_b(0.5F),nameIn);
        // Default state faces NORTH; the other properties keep their state-container defaults.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
        Piston2.addMove2(this);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    @Deprecated
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only when the block itself is replaced does each non-empty slot stack go to
        // func_180635_a at pos before the tile call; a state-only change keeps the tile and passes
        // it newState.
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
            // Client worlds skip the slot loop.
            if (worldIn instanceof ServerWorld) {
                TileEntityBlueSorter tile = (TileEntityBlueSorter) worldIn.func_175625_s(pos);
                for (int i = 0; i < tile.func_70302_i_(); i++) {
                    ItemStack stack = tile.func_70301_a(i);
                    if (!stack.func_190926_b()) {
                        func_180635_a(worldIn, pos, stack);
                    }
                }
            }
            worldIn.func_175713_t(pos);
        } else {
            TileEntityBlueSorter tile = (TileEntityBlueSorter) worldIn.func_175625_s(pos);
            tile.onBlockChange(newState);
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        World world = context.func_195991_k();
        Direction face = context.func_196010_d();
        // OUTFACE starts at NORTH and turns once with func_176746_e if it lies on the clicked
        // face's axis. For example, clicking NORTH or SOUTH moves it off NORTH.
        Direction oface = Direction.NORTH;
        if (face == oface || face.func_176734_d() == oface)
            oface = oface.func_176746_e();
        BlockState state = this.func_176223_P().func_206870_a(FACING, face).func_206870_a(OUTFACE, oface);
        BlockPos pos = context.func_195995_a();
        // The tile may not exist yet during placement, hence the null check before storing the
        // power flag.
        boolean power = this.getPowerInput(world, pos, state);
        TileEntityBlueSorter tile = (TileEntityBlueSorter) world.func_175625_s(pos);
        if (tile != null) tile.setRedpower(power);
        // ofix1 and ofix2 mean the blocks beyond FACING and OUTFACE accept input from this side;
        // ifix means the block behind, opposite FACING, outputs toward this block.
        BlockState ostate1 = world.func_180495_p(pos.func_177972_a(face));
        BlockState ostate2 = world.func_180495_p(pos.func_177972_a(oface));
        BlockState istate = world.func_180495_p(pos.func_177972_a(face.func_176734_d()));
        boolean ofix1 = IItemTransporting.hasInput(world, pos.func_177972_a(face), ostate1, face.func_176734_d());
        boolean ofix2 = IItemTransporting.hasInput(world, pos.func_177972_a(oface), ostate2, oface.func_176734_d());
        boolean ifix = IItemTransporting.hasOutput(world, pos.func_177972_a(face.func_176734_d()), istate, face);
        // All three connected: keep the clicked layout and pin both flags.
        if (ofix1 && ofix2 && ifix) {
            return state.func_206870_a(XOUTFIX, true).func_206870_a(XINFIX, true);
        } else if (ofix1 && ofix2 && !ifix) {
            BlockState istate2 = world.func_180495_p(pos.func_177972_a(oface.func_176734_d()));
            boolean ifix2 = IItemTransporting.hasOutput(world, pos.func_177972_a(oface.func_176734_d()), istate2, oface);
            if (ifix2)
                return state.func_206870_a(FACING, oface).func_206870_a(OUTFACE, face).func_206870_a(XOUTFIX, true).func_206870_a(XINFIX, true);
        }
        // Otherwise fall back to scoring. odir[i] and idir[j] hold per-side values; a 2 pins a
        // direction below and a 1 only suggests it.
        int[] odir = IItemTransporting.getOutputs(world, pos);
        int[] idir = IItemTransporting.getInputs(world, pos);
        int[] prio = new int[]{0, 0, 0, 0, 0, 0};
        int maxprio = 0;
        // Face is rescored only when neither the input behind nor the main output connects;
        // otherwise the clicked face stays.
        if (!ifix && !ofix1) {
            for (int i = 0; i < 6; i++) {
                int j = Direction.func_82600_a(i).func_176734_d().func_176745_a();
                // Side i scores for an output there and for an input on its opposite side j. Both
                // give idir*10+odir, input only gives idir*5, and output only gives odir. E.g.
                // idir[j]=1 with odir[i]=2 gives 12, beating an input-only 2 (10) and an
                // output-only 2 (2).
                if (odir[i] > 0 && idir[j] > 0) {
                    prio[i] = idir[j] * 10 + odir[i];
                } else if (idir[j] > 0) {
                    prio[i] = idir[j] * 5;
                } else if (odir[i] > 0) {
                    prio[i] = odir[i];
                }
                maxprio = Math.max(maxprio, prio[i]);
            }
            // The lowest index reaching maxprio wins, and ifix is set if either of its values is
            // 2. If every score is 0, side 0 matches maxprio 0 and becomes face.
            for (int i = 0; i < 6; i++) {
                if (prio[i] == maxprio) {
                    face = Direction.func_82600_a(i);
                    int j = Direction.func_82600_a(i).func_176734_d().func_176745_a();
                    if (idir[j] == 2 || odir[i] == 2) ifix = true;
                    else ifix = false;
                    break;
                }
            }
        }
        // Pick the second output among sides not on face's axis. The first side scoring 2 wins and
        // pins it; otherwise the last side scoring 1 is used. With neither, oface keeps its
        // earlier value, shifted off face's axis first as above, and unpinned.
        if (face == oface || face.func_176734_d() == oface) {
            oface = oface.func_176746_e();
            ofix2 = false;
        }
        for (int i = 0; i < 6; i++) {
            Direction oface1 = Direction.func_82600_a(i);
            if (oface1 == face || oface1 == face.func_176734_d()) continue;
            if (odir[i] == 2) {
                ofix2 = true;
                oface = oface1;
                break;
            } else if (odir[i] == 1) {
                oface = oface1;
            }
        }
        // The pin flags come from ifix and ofix2 as they stand after rescoring and the
        // second-output search, not from the first checks alone.
        state = state.func_206870_a(FACING, face).func_206870_a(OUTFACE, oface)
                .func_206870_a(XINFIX, ifix)
                .func_206870_a(XOUTFIX, ofix2);
        return state;
    }

    @Override
    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        // Refreshes the power flag, then takes fromdir, the side of pos the changed neighbor lies
        // on, from the coordinate difference. The casts require a World.
        boolean power = this.getPowerInput((World) world, pos, state);
        TileEntityBlueSorter tile = (TileEntityBlueSorter) world.func_175625_s(pos);
        tile.setRedpower(power);
        Direction fromdir = Direction.func_176737_a(neighbor.func_177958_n() - pos.func_177958_n(), neighbor.func_177956_o() - pos.func_177956_o(), neighbor.func_177952_p() - pos.func_177952_p());
        // A neighbor that accepts input from this block becomes an output. On FACING's axis it
        // replaces FACING unless XINFIX is set; otherwise it replaces OUTFACE unless XOUTFIX is
        // set.
        if (IItemTransporting.hasInput((World) world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d())) {
            Direction out1 = state.func_177229_b(FACING);
            if (fromdir == out1 || fromdir == out1.func_176734_d()) {  // 入力と出力が重なる場合は入力を優先
                // These early returns skip iofix, the state write and the tile notification.
                if (state.func_177229_b(XINFIX)) return;
                state = state.func_206870_a(FACING, fromdir);
            } else {
                if (state.func_177229_b(XOUTFIX)) return;
                state = state.func_206870_a(OUTFACE, fromdir);
                // setOutputDirection writes this state right away with flag 3, before the final
                // write with flag 2.
                this.setOutputDirection((World) world, pos, state, fromdir);
            }
        } else if (IItemTransporting.hasOutput((World) world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d())) {
            if (state.func_177229_b(XINFIX)) return;
            state = state.func_206870_a(FACING, fromdir.func_176734_d());
        }
        // iofix recomputes the pins and already notifies the tile, so the tile receives the final
        // state from both iofix and the line after the write.
        state = iofix((World) world, pos, state);
        ((World)world).func_180501_a(pos, state, 2);
        tile.onBlockChange(state);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers all four properties.
        builder.func_206894_a(FACING, OUTFACE, XOUTFIX, XINFIX);
    }

    @Override
    @Deprecated
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client only reports success. The server hands a TileEntityBlueSorter to
        // player.func_213829_a and passes INSPECT_BLUESORTER to func_195066_a.
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityBlueSorter) {
                player.func_213829_a((TileEntityBlueSorter) tileentity);
                player.func_195066_a(MyTileEntityType.INSPECT_BLUESORTER);
            }
            return ActionResultType.SUCCESS;
        }
    }

    @Override
    @Deprecated
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // No rotation keeps the state. Any other rot turns only FACING, by rotateDir6 (the R key's
        // turn), and one step more where it would land on OUTFACE's axis; OUTFACE keeps its value.
        if (rot == Rotation.NONE) return state;
        state = state.func_206870_a(FACING, rotateDir6(state.func_177229_b(FACING)));
        if (state.func_177229_b(FACING).func_176740_k() == state.func_177229_b(OUTFACE).func_176740_k())
            state = state.func_206870_a(FACING, rotateDir6(state.func_177229_b(FACING)));
        return state;
    }

    @Override
    public BlockState outfaceRotate(World world, BlockPos pos, BlockState state) {
        // rotateDirAxe turns OUTFACE relative to FACING. XOUTFIX is then set from whether the new
        // neighbor accepts input, and the state is written, signalled with the old and new states,
        // and passed to the tile.
        Direction oface = rotateDirAxe(state.func_177229_b(FACING), state.func_177229_b(OUTFACE));
        boolean ofix = IItemTransporting.hasInput(world, pos.func_177972_a(oface), world.func_180495_p(pos.func_177972_a(oface)), oface.func_176734_d());
        BlockState newState = state.func_206870_a(OUTFACE, oface).func_206870_a(XOUTFIX, ofix);
        world.func_180501_a(pos, newState, 3);
        world.func_225319_b(pos, state, newState);
        TileEntityBlueSorter tile = (TileEntityBlueSorter) world.func_175625_s(pos);
        tile.onBlockChange(newState);
        return newState;
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // Both FACING and OUTFACE count as outputs; every other side is reported as none.
        Direction face = state.func_177229_b(FACING);
        Direction oface = state.func_177229_b(OUTFACE);
        if (direction == face) return true;
        if (direction == oface) return true;
        return false;
    }

    @Override
    public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        Direction face = state.func_177229_b(FACING).func_176734_d();
        if (direction == face) return true;
        return false;
    }

    @Override
    public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // E.g. with FACING=NORTH, a query for SOUTH returns 2 because its opposite is NORTH. Any
        // other side returns 0 when XINFIX is set, else 1.
        Direction face = state.func_177229_b(FACING);
        if (face == direction.func_176734_d()) {
            return 2;
        }
        if (state.func_177229_b(XINFIX)) return 0;
        return 1;
    }

    @Override
    public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        Direction face = state.func_177229_b(FACING);
        Direction oface = state.func_177229_b(OUTFACE);
        if (direction == face) return 2;
        if (direction == oface) return 2;
        // For other sides: with only XINFIX set, the input side returns 0 and the rest return 1;
        // with XINFIX clear, all return 1; with both flags set, 0.
        if (state.func_177229_b(XINFIX) && !state.func_177229_b(XOUTFIX)) {
            if (direction == face || direction == face.func_176734_d()) return 0;
            return 1;
        } else if (!state.func_177229_b(XINFIX)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // Writes only OUTFACE, leaves the pin flags untouched, and always reports success.
        state = state.func_206870_a(OUTFACE, direction);
        worldIn.func_180501_a(pos, state, 3);
        return true;
    }

    @Override
    public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // The input is opposite FACING, so FACING gets the opposite of the requested side: asking
        // for WEST sets FACING to EAST.
        state = state.func_206870_a(FACING, direction.func_176734_d());
        worldIn.func_180501_a(pos, state, 3);
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return MyTileEntityType.BLUESORTER.func_200968_a();
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    @Override
    @Deprecated
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // CORE_SHAPE plus an input stub on the side opposite FACING and an output stub on FACING,
        // then a second output stub on OUTFACE.
        VoxelShape shape = CORE_SHAPE;
        switch (state.func_177229_b(FACING)) {
            case UP:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_UP);
                shape = VoxelShapes.func_197872_a(shape, SHAPE_IN_DOWN);
                break;
            case DOWN:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_IN_UP);
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_DOWN);
                break;
            case WEST:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_WEST);
                shape = VoxelShapes.func_197872_a(shape, SHAPE_IN_EAST);
                break;
            case EAST:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_IN_WEST);
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_EAST);
                break;
            case NORTH:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_NORTH);
                shape = VoxelShapes.func_197872_a(shape, SHAPE_IN_SOUTH);
                break;
            case SOUTH:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_IN_NORTH);
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_SOUTH);
                break;
        }
        // OUTFACE always adds an output stub; if it equals FACING, the union adds nothing new.
        switch (state.func_177229_b(OUTFACE)) {
            case UP:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_UP);
                break;
            case DOWN:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_DOWN);
                break;
            case WEST:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_WEST);
                break;
            case EAST:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_EAST);
                break;
            case NORTH:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_NORTH);
                break;
            case SOUTH:
                shape = VoxelShapes.func_197872_a(shape, SHAPE_OUT_SOUTH);
                break;
        }
        return shape;
    }

    @Override
    public BlockState iofix(World world, BlockPos pos, BlockState state) {
        // XOUTFIX is set when the block beyond OUTFACE accepts input from this side.
        Direction oface = state.func_177229_b(OUTFACE);
        BlockPos opos = pos.func_177972_a(oface);
        BlockState oState = world.func_180495_p(opos);
        boolean ofix = IItemTransporting.hasInput(world, opos, oState, oface.func_176734_d());
        Direction iface = state.func_177229_b(FACING);
        BlockPos ipos = pos.func_177972_a(iface.func_176734_d());
        BlockState iState = world.func_180495_p(ipos);
        // XINFIX is set when the block behind FACING outputs toward this one, or, failing that,
        // when the block beyond FACING accepts input.
        boolean ifix = IItemTransporting.hasOutput(world, ipos, iState, iface);
        if (!ifix) {
            opos = pos.func_177972_a(iface);
            oState = world.func_180495_p(opos);
            ifix = IItemTransporting.hasInput(world, opos, oState, iface.func_176734_d());
        }
        state = state.func_206870_a(XINFIX, ifix).func_206870_a(XOUTFIX, ofix);
        // The tile is notified only if one exists at pos; the updated state is returned either way
        // for the caller to write.
        TileEntityBlueSorter tile = (TileEntityBlueSorter) world.func_175625_s(pos);
        if (tile != null) tile.onBlockChange(state);
        return state;
    }
}
