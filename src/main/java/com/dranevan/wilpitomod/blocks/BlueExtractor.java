/*
 * Block for a six-sided item extractor whose state holds an input face (FACING), an output face
 * (OUTFACE) and XOUTFIX, which locks the output while the block beyond OUTFACE accepts input from
 * this side. Placement picks both faces from the use context and the outputs reported around the
 * position. Later, onNeighborChange turns an unlocked output toward any new neighbour that accepts
 * input, then calls iofix to recompute the lock. Each state change and the redstone level from
 * getPowerInput are passed to the TileEntityBlueExtractor at the same position. The
 * IItemTransporting methods let other transport blocks query or set the faces: output is reported
 * only on OUTFACE and input on every other face.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueExtractor;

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

public class BlueExtractor extends ModContainer implements IItemTransporting,IOutFaceRotate{

    /**
     * The input face. Placement, onNeighborChange and setOutputDirection keep OUTFACE off this
     * face, and the rotation steps skip past whichever face the other one holds.
     */
    public static final DirectionProperty FACING=BlockStateProperties.field_208155_H;
    public static final DirectionProperty OUTFACE=DirectionProperty.func_196962_a("outface",Direction.NORTH,Direction.EAST,Direction.SOUTH,Direction.WEST,Direction.UP,Direction.DOWN);

    public BlueExtractor(String name, Block likeBlock) {
        // Copies likeBlock's properties with func_200943_b(0.5F) applied. The default state sets
        // only FACING, to NORTH, so OUTFACE and XOUTFIX keep the builder's defaults until
        // placement.
        super(Properties.func_200950_a(likeBlock).func_200943_b(0.5F), name);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING,Direction.NORTH));
        Piston2.addMove2(this);
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }
    @Override
    @Deprecated
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a switch to a different block drops contents and removes the tile entity.
        // State-only changes within this block go to the else branch, which hands newState to the
        // tile so it follows face and lock changes.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            // Contents are dropped only on a ServerWorld, with each non-empty slot passed to
            // func_180635_a at this position. The tile entity is then removed on both sides.
            if(worldIn instanceof ServerWorld) {
                TileEntityBlueExtractor tile = (TileEntityBlueExtractor) worldIn.func_175625_s(pos);
                for (int i = 0; i < tile.func_70302_i_(); ++i) {
                    ItemStack stack = tile.func_70301_a(i);
                    if (!stack.func_190926_b()) {
                        func_180635_a(worldIn, pos, stack);
                    }
                }
            }

            worldIn.func_175713_t(pos);
        }else {
            TileEntityBlueExtractor tile = (TileEntityBlueExtractor) worldIn.func_175625_s(pos);
            tile.onBlockChange(newState);
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        World world=context.func_195991_k();
        // The context's direction becomes the provisional output and its opposite the input, e.g.
        // NORTH gives OUTFACE NORTH and FACING SOUTH.
        Direction oface= context.func_196010_d();
        Direction face=oface.func_176734_d();

        BlockState state=this.func_176223_P().func_206870_a(FACING, face).func_206870_a(OUTFACE,oface);
        BlockPos pos=context.func_195995_a();

        boolean power = getPowerInput(world, pos, state);

        // The redstone level is stored only when a tile entity already exists at pos.
        TileEntityBlueExtractor tile=(TileEntityBlueExtractor)world.func_175625_s(pos);
        if(tile!=null){
            tile.setRedpower(power);
        }
        //出力先が入力を受け付けるなら固定
        BlockState ostate=world.func_180495_p(pos.func_177972_a(oface));
        boolean ofix=IItemTransporting.hasInput(world, pos.func_177972_a(oface),ostate,oface.func_176734_d());
        // Returning here skips the scan of reported outputs and keeps the context-based faces, now
        // with XOUTFIX set.
        if(ofix) return state.func_206870_a(XOUTFIX,true);

        //出力方向を確認
        int[] odir=IItemTransporting.getOutputs(world, pos);
        // A 2 in odir wins over any 1, and within each value the lowest index is taken. For
        // example, a 1 at index 4 and a 2 at index 5 selects index 5 and locks the output.
        for (int i = 0; i < 6; i++) {
            if(odir[i]==2){
                oface=Direction.func_82600_a(i);
                ofix=true;
                // If the chosen output lands on the input face, the input flips to the opposite
                // side so the two faces stay apart.
                if(face==oface)face=oface.func_176734_d();
                break;
            }
        }
        // A 1 only moves the output and leaves XOUTFIX false. With neither value present, the
        // context-based faces remain.
        if(!ofix){
            for (int i = 0; i < 6; i++) {
                if(odir[i]==1){
                    oface=Direction.func_82600_a(i);
                    if(face==oface)face=oface.func_176734_d();
                    break;
                }
            }
        }

        state=state.func_206870_a(FACING, face).func_206870_a(OUTFACE,oface).func_206870_a(XOUTFIX,ofix);

        return state;
    }

    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        // Power is refreshed before the early return below, so a change on the input side still
        // updates the tile.
        boolean power = getPowerInput((World)world, pos, state);

        TileEntityBlueExtractor tile = (TileEntityBlueExtractor) world.func_175625_s(pos);
        tile.setRedpower(power);

        // fromdir comes from the neighbour-minus-pos offsets, e.g. a neighbour one step along +x
        // gives EAST.
        Direction fromdir=Direction.func_176737_a(neighbor.func_177958_n()-pos.func_177958_n(),neighbor.func_177956_o()-pos.func_177956_o(),neighbor.func_177952_p()-pos.func_177952_p());
        // Changes on the input face leave the state alone, which also keeps OUTFACE from being set
        // to FACING here.
        if(fromdir==state.func_177229_b(FACING))return;
        // The neighbour is asked whether it takes input on its side that faces back toward this
        // block.
        if(IItemTransporting.hasInput((World)world,neighbor,world.func_180495_p(neighbor),fromdir.func_176734_d())){
            Direction out = state.func_177229_b(OUTFACE);
            // A neighbour that accepts input has appeared off the current output face. A locked
            // output keeps the state unchanged, otherwise the output face turns toward that
            // neighbour.
            if(fromdir!=out){
                boolean xfix=state.func_177229_b(XOUTFIX);
                if (xfix) return;
                state=state.func_206870_a(OUTFACE, fromdir);
            }

        }
        // Whether or not the output moved, iofix rechecks the lock against the block now at
        // OUTFACE. The result is written with flag 2, without the neighbour-notify bit 1 that
        // setOutputDirection's flag 3 includes.
        state=this.iofix((World)world,pos,state);
        ((World) world).func_180501_a(pos,state,2);

        tile.onBlockChange(state);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be registered here for the func_206870_a calls on them to be
        // valid.
        builder.func_206894_a(FACING,OUTFACE,XOUTFIX);
    }

    @Deprecated
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client only reports success. The server passes the tile to func_213829_a and records
        // MyTileEntityType.INSPECT_BLUEEXTRACTOR via func_195066_a, skipping both if the tile at
        // pos is some other type.
        if(worldIn.field_72995_K){
            return ActionResultType.SUCCESS;
        }else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityBlueExtractor) {
                player.func_213829_a((TileEntityBlueExtractor)tileentity);
                player.func_195066_a(MyTileEntityType.INSPECT_BLUEEXTRACTOR);
            }
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    @Deprecated
    public BlockState func_185499_a(BlockState state, Rotation rot){
        // No rotation keeps the state. Any other rot advances FACING by one step, the R key's turn,
        // and by one more where it would land on OUTFACE, which stays as it is.
        if(rot==Rotation.NONE)return state;
        state=state.func_206870_a(FACING,ModBlock.rotateDir6(state.func_177229_b(FACING)));
        if(state.func_177229_b(FACING)==state.func_177229_b(OUTFACE))
            state=state.func_206870_a(FACING,ModBlock.rotateDir6(state.func_177229_b(FACING)));

        return state;
    }

    /**
     * Returns the stepped state without writing it, so the caller must store it. Unlike the
     * rotation above, it moves OUTFACE and leaves FACING unchanged.
     */
    @Override
    public BlockState outfaceRotate(World world, BlockPos pos,BlockState state){
        Direction oDir=ModBlock.rotateDir6(state.func_177229_b(OUTFACE));
        // 入力面と重なる場合はもう一段回す
        if(oDir==state.func_177229_b(FACING))oDir=ModBlock.rotateDir6(oDir);

        return state.func_206870_a(OUTFACE,oDir);
    }

    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
    }
    public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        return false;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return MyTileEntityType.BLUEEXTRACTOR.func_200968_a();
    }

    @Override
    public boolean hasOutputDirection(IWorld worldIn, BlockPos pos,BlockState state, Direction direction){
        Direction oface=state.func_177229_b(OUTFACE);
        if(direction==oface)return true;
        return false;
    }
    @Override
    public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction){
        Direction oface=state.func_177229_b(OUTFACE);
        if(direction==oface)return false;
        return true;
    }

    @Override
    public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state,Direction direction){
        Direction oface=state.func_177229_b(OUTFACE);
        if(direction==oface&&state.func_177229_b(XOUTFIX))return 0;
        if(oface==direction)return 2;
        return 1;
    }
    @Override
    public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state,Direction direction){
        Direction oface=state.func_177229_b(OUTFACE);
        if(direction==oface)return 2;
        return 1;
    }

    @Override
    public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state,Direction direction){
        if(direction==state.func_177229_b(FACING))return false;
        state=state.func_206870_a(OUTFACE,direction);
        worldIn.func_180501_a(pos,state,3);

        return true;
    }
    @Override
    public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state,Direction directionfrom){
        return true;
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Coordinates are in sixteenths of a block. Except for UP, each body leaves a strip two
        // sixteenths deep open on the FACING side, e.g. NORTH spans z from 2 to 16, and
        // func_197872_a joins the pieces.
        VoxelShape shape = null;
        // The body is shaped by the input face, then the output nozzle shape is added below. The
        // UP case builds its own top plate because BlueSorter supplies no SHAPE_OUT_UP plate for
        // it here.
        switch (state.func_177229_b(FACING)) {
            case UP:
                shape= func_208617_a(2.0D, 2.0D, 2.0D, 14.0D, 14.0D, 14.0D);
                shape= VoxelShapes.func_197872_a(shape,func_208617_a(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D));
                break;
            case DOWN:
                shape= func_208617_a(0.0D, 2.0D, 0.0D, 16.0D, 16.0D, 16.0D);
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_DOWN);
                break;
            case WEST:
                shape= func_208617_a(2.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_WEST);
                break;
            case EAST:
                shape= func_208617_a(0.0D, 0.0D, 0.0D, 14.0D, 16.0D, 16.0D);
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_EAST);
                break;
            case NORTH:
                shape= func_208617_a(0.0D, 0.0D, 2.0D, 16.0D, 16.0D, 16.0D);
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_NORTH);
                break;
            case SOUTH:
                shape= func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 14.0D);
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_SOUTH);
                break;
        }

        // The OUTFACE piece is joined onto the body, so the final shape carries pieces on both the
        // input and the output side.
        switch (state.func_177229_b(OUTFACE)) {
            case UP:
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_UP);
                break;
            case DOWN:
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_DOWN);
                break;
            case WEST:
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_WEST);
                break;
            case EAST:
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_EAST);
                break;
            case NORTH:
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_NORTH);
                break;
            case SOUTH:
                shape= VoxelShapes.func_197872_a(shape,BlueSorter.SHAPE_OUT_SOUTH);
                break;
        }
        return shape;
    }

    /**
     * XOUTFIX becomes true exactly when the block at OUTFACE accepts input from this side and
     * false otherwise, so the lock lifts once that block stops accepting. The tile is updated only
     * if present, and the state is returned unwritten for the caller to store.
     */
    @Override
    public BlockState iofix(World world, BlockPos pos, BlockState state) {
        Direction oface=state.func_177229_b(OUTFACE);
        BlockPos opos=pos.func_177972_a(oface);
        BlockState oState = world.func_180495_p(opos);

        boolean ofix=IItemTransporting.hasInput(world,opos,oState,oface.func_176734_d());

        state=state.func_206870_a(XOUTFIX, ofix);

        TileEntityBlueExtractor tile = (TileEntityBlueExtractor) world.func_175625_s(pos);
        if(tile!=null) {
            tile.onBlockChange(state);
        }
        return state;
    }

}
