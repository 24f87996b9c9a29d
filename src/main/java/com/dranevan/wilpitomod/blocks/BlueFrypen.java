/*
 * Defines a small cooking block backed by a five-slot TileEntityFrypen. Its state holds a facing,
 * a fill variant (EMPTY, COOKING or STEAKS) and the XOUTFIX flag. It sends items out only through
 * its back, the side opposite FACING, and refuses input through every IItemTransporting check. On
 * placement and on each neighbour change, autorotate may turn FACING so the back meets a suitable
 * neighbour, and the tile receives the new state through onBlockChange. When a blue furnace stands
 * directly below, a neighbour change writes this tile into the furnace tile's frypen field,
 * linking the two blocks.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueFurnace;
import com.dranevan.wilpitomod.titeentity.TileEntityFrypen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlueFrypen extends ModContainer implements IItemTransporting {

	/**
	 * Fill stage of the pan, kept in the block state and changed through setBurnstate.
	 */
	public static final EnumProperty<EnumFills> VARIANT = EnumProperty.<EnumFills> func_177709_a("variant",
			EnumFills.class);
	/**
	 * Horizontal facing; every output check treats the side opposite this value as the output.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

	public BlueFrypen(Block likeBlock, String name) {
		// Takes the properties of likeBlock, then sets hardness and resistance to 0.5.
		super(Block.Properties.func_200950_a(likeBlock).func_200943_b(0.5F), name);
		this.func_180632_j(this.func_176223_P().func_206870_a(VARIANT, EnumFills.EMPTY).func_206870_a(FACING,
				Direction.NORTH));
		Piston2.addMove2(this);
	}

	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	/**
	 * Runs when the state at pos is replaced. If the block itself changes, the server drops each
	 * non-empty stack from the five slots and the tile is removed. If only the state changes, the
	 * tile receives the new state instead. The cast requires a TileEntityFrypen at pos.
	 */
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			if (worldIn instanceof ServerWorld) {
				for (int i = 0; i < 5; i++) {
					ItemStack stack = ((TileEntityFrypen)worldIn.func_175625_s(pos)).func_70301_a(i);
					if (!stack.func_190926_b()) {
						this.func_180635_a(worldIn, pos, stack);
					}
				}
			}
			worldIn.func_175713_t(pos);
		} else {
			TileEntityFrypen tile = (TileEntityFrypen) worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		}
	}

	/**
	 * The front faces the placing player. A player looking north gets FACING south, so the back,
	 * which is the output, points north, away from the player. autorotate may then turn it.
	 */
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction oface = context.func_195992_f();
		BlockState state = this.func_176223_P().func_206870_a(FACING, oface.func_176734_d());
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		state = autorotate(world, pos, state);
		return state;
	}

	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {

		BlockState nState = world.func_180495_p(neighbor);
		// The furnace link is made only when the changed neighbour is a blue furnace one level
		// down. The tile read is the one directly below pos.
		if (nState.func_177230_c() == ModBlock.BLUE_FURNACE && pos.func_177956_o() - 1 == neighbor.func_177956_o()) {
			TileEntity tileFurnace = world.func_175625_s(pos.func_177977_b());
			if (tileFurnace instanceof TileEntityBlueFurnace) {
				TileEntityBlueFurnace furnaceTile = (TileEntityBlueFurnace) tileFurnace;
				furnaceTile.frypen = (TileEntityFrypen) world.func_175625_s(pos);
			}
		}
		// The state is written back on every neighbour change, even when autorotate returns it
		// unchanged.
		state = autorotate((World) world, pos, state);
		((World) world).func_175656_a(pos, state);
		TileEntityFrypen tile = (TileEntityFrypen) world.func_175625_s(pos);
		// The tile is told about the rotated state.
		tile.onBlockChange(state);
		// Runs only on the server, and only when the change came from the block directly below.
		if (!world.func_201670_d() && neighbor.equals(pos.func_177977_b())) {
			this.func_220075_c(state, (World) world, pos);
		}

	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// XOUTFIX is inherited, not declared in this class.
		builder.func_206894_a(FACING, VARIANT, BlueFrypen.XOUTFIX);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn,
			BlockRayTraceResult hit) {
		// The client only returns SUCCESS. The server opens the frypen's container and records the
		// inspect stat.
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			TileEntity tileentity = worldIn.func_175625_s(pos);

			if (tileentity instanceof TileEntityFrypen) {
				player.func_213829_a((TileEntityFrypen) tileentity);
				player.func_195066_a(MyTileEntityType.INSPECT_FRYPEN);
			}

			return ActionResultType.SUCCESS;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void randomDisplayTick(World worldIn, BlockPos pos, BlockState state, Random rand) {

	}

	/**
	 * Changes only the fill variant and keeps the facing. Flag 3 both updates neighbours and sends
	 * the change to clients.
	 */
	public static void setBurnstate(World worldIn, BlockPos pos, BlueFrypen.EnumFills variant) {
		BlockState state = worldIn.func_180495_p(pos);
		state = state.func_206870_a(VARIANT, variant);

		worldIn.func_180501_a(pos, state, 3);
	}

	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		return false;
	}

	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.FRYPEN.func_200968_a();
	}

	/**
	 * True only for the horizontal side opposite FACING. FACING north gives true for south and
	 * false for the other five sides.
	 */
	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		if (direction == Direction.DOWN || direction == Direction.UP) {
			return false;
		} else {
			if (state.func_177229_b(FACING).func_176734_d() == direction) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {

		return false;
	}

	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {

		return 0;
	}

	/**
	 * Returns 0 for up and down, 2 for the output side opposite FACING, and 1 for the other three
	 * horizontal sides. FACING east gives 2 for west and 1 for north, south and east.
	 */
	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {

		Direction face = state.func_177229_b(FACING);
		if (direction == Direction.DOWN || direction == Direction.UP) {
			return 0;
		} else {
			if (face.func_176734_d() == direction) {
				return 2;
			}
		}
		return 1;
	}

	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state) {
		return state;
	}

	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction directionfrom) {
		if (directionfrom == Direction.DOWN || directionfrom == Direction.UP) {

			return false;
		}
		state = state.func_206870_a(FACING, directionfrom.func_176734_d());

		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction directionfrom) {
		return false;
	}

	/**
	 * Keeps the state unchanged when the neighbour behind the output side accepts input from this
	 * block. Otherwise it scans direction indexes 2 to 5, the four horizontal sides, in
	 * getOutputs, skipping the current FACING. The first side with code 2 becomes the output, or
	 * else the first with code 1. With neither, FACING stays as it was.
	 */
	private BlockState autorotate(World world, BlockPos pos, BlockState state) {
		Direction face = state.func_177229_b(FACING);
		boolean ofix = state.func_177229_b(XOUTFIX);
		BlockPos opos = pos.func_177972_a(face.func_176734_d());
		BlockState oState = world.func_180495_p(opos);
		// That neighbour sits on the side opposite FACING, so its side touching this block is
		// FACING itself.
		ofix = IItemTransporting.hasInput(world, opos, oState, face);
		if (ofix)
			return state;

		int[] odir = IItemTransporting.getOutputs(world, pos);

		for (int i = 2; i < 6; i++) {
			if (Direction.func_82600_a(i) == face)
				continue;
			if (odir[i] == 2) {
				// FACING is set opposite the chosen side so that side becomes the output.
				face = Direction.func_82600_a(i).func_176734_d();
				ofix = true;
				break;
			}
		}

		if (!ofix) {

			for (int i = 2; i < 6; i++) {
				if (Direction.func_82600_a(i) == face)
					continue;
				if (odir[i] == 1) {
					face = Direction.func_82600_a(i).func_176734_d();
					ofix = true;
					break;
				}
			}
		}

		state = state.func_206870_a(FACING, face);
		return state;
	}

	/**
	 * Units are sixteenths of a block, so 3.2 to 12.8 spans 0.2 to 0.8 across x and z, and 0 to
	 * 3.2 gives a height of 0.2: a flat, centred slab.
	 */
	private static VoxelShape SHAPE0 = Block.func_208617_a(3.2F, 0.0, 3.2F, 12.8F, 3.2F, 12.8F);

	/**
	 * Outline, collision and render shape all return the same slab.
	 */
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE0;
	}

	@Deprecated
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE0;
	}

	@Deprecated
	public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return SHAPE0;
	}

	public static enum EnumFills implements IStringSerializable {

		EMPTY(0, "empty"), COOKING(1, "cooking"), STEAKS(2, "steaks");

		/**
		 * The static block fills this array with each constant at the index equal to its meta.
		 * Metas must therefore be unique and run from 0 to length minus 1, or some entries stay
		 * null.
		 */
		private static final BlueFrypen.EnumFills[] META_LOOKUP = new BlueFrypen.EnumFills[values().length];
		public final int meta;
		public final int baseMeta;
		private final String name;

		private EnumFills(int meta, String name) {
			this.meta = meta;
			this.name = name;
			// Every constant gets a baseMeta of 0.
			this.baseMeta = 0;
		}

		public String toString() {
			return this.func_176610_l();
		}

		public int getMetadata() {
			return this.meta;
		}

		public int getBaseMetadata() {
			return this.baseMeta;
		}

		/**
		 * Metas out of range fall back to index 0, EMPTY. byMetadata(7) and byMetadata(-1) both
		 * give EMPTY, while byMetadata(2) gives STEAKS.
		 */
		public static BlueFrypen.EnumFills byMetadata(int meta) {

			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}
			return META_LOOKUP[meta];
		}

		/**
		 * Returns the first constant in meta order with a matching baseMeta. All baseMetas are 0,
		 * so any argument yields EMPTY.
		 */
		public static BlueFrypen.EnumFills byBaseMetadata(int baseMeta) {
			for (int i = 0; i < META_LOOKUP.length; i++) {
				if (META_LOOKUP[i].baseMeta == baseMeta)
					return META_LOOKUP[i];

			}
			return EMPTY;
		}

		public String func_176610_l() {
			return this.name;
		}

		public String getUnlocalizedName() {
			return this.name;
		}

		static {
			for (BlueFrypen.EnumFills fill : values()) {
				META_LOOKUP[fill.getMetadata()] = fill;
			}
		}
	}
}
