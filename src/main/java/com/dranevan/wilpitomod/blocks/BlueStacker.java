/*
 * Defines a directional item-moving block whose FACING is its output side and whose opposite side
 * is its input side; its XOUTFIX flag records whether that orientation is pinned by a neighbouring
 * transporter. On placement it picks a facing from the transport ports of its neighbours, and on
 * neighbour changes it may turn to follow new connections unless pinned. The iofix method
 * recomputes the flag, and the block-side methods keep the TileEntityBlueStacker in step by
 * passing it the redstone input and each new state. When the block is replaced by a different
 * block on the server, its stored stacks are dropped.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueStacker;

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

public class BlueStacker extends ModContainer implements IItemTransporting {

	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

	public BlueStacker(String name, Block likeBlock) {
		// Copies the properties of likeBlock, overrides one value with 0.5f, and starts the
		// default state facing NORTH.
		super(Block.Properties.func_200950_a(likeBlock).func_200943_b(0.5f), name);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		Piston2.addMove2(this);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	/**
	 * 破壊したとき
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a real block change releases the tile entity; a state-only change, such as a facing
		// or XOUTFIX update, keeps it and passes the new state to it instead.
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			if (worldIn instanceof ServerWorld) {
				TileEntityBlueStacker tile = (TileEntityBlueStacker) worldIn.func_175625_s(pos);
				// Each non-empty slot is dropped at the block position; this loop runs only on a
				// ServerWorld.
				for (int i = 0; i < tile.func_70302_i_(); ++i) {
					ItemStack stack = tile.func_70301_a(i);
					if (!stack.func_190926_b()) {
						func_180635_a(worldIn, pos, stack);
					}
				}
			}
			worldIn.func_175713_t(pos);
		} else {
			TileEntityBlueStacker tile = (TileEntityBlueStacker) worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		}
	}

	/**
	 * 設置時
	 */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		Direction face = context.func_195992_f();
		// Starts from the clicked face; both ends are then checked for neighbours already pointing
		// into this block.
		BlockState state = this.func_176223_P().func_206870_a(FACING, face);
		BlockPos pos = context.func_195995_a();

		//レッドストーン状態を調べる
		boolean power = getPowerInput(world, pos, state);
		TileEntityBlueStacker tile = (TileEntityBlueStacker) world.func_175625_s(pos);
		// At placement time the tile entity may not exist yet, so the redstone value is only
		// stored when one is found.
		if (tile != null) {
			tile.setRedpower(power);
		}

		//接続先技術力を調べる
		BlockState ostate = world.func_180495_p(pos.func_177972_a(face));
		BlockState istate = world.func_180495_p(pos.func_177972_a(face.func_176734_d()));
		boolean ofix = IItemTransporting.hasInput(world, pos.func_177972_a(face), ostate, face.func_176734_d());
		boolean ifix = IItemTransporting.hasOutput(world, pos.func_177972_a(face.func_176734_d()), istate, face);

		// If the front neighbour already takes input here, or the back neighbour already outputs
		// here, the clicked face is kept and XOUTFIX is set; otherwise the facing is scored from
		// the surrounding ports.
		if (!ofix && !ifix) {
			int[] odir = IItemTransporting.getOutputs(world, pos);
			int[] idir = IItemTransporting.getInputs(world, pos);

			//一番高いところを選ぶ向き優先、入力隣接、出力隣接
			int[] prio = new int[] { 0, 0, 0, 0, 0, 0 };
			int maxprio = 0;
			// Only direction indices 2 to 5 are scored, so automatic placement never faces up or
			// down; j is the opposite side, where input would arrive.
			for (int i = 2; i < 6; i++) {
				int j = Direction.func_82600_a(i).func_176734_d().func_176745_a();
				if (odir[i] > 0 && idir[j] > 0) {
					// An input and an output port in line rank highest: idir 2 with odir 1 gives
					// 2*10+1 = 21, input alone 2*5 = 10, output alone at most 2.
					prio[i] = idir[j] * 10 + odir[i];
				} else
					//吸うを優先
					if (idir[j] > 0) {
						prio[i] = idir[j] * 5;
					} else
						//出すはその次
						if (odir[i] > 0) {
							prio[i] = odir[i];
						}
				maxprio = Math.max(maxprio, prio[i]);
			}
			// The lowest index whose score equals maxprio wins a tie; when every score is 0 the
			// first index, 2, is chosen and ifix ends up false.
			for (int i = 2; i < 6; i++) {
				if (prio[i] == maxprio) {
					face = Direction.func_82600_a(i);
					int j = Direction.func_82600_a(i).func_176734_d().func_176745_a();
					// A port value of 2 on either end of the chosen axis pins the orientation.
					ifix = (idir[j] == 2 || odir[i] == 2);
					break;
				}
			}
			state = state.func_206870_a(FACING, face).func_206870_a(XOUTFIX, ifix);
			return state;
		}
		return state.func_206870_a(XOUTFIX, true);
	}

	/**
	 * 隣に接続や変化があったとき
	 */
	@Override
	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
		//レッドストーン状態を調べる
		boolean power = getPowerInput((World) world, pos, state);
		TileEntityBlueStacker tile = (TileEntityBlueStacker) world.func_175625_s(pos);
		tile.setRedpower(power);

		// Turns the offset from this block to the neighbour into the direction pointing toward the
		// neighbour.
		Direction fromdir = Direction.func_176737_a(
				neighbor.func_177958_n() - pos.func_177958_n(),
				neighbor.func_177956_o() - pos.func_177956_o(),
				neighbor.func_177952_p() - pos.func_177952_p());

		//入力面属性を調べる
		if (IItemTransporting.hasInput((World) world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d())) {
			//入力面に自身の出力をつないだとき
			Direction out = state.func_177229_b(FACING);
			// A new input port in line with the axis draws the output toward it, for example a
			// NORTH-facing block turns SOUTH when an input appears south; ports on the side axes
			// are left to the output check below.
			if (fromdir == out || fromdir == out.func_176734_d()) {
				// A pinned block ignores the change and returns before iofix, so neither the block
				// state nor the tile entity is updated.
				if (state.func_177229_b(XOUTFIX))
					return;
				state = state.func_206870_a(FACING, fromdir);
				state = iofix((World) world, pos, state);
				((World) world).func_180501_a(pos, state, 2);
				tile.onBlockChange(state);
				return;
			}
		}
		//出力面属性を調べる
		if (IItemTransporting.hasOutput((World) world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d())) {
			//出力面属性を作ったとき
			if (state.func_177229_b(XOUTFIX))
				return;
			// An output port on any side makes this block face away from it, so its input side
			// meets that output.
			state = state.func_206870_a(FACING, fromdir.func_176734_d());
		}
		// Reached for every neighbour change not handled above, even when the facing is unchanged,
		// so XOUTFIX is refreshed each time.
		state = iofix((World) world, pos, state);
		((World) world).func_180501_a(pos, state, 2);
		tile.onBlockChange(state);
	}

	/**
	 * ブロックステートの追加
	 */
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, XOUTFIX);
	}

	/**
	 * GUI
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
			Hand handIn, BlockRayTraceResult hit) {
		// The client only reports success; the tile entity is looked up and the player
		// interactions are run on the server side.
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityBlueStacker) {
				player.func_213829_a((TileEntityBlueStacker) tileentity);
				player.func_195066_a(MyTileEntityType.INSPECT_BLUESTACKER);
			}
			return ActionResultType.SUCCESS;
		}
	}

	/**
	 * ブロックの回転
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Only FACING rotates; XOUTFIX keeps its value even though the neighbours it was based on
		// may now differ.
		state = state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		return state;
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	/**
	 * TileEntityの作成こことTileEntityTypeに追加
	 */
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Goes through the registered BLUESTACKER type so the block and its tile entity share one
		// registration.
		return MyTileEntityType.BLUESTACKER.func_200968_a();
	}

	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Only the FACING side reports itself as an output.
		Direction face = state.func_177229_b(FACING);
		if (direction == face)
			return true;
		return false;
	}

	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		// Only the side opposite FACING reports itself as an input.
		if (direction == face.func_176734_d())
			return true;
		return false;
	}

	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		// The back side returns 2, meaning an active input; any other side returns 0 when pinned
		// and 1 when the block could still turn to accept there.
		if (face == direction.func_176734_d())
			return 2;
		if (state.func_177229_b(XOUTFIX))
			return 0;
		return 1;
	}

	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		// Same scale as the input check: 2 for the current output face, 0 when pinned, 1 when it
		// could turn.
		if (direction == face)
			return 2;
		if (state.func_177229_b(XOUTFIX))
			return 0;
		return 1;
	}

	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Turns the output unconditionally, even when XOUTFIX is set, and writes the state with
		// flag 3 rather than the flag 2 used in onNeighborChange.
		state = state.func_206870_a(FACING, direction);
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Cannot change anything; it only reports true when the requested input already matches
		// the back side.
		Direction face = state.func_177229_b(FACING);
		if (face == direction.func_176734_d())
			return true;
		return false;
	}

	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
	   return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		VoxelShape shape = null;
		// Each case insets the body by one pixel and shortens it by one more on one side, then
		// unions the shared BlueSorter port shapes for the output and input ends. FACING can hold
		// only these six values, so the result is always set.
		switch (state.func_177229_b(FACING)) {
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
		}
		return shape;
	}

	/**
	 * 背面の出力と正面の入力を調べてXOUTFIXを決め、TileEntityに変更を伝える。
	 */
	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state) {
		//接続先技術力を調べる
		Direction iface = state.func_177229_b(FACING);
		// The back neighbour is checked first, for an output pointing into this block.
		BlockPos ipos = pos.func_177972_a(iface.func_176734_d());
		BlockState iState = world.func_180495_p(ipos);
		boolean ifix = IItemTransporting.hasOutput(world, ipos, iState, iface);
		//出力側のフィジカルブロックを書き換えてる場合、直接吸う出すを調べる
		if (!ifix) {
			BlockPos opos = pos.func_177972_a(iface);
			BlockState oState = world.func_180495_p(opos);
			// Without a feeding back neighbour, a front neighbour taking input from this block
			// also pins the orientation.
			ifix = IItemTransporting.hasInput(world, opos, oState, iface.func_176734_d());
		}
		state = state.func_206870_a(XOUTFIX, ifix);
		//更新チェック ステート変更と変更後のステートが必要
		TileEntityBlueStacker tile = (TileEntityBlueStacker) world.func_175625_s(pos);
		// Skipped when no tile entity is present yet, as during placement.
		if (tile != null) {
			tile.onBlockChange(state);
		}
		return state;
	}

}
