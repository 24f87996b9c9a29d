/*
 * Defines a six-way facing storage block whose items live in its tile entity: FACING marks the
 * output side and the opposite side is the input. Placement and neighbour changes both choose
 * FACING from the transporter connections that IItemTransporting reports. They set XOUTFIX when a
 * connection pins that direction. iofix recomputes the flag and passes the new state to the tile.
 * The canInput and canOutput answers read both properties, and replacing the block with another
 * block drops its stacks on the server before the tile is removed.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueStore;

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

//圧縮ストレージ
public class BlueStore extends ModContainer implements IItemTransporting {
	/**
	 * Six-way facing, including up and down, used as the output side; the opposite side is the
	 * input.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
	public BlueStore(String name,Block likeBlock) {
		// Copies likeBlock's properties, then sets hardness 0 and blast resistance 5.
		super(Properties.func_200950_a(likeBlock).func_200948_a(0, 5),name);
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_206870_a(FACING, Direction.NORTH));
		Piston2.addMove2(this);
	}
	
	 @Override
	    public boolean hasTileEntity(BlockState state) {
	        return true;
	    }
	
	@Override
	@Deprecated
	public void func_196243_a(BlockState state,World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block counts as removal; a new state of this same block
		// (new FACING or XOUTFIX) goes to the else branch, where the tile follows the new state.
		if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
			// Item entities are spawned only on the server world, but the tile entity is removed
			// on both sides.
			if(worldIn instanceof ServerWorld) {
				TileEntityBlueStore tile = (TileEntityBlueStore) worldIn.func_175625_s(pos);
				for (int i = 0; i < tile.func_70302_i_(); ++i) {
					ItemStack stack = tile.func_70301_a(i);
					// Empty slots are skipped, so no empty item entities are spawned.
					if (!stack.func_190926_b()) {
						func_180635_a(worldIn, pos, stack);
					}
				}
			}		
			worldIn.func_175713_t(pos);
		}else {
			TileEntityBlueStore tile = (TileEntityBlueStore) worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		}
	}
	
	//配置、方向決定
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		// The clicked face is the first choice for FACING, and it is kept whenever a neighbour is
		// already connected on that axis.
		Direction face = context.func_196010_d();

		BlockState state = this.func_176223_P().func_206870_a(FACING, face);
		
		BlockPos pos = context.func_195995_a();
		// Power is stored only if a tile already exists at the position; when the tile is null the
		// value is simply not kept here.
		boolean power = this.getPowerInput(world, pos, state);
		
		TileEntityBlueStore tile =(TileEntityBlueStore) world.func_175625_s(pos);
		if(tile!=null) tile.setRedpower(power);
		
		BlockState ostate = world.func_180495_p(pos.func_177972_a(face));
		BlockState istate = world.func_180495_p(pos.func_177972_a(face.func_176734_d()));
		// ofix is true when the block on the facing side reports an input toward this block, ifix
		// when the block on the opposite side reports an output toward it; either keeps the
		// clicked face.
		boolean ofix = IItemTransporting.hasInput(world, pos.func_177972_a(face), ostate, face.func_176734_d());
		boolean ifix = IItemTransporting.hasOutput(world, pos.func_177972_a(face.func_176734_d()), istate, face);
		//入出力が接続されている場合は上書き禁止
		if(ofix || ifix) return state.func_206870_a(XOUTFIX, true);
		//入出力が未接続の場合、入出力を自動設定
		int[] odir = IItemTransporting.getOutputs(world, pos);
		int[] idir = IItemTransporting.getInputs(world, pos);
		// Scores each candidate facing i from the getOutputs value at i and the getInputs value at
		// the opposite index j: both give input*10+output, input alone input*5, output alone
		// output. For example input 2 with output 1 scores 21, while input 1 alone scores 5.
		int[] prio = {0,0,0,0,0,0};
		int maxprio = 0;
		for(int i=0;i<6;++i) {
			// j is the opposite of i, e.g. i=2 (NORTH) gives j=3 (SOUTH).
			int j = Direction.func_82600_a(i).func_176734_d().func_176745_a();
			if(odir[i]>0 && idir[j]>0)      prio[i] = idir[j]*10 + odir[i];
			else if(idir[j]>0)              prio[i] = idir[j]*5;
			else if(odir[i]>0)              prio[i] = odir[i];
			// If nothing scores, maxprio stays 0 and the loop below picks index 0, so FACING
			// becomes DOWN.
			maxprio = Math.max(maxprio, prio[i]);
		}
		for(int i=0;i<6;++i) {
			// Among tied scores the lowest direction index wins.
			if(prio[i]==maxprio) {
				face = Direction.func_82600_a(i);
				int j = Direction.func_82600_a(i).func_176734_d().func_176745_a();
				// XOUTFIX is set only when the chosen pair has a value of 2 on either side.
				ifix = idir[j]==2 || odir[i]==2; //アイテム搬出の設定を優先
				break;
			}
		}
		
		state = state.func_206870_a(FACING, face)
				.func_206870_a(XOUTFIX, ifix);
		
		return state;
	}

	
	//隣接ブロック更新
	@Override
	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
		
		// Power is refreshed on every neighbour change, before any of the early returns below.
		boolean power = getPowerInput((World)world, pos, state);

		TileEntityBlueStore tile =(TileEntityBlueStore) world.func_175625_s(pos);
		tile.setRedpower(power);
		
		// The unit offset from this block to the neighbour gives the side the change came from.
		Direction fromdir = Direction.func_176737_a(neighbor.func_177958_n()-pos.func_177958_n(),
				neighbor.func_177956_o()-pos.func_177956_o(),neighbor.func_177952_p()-pos.func_177952_p());
		
		//出力方向の変更・自動設定
		//出力モードの場合の自動設定
		if(IItemTransporting.hasInput((World)world, neighbor, 
				world.func_180495_p(neighbor), fromdir.func_176734_d())) {
			// A neighbour that takes input from this block and sits on the output axis becomes the
			// new output side, unless XOUTFIX holds the current one.
			Direction out = state.func_177229_b(FACING);
			if(fromdir==out||fromdir==out.func_176734_d()) {
				if(state.func_177229_b(XOUTFIX)) return;//出力固定モードの場合::終了
				state = state.func_206870_a(FACING, fromdir);
				// iofix recomputes XOUTFIX for the new facing; flag 2 sends the change to clients
				// without a neighbour update.
				state = this.iofix((World)world, pos, state);
				((World)world).func_180501_a(pos, state, 2);
				tile.onBlockChange(state);
				return;
			}
		}
		//入力モードの変更防止
		if(IItemTransporting.hasOutput((World)world, neighbor, 
				world.func_180495_p(neighbor), fromdir.func_176734_d())) {
			// A neighbour that outputs toward this block turns FACING away from it, so that side
			// becomes the input, unless XOUTFIX is set.
			if(state.func_177229_b(XOUTFIX)) return;//出力固定済みの場合::終了
			state = state.func_206870_a(FACING,fromdir.func_176734_d());
		}
		
		//入出力の再接続・設定
		state = this.iofix((World)world, pos, state);
		((World)world).func_180501_a(pos, state, 2);
		tile.onBlockChange(state);
	}

	/**
	 * Both properties must be registered here before the constructor or placement can set them.
	 */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, XOUTFIX);
	}

	//右クリック
	@Override
	@Deprecated
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
									Hand handIn, BlockRayTraceResult hit) {
		// On the client nothing happens; the server opens the tile's container and records the
		// INSPECT_BLUESTORE statistic.
		if(worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		}else {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityBlueStore) {
	            player.func_213829_a((TileEntityBlueStore)tileentity);
	            player.func_195066_a(MyTileEntityType.INSPECT_BLUESTORE);
	         }

			return ActionResultType.SUCCESS;
		}
	}
	
	@Override
	 public BlockState func_185499_a(BlockState state, Rotation rot) {
	    // No rotation keeps the state. Every other rotation moves the facing one step in the same
	    // fixed way through ModBlock.rotateDir6, which the R key (KeyInputHandler) relies on.
	    if (rot == Rotation.NONE) return state;
	    return state.func_206870_a(FACING, ModBlock.rotateDir6(state.func_177229_b(FACING)));
	 }
	 
	@Override
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Not treated as a full solid cube, which fits the inset shape below.
		return false;
	}
        
	@Override
	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		// Mobs never spawn on this block.
		return false;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}
	
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.BLUESTORE.func_200968_a();
	}

	//搬出向き
	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Only the facing side outputs; the next method answers for the opposite side.
		Direction face = state.func_177229_b(FACING);
		if(direction == face) return true;
		return false;
	}
	//搬入向き
	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if(direction == face.func_176734_d()) return true;
		return false;
	}
	//搬入可 0:不可 1:可能 2:強制
	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// With FACING NORTH, SOUTH returns 2, and EAST returns 0 if XOUTFIX is set or 1 if not.
		Direction face = state.func_177229_b(FACING);
		//入力面指定は優先入力
		if(face==direction.func_176734_d()) return 2;
		//固定モードはアイテム搬入不可
		if(state.func_177229_b(XOUTFIX)) return 0;
		//入出力が非固定の場合は常に入力可能
		return 1;
	}
	//搬出可 0:不可 1:可能 2:強制
	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		//出力面指定は優先出力
		if(direction==face) return 2;
		//固定モードはアイテム搬出不可
		if(state.func_177229_b(XOUTFIX)) return 0;
		//入出力が非固定の場合は常に出力可能
		return 1;
	}
	//搬出向き設定
	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Flag 3 updates neighbours and clients; XOUTFIX is not consulted, so this always
		// succeeds.
		state = state.func_206870_a(FACING, direction);
		worldIn.func_180501_a(pos, state,3);
		return true;
	}
	//搬入向き設定
	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Changes nothing; it only reports whether direction is already the input side.
		Direction face = state.func_177229_b(FACING);
		if(face==direction.func_176734_d()) return true;
		return false;
	}
	
	@SuppressWarnings("deprecation")
	 @Override
	  public boolean func_149740_M(BlockState state) {
		// Tells comparators that this block supplies its own signal.
		return true;     
	  }
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The body is inset by one pixel, with one extra pixel cut on the facing side. The
		// sorter's input and output shapes are joined onto the opposite and facing sides.
		VoxelShape shape = null;
		// Coordinates are in pixels, 0 to 16 per block; e.g. NORTH keeps z from 1 to 14, the extra
		// cut being the low-z (north) face.
		switch(state.func_177229_b(FACING)){
			case UP:
				shape = Block.func_208617_a(1.0D, 2.0D, 1.0D, 15.0D, 15.0D, 15.0D);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_UP);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_IN_DOWN);
				break;
			case DOWN:
				shape = Block.func_208617_a(1.0D, 1.0D, 1.0D, 15.0D, 14.0D, 15.0D);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_IN_UP);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_DOWN);
				break;
			case WEST:
				shape = Block.func_208617_a(1.0D, 1.0D, 1.0D, 14.0D, 15.0D, 15.0D);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_WEST);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_IN_EAST);
				break;
			case EAST:
				shape = Block.func_208617_a(2.0D, 1.0D, 1.0D, 15.0D, 15.0D, 15.0D); 
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_IN_WEST);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_EAST);
				break;
			case NORTH:
				shape = Block.func_208617_a(1.0D, 1.0D, 1.0D, 15.0D, 15.0D, 14.0D); 
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_NORTH);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_IN_SOUTH);
				break;
			case SOUTH:
				shape = Block.func_208617_a(1.0D, 1.0D, 2.0D, 15.0D, 15.0D, 15.0D);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_IN_NORTH);
				shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_SOUTH);
				break;
			default:
				break;
			}
		return shape;
		}
	
	//XOUTFIX固定でFACING方向の変更時、トランスポーター接続の自動検知
	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state) {
		// The block behind is checked first, and the block in front only if that fails, so either
		// connection alone sets XOUTFIX and only the absence of both clears it.
		Direction iface = state.func_177229_b(FACING);
		BlockPos ipos = pos.func_177972_a(iface.func_176734_d());
		BlockState iState = world.func_180495_p(ipos);
		boolean ifix = IItemTransporting.hasOutput(world, ipos, iState, iface);
		if(!ifix) {
			BlockPos opos = pos.func_177972_a(iface);
			BlockState oState = world.func_180495_p(opos);
			ifix = IItemTransporting.hasInput(world, opos, oState, iface.func_176734_d());
		}
		state = state.func_206870_a(XOUTFIX, ifix);
		TileEntityBlueStore tile =(TileEntityBlueStore) world.func_175625_s(pos);
		// Without a tile the notification is skipped, but the state is still returned for the
		// caller to write.
		if(tile!=null) tile.onBlockChange(state);
		return state;
	}

}
