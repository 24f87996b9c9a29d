/*
 * Defines a railing block built from another block's properties, whose facing and neighbours
 * decide a corner-aware shape, with an up or down variant taken from the block behind it, and
 * which can hold water. Placement and each neighbour update recompute the shape through get3DShape
 * and store it in SHAPE3D. The outline and collision methods recompute it again from the world
 * instead of reading the stored value. Outline uses the AABB table and collision the taller AABBP
 * table, both indexed by direction index, plus four for corner posts. The fluid methods keep
 * WATERLOGGED and scheduled water ticks in step when buckets or water meet the block.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.state.properties.Shape3D;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BlockBalustrade extends ModBlock 
implements IBucketPickupHandler, ILiquidContainer
{
	public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
	/**
	 * Stored corner and slope form; get3DShape reads it from neighbours and the mirror method
	 * reads it, while getShapePlus and the outline method derive the form afresh.
	 */
	public static final EnumProperty<Shape3D> SHAPE3D = EnumProperty.func_177709_a("shape3d", Shape3D.class);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	private final Block modelBlock;
	/**
	 * Default state of the source block; used to pass on the removal callback when this block is
	 * replaced.
	 */
	private final BlockState modelState;
	
	/**
	 * Builds from the source block's properties; the default state faces north, is straight and
	 * dry, and the registry name is the source path with "_balustrade" appended, so a source named
	 * stone gives stone_balustrade.
	 */
	public BlockBalustrade(Block fromBlock) {
		super(Properties.func_200950_a(fromBlock).func_226896_b_());
		this.func_180632_j((this.field_176227_L.func_177621_b())
				.func_206870_a(FACING, Direction.NORTH)
				.func_206870_a(SHAPE3D, Shape3D.STRAIGHT)
				.func_206870_a(WATERLOGGED, false)
				);
		
		modelBlock = fromBlock;
		modelState = fromBlock.func_176223_P();
		this.setRegistryName(fromBlock.getRegistryName().func_110623_a() + "_balustrade");
		this.setRenderList(this);
	}

	/**
	 * Same setup as above, but the registry name is taken as given.
	 */
	public BlockBalustrade(Block fromBlock, String name) {
		super(Properties.func_200950_a(fromBlock).func_226896_b_());
		this.func_180632_j((this.field_176227_L.func_177621_b())
				.func_206870_a(FACING, Direction.NORTH)
				.func_206870_a(SHAPE3D, Shape3D.STRAIGHT)
				.func_206870_a(WATERLOGGED, false)
				);
		
		modelBlock = fromBlock;
		modelState = fromBlock.func_176223_P();
		this.setRegistryName(name);
		this.setRenderList(this);
	}

	/**
	 * After delegating, also sets the inherited burntime.
	 */
	public BlockBalustrade(Block fromBlock, String name, int burntime) {
		this(fromBlock, name);	// 自分を呼ぶ
		this.burntime = burntime;
	}
	
	/**
	 * Near-full cube starting 0.01 above the floor; the fallback when no form matches, or when
	 * getShapePlus is given another block's state.
	 */
	protected static final VoxelShape AABB_FULL = Block.func_208617_a(0.0D, 0.01D, 0.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * Three-pixel slabs on each face, in sixteenths of a block: UP spans y 13 to 16, NORTH spans z
	 * 0 to 3, EAST spans x 13 to 16, and so on.
	 */
	protected static final VoxelShape AABB_UP = Block.func_208617_a(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	protected static final VoxelShape AABB_DOWN = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
	protected static final VoxelShape AABB_SOTH = Block.func_208617_a(0.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected static final VoxelShape AABB_NORTH = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected static final VoxelShape AABB_WEST = Block.func_208617_a(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected static final VoxelShape AABB_EAST = Block.func_208617_a(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * Three-by-three corner posts named for the direction index they pair with: NORTH_LO is the
	 * north-west post, SOTH_LO south-east, WEST_LO south-west, EAST_LO north-east.
	 */
	protected static final VoxelShape AABB_NORTH_LO = Block.func_208617_a(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 3.0D);
	protected static final VoxelShape AABB_SOTH_LO = Block.func_208617_a(13.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected static final VoxelShape AABB_WEST_LO = Block.func_208617_a(0.0D, 0.0D, 13.0D, 3.0D, 16.0D, 16.0D);
	protected static final VoxelShape AABB_EAST_LO = Block.func_208617_a(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	/**
	 * Collision versions of the side strips and posts that reach y 22, six pixels above the block
	 * top.
	 */
	protected static final VoxelShape AABB_SOTH_P = Block.func_208617_a(0.0D, 0.0D, 13.0D, 16.0D, 22.0D, 16.0D);
	protected static final VoxelShape AABB_NORTH_P = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 22.0D, 3.0D);
	protected static final VoxelShape AABB_WEST_P = Block.func_208617_a(0.0D, 0.0D, 0.0D, 3.0D, 22.0D, 16.0D);
	protected static final VoxelShape AABB_EAST_P = Block.func_208617_a(13.0D, 0.0D, 0.0D, 16.0D, 22.0D, 16.0D);
	protected static final VoxelShape AABB_NORTH_LO_P = Block.func_208617_a(0.0D, 0.0D, 0.0D, 3.0D, 22.0D, 3.0D);
	protected static final VoxelShape AABB_SOTH_LO_P = Block.func_208617_a(13.0D, 0.0D, 13.0D, 16.0D, 22.0D, 16.0D);
	protected static final VoxelShape AABB_WEST_LO_P = Block.func_208617_a(0.0D, 0.0D, 13.0D, 3.0D, 22.0D, 16.0D);
	protected static final VoxelShape AABB_EAST_LO_P = Block.func_208617_a(13.0D, 0.0D, 0.0D, 16.0D, 22.0D, 3.0D);
	/**
	 * Ordered by direction index (down 0, up 1, north 2, south 3, west 4, east 5), so a facing's
	 * index picks its strip and index plus four picks a post at 6 to 9; east is 5, so 5+4=9 is the
	 * north-east post. Outer forms only arise for horizontal facings, so the offset never runs
	 * past the end.
	 */
	protected static final VoxelShape[] AABB = new VoxelShape[] {
			AABB_DOWN, AABB_UP, 
			AABB_NORTH, AABB_SOTH, AABB_WEST, AABB_EAST, 
			AABB_NORTH_LO, AABB_SOTH_LO, AABB_WEST_LO, AABB_EAST_LO
	};
	/**
	 * Same layout as AABB, but the side entries are the taller collision variants; the up and down
	 * entries stay the plain slabs.
	 */
	protected static final VoxelShape[] AABBP = new VoxelShape[] {
			AABB_DOWN, AABB_UP, 
			AABB_NORTH_P, AABB_SOTH_P, AABB_WEST_P, AABB_EAST_P, 
			AABB_NORTH_LO_P, AABB_SOTH_LO_P, AABB_WEST_LO_P, AABB_EAST_LO_P
	};

	/**
	 * Works out the corner form from the world and unions the facing strip with a second strip, a
	 * post or an up/down slab. For a north-facing INNER_LEFT, the strip at index 2 joins the west
	 * strip at index 4, the counter-clockwise turn of north, giving an L.
	 */
	public VoxelShape getShapePlus(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		// Another block's state lacks FACING, so reading it below would fail.
		if ( !(state.func_177230_c() instanceof BlockBalustrade) ) return AABB_FULL;
		int ix = state.func_177229_b(FACING).func_176745_a();
		Shape3D shape3D = get3DShape(state, worldIn, pos);
		if (shape3D == Shape3D.STRAIGHT) {
			return AABBP[ix];
		} else if (shape3D == Shape3D.STRAIGHT_UP) {
			return VoxelShapes.func_197872_a(AABBP[ix], AABB_UP);
		} else if (shape3D == Shape3D.STRAIGHT_DOWN) {
			return VoxelShapes.func_197872_a(AABBP[ix], AABB_DOWN);
		} else if (shape3D == Shape3D.INNER_LEFT) {
			int j = state.func_177229_b(FACING).func_176735_f().func_176745_a();
			return VoxelShapes.func_197872_a(AABBP[ix], AABBP[j]);
		} else if (shape3D == Shape3D.INNER_LEFT_UP) {
			int j = state.func_177229_b(FACING).func_176735_f().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABBP[ix], AABBP[j]), AABB_UP);
		} else if (shape3D == Shape3D.INNER_LEFT_DOWN) {
			int j = state.func_177229_b(FACING).func_176735_f().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABBP[ix], AABBP[j]), AABB_DOWN);
		} else if (shape3D == Shape3D.INNER_RIGHT) {
			int j = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(AABBP[ix], AABBP[j]);
		} else if (shape3D == Shape3D.INNER_RIGHT_UP) {
			int j = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABBP[ix], AABBP[j]), AABB_UP);
		} else if (shape3D == Shape3D.INNER_RIGHT_DOWN) {
			int j = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABBP[ix], AABBP[j]), AABB_DOWN);
		} else if (shape3D == Shape3D.OUTER_LEFT) {
			// Facing north picks 2+4=6, the north-west post.
			return AABBP[ix+4];
		} else if (shape3D == Shape3D.OUTER_LEFT_UP) {
			return VoxelShapes.func_197872_a(AABBP[ix+4], AABB_UP);
		} else if (shape3D == Shape3D.OUTER_LEFT_DOWN) {
			return VoxelShapes.func_197872_a(AABBP[ix+4], AABB_DOWN);
		} else if (shape3D == Shape3D.OUTER_RIGHT) {
			// Right-hand corners use the post of the clockwise turn: north becomes east, and 5+4=9
			// is the north-east post.
			ix = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return AABBP[ix+4];
		} else if (shape3D == Shape3D.OUTER_RIGHT_UP) {
			ix = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(AABBP[ix+4], AABB_UP);
		} else if (shape3D == Shape3D.OUTER_RIGHT_DOWN) {
			ix = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(AABBP[ix+4], AABB_DOWN);
		} else {
			return AABB_FULL;
		}
	}

	// 選択枠の形状
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Same case list as getShapePlus, but with the block-high AABB table and no guard for
		// other blocks' states.
		int ix = state.func_177229_b(FACING).func_176745_a();
		Shape3D shape3D = get3DShape(state, worldIn, pos);
		if (shape3D == Shape3D.STRAIGHT) {
			return AABB[ix];
		} else if (shape3D == Shape3D.STRAIGHT_UP) {
			return VoxelShapes.func_197872_a(AABB[ix], AABB_UP);
		} else if (shape3D == Shape3D.STRAIGHT_DOWN) {
			return VoxelShapes.func_197872_a(AABB[ix], AABB_DOWN);
		} else if (shape3D == Shape3D.INNER_LEFT) {
			int j = state.func_177229_b(FACING).func_176735_f().func_176745_a();
			return VoxelShapes.func_197872_a(AABB[ix], AABB[j]);
		} else if (shape3D == Shape3D.INNER_LEFT_UP) {
			int j = state.func_177229_b(FACING).func_176735_f().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABB[ix], AABB[j]), AABB_UP);
		} else if (shape3D == Shape3D.INNER_LEFT_DOWN) {
			int j = state.func_177229_b(FACING).func_176735_f().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABB[ix], AABB[j]), AABB_DOWN);
		} else if (shape3D == Shape3D.INNER_RIGHT) {
			int j = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(AABB[ix], AABB[j]);
		} else if (shape3D == Shape3D.INNER_RIGHT_UP) {
			int j = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABB[ix], AABB[j]), AABB_UP);
		} else if (shape3D == Shape3D.INNER_RIGHT_DOWN) {
			int j = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(VoxelShapes.func_197872_a(AABB[ix], AABB[j]), AABB_DOWN);
		} else if (shape3D == Shape3D.OUTER_LEFT) {
			return AABB[ix+4];
		} else if (shape3D == Shape3D.OUTER_LEFT_UP) {
			return VoxelShapes.func_197872_a(AABB[ix+4], AABB_UP);
		} else if (shape3D == Shape3D.OUTER_LEFT_DOWN) {
			return VoxelShapes.func_197872_a(AABB[ix+4], AABB_DOWN);
		} else if (shape3D == Shape3D.OUTER_RIGHT) {
			ix = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return AABB[ix+4];
		} else if (shape3D == Shape3D.OUTER_RIGHT_UP) {
			ix = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(AABB[ix+4], AABB_UP);
		} else if (shape3D == Shape3D.OUTER_RIGHT_DOWN) {
			ix = state.func_177229_b(FACING).func_176746_e().func_176745_a();
			return VoxelShapes.func_197872_a(AABB[ix+4], AABB_DOWN);
		} else {
			return AABB_FULL;
		}
	}
	
	/**
	 * Vertical facings are always STRAIGHT. Otherwise the block behind is checked first: a
	 * horizontal balustrade there facing this block's counter-clockwise turn gives INNER_LEFT, its
	 * clockwise turn INNER_RIGHT. Only if neither matches is the block in front checked for outer
	 * corners; the block behind then decides any up or down variant.
	 */
	private static Shape3D get3DShape(final BlockState state, final IBlockReader worldIn, final BlockPos pos)
	{
		final Direction face = state.func_177229_b(FACING);
		if (face==Direction.UP || face==Direction.DOWN) return Shape3D.STRAIGHT;
		
		// One step opposite the facing, e.g. the south neighbour of a north-facing block.
		BlockState state2 = worldIn.func_180495_p(pos.func_177972_a(face.func_176734_d()));	// (table)
		Shape3D sh3d = null;
		if (state2.func_177230_c() instanceof BlockBalustrade) {
			Direction face2 = state2.func_177229_b(FACING);
			// The horizontal index is negative for up and down, so vertical neighbours never form
			// a corner.
			if (face2.func_176736_b() >= 0) {
				if (face2 == face.func_176735_f()) { sh3d = Shape3D.INNER_LEFT; }
				if (face2 == face.func_176746_e()) { sh3d = Shape3D.INNER_RIGHT; }
			}
		}
		if (sh3d == null) {
			state2 = worldIn.func_180495_p(pos.func_177972_a(face));	// (front)
			if (state2.func_177230_c() instanceof BlockBalustrade) {
				Direction face2 = state2.func_177229_b(FACING);
				if (face2.func_176736_b() >= 0) {
					if (face2 == face.func_176735_f()) { 
						state2 = worldIn.func_180495_p(pos.func_177972_a(face.func_176746_e()));	// (right)
						// OUTER_LEFT is withheld when the right-hand neighbour is a balustrade
						// with the same facing: facing north, with a west-facing block in front
						// and a north-facing block to the east, the result stays STRAIGHT.
						if (!(state2.func_177230_c() instanceof BlockBalustrade) || state2.func_177229_b(FACING) != face) sh3d = Shape3D.OUTER_LEFT;
					}
					if (face2 == face.func_176746_e()) { 
						state2 = worldIn.func_180495_p(pos.func_177972_a(face.func_176735_f()));	// (left)
						if (!(state2.func_177230_c() instanceof BlockBalustrade) || state2.func_177229_b(FACING) != face) sh3d = Shape3D.OUTER_RIGHT;
					}
				}
			}
		}
		// No corner matched on either side.
		if (sh3d == null) sh3d = Shape3D.STRAIGHT;

		// The up/down part comes only from the block behind, from its vertical facing or from the
		// type stored in its SHAPE3D; the down test runs second, so it wins when both hold.
		state2 = worldIn.func_180495_p(pos.func_177972_a(face.func_176734_d()));	// (table)
		if (state2.func_177230_c() instanceof BlockBalustrade) {
			if (state2.func_177229_b(FACING) == Direction.UP || state2.func_177229_b(SHAPE3D).getUd_Type().equals("up")) sh3d = sh3d.setUd("up");
			if (state2.func_177229_b(FACING) == Direction.DOWN || state2.func_177229_b(SHAPE3D).getUd_Type().equals("down")) sh3d = sh3d.setUd("down");
		}
		
		return sh3d;
	}

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // All three properties must be registered here for the default state set in the
        // constructors to be valid.
        builder.func_206894_a(new IProperty[] {FACING,SHAPE3D,WATERLOGGED});
    }

    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Only a change of block, not a change of this block's properties, reaches the source
        // state's callback.
        if (state.func_177230_c() != newState.func_177230_c())
        {
            modelState.func_196947_b(worldIn, pos, newState, isMoving);
        }
    }

	/**
	 * Facing comes from the placement context, the shape is derived from the neighbours at the
	 * target position, and the block starts waterlogged only when the fluid already there is still
	 * water, not flowing water.
	 */
	public BlockState func_196258_a(BlockItemUseContext context) {

		BlockState iblockstate = this.func_176223_P()
				.func_206870_a(FACING, context.func_196010_d())
				;
		
		Shape3D s3d = get3DShape(iblockstate, context.func_195991_k(), context.func_195995_a());
		
		iblockstate = iblockstate.func_206870_a(SHAPE3D, s3d);
		
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        return iblockstate.func_206870_a(WATERLOGGED, Boolean.valueOf(ifluidstate.func_206886_c() == Fluids.field_204546_a));
	}
	
    /**
     * Pathfinding treats it as impassable for every path type.
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type)
    {
        return false;
    }

	/**
	 * Runs on each neighbour change and always stores the recomputed shape. A change in front
	 * returns at once unless the block is an outer corner, and so does a change on the side an
	 * inner corner turns toward. Otherwise water or a waterlogged block on the changed side makes
	 * this block waterlogged, and a waterlogged result schedules a water tick.
	 */
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		Direction blockface = stateIn.func_177229_b(FACING);
		BlockState state = stateIn;
		Shape3D shape3d = get3DShape(stateIn, worldIn, currentPos);
		if (shape3d != stateIn.func_177229_b(SHAPE3D)) {
			state = state.func_206870_a(SHAPE3D, shape3d);
		}
		// Empty branch: changes from any side but the front go on to the checks below.
		if (blockface != facing) {
		} else {
			if (shape3d.setUd("") == Shape3D.OUTER_LEFT || shape3d.setUd("") == Shape3D.OUTER_RIGHT) {
			} else {
				return state;	
			}
		}
		// Facing north with INNER_LEFT, a change from the west side returns here, skipping the
		// water check and the tick.
		if (shape3d.setUd("") == Shape3D.INNER_LEFT && blockface.func_176735_f() == facing) {
			return state;
		} else if (shape3d.setUd("") == Shape3D.INNER_RIGHT && blockface.func_176746_e() == facing) {
			return state;
		} else {
			// Water comes in only from the changed side; this method never sets the state dry.
			if (facingState.func_177230_c()==Blocks.field_150355_j || (facingState.func_196959_b(WATERLOGGED) && facingState.func_177229_b(WATERLOGGED))) {
				state = state.func_206870_a(WATERLOGGED, true);
			}
		}

		// The tick uses water's own tick rate for this world.
		if (state.func_177229_b(WATERLOGGED)) {
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return state;
		
	}

	/**
	 * Bucket pickup stores a dry state with flag 3 (neighbour update and client sync) and hands
	 * back water; a dry block yields the empty fluid.
	 */
	public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
		if (state.func_177229_b(WATERLOGGED)) {
			worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, false), 3);
			return Fluids.field_204546_a;
		}
		return Fluids.field_204541_a;
	}
	
	public IFluidState func_204507_t(BlockState state) {
		// Waterlogged states report non-falling still water, so the block behaves as a water
		// source.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	

	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		// Accepts only water, and only while dry, so a second fill is refused.
		return !state.func_177229_b(WATERLOGGED) && fluidIn == Fluids.field_204546_a;
	}

	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
		if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
			// World changes happen only on the server, but true is returned on both sides once the
			// fluid is accepted.
			if (!worldIn.func_201670_d()) {
				worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, true), 3);
				worldIn.func_205219_F_().func_205360_a(pos, fluidStateIn.func_206886_c(), fluidStateIn.func_206886_c().func_205569_a(worldIn));
			}
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// The facing turns by the rotation asked for; up and down stay as they are.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	/**
	 * For a mirror across the facing's axis the state turns 180 degrees through this block's
	 * rotation, which changes only FACING, and left and right corner forms are swapped. The
	 * swapped form is one of the four plain corner constants, whatever up/down variant the switch
	 * started from.
	 */
	@SuppressWarnings("deprecation")
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		Direction enumfacing 	= state.func_177229_b(FACING);
		Shape3D shape3d			= state.func_177229_b(SHAPE3D);

		switch (mirrorIn)
		{
			case LEFT_RIGHT:
				if (enumfacing.func_176740_k() == Direction.Axis.Z)
				{
					switch(shape3d.setUd("")) {
						case INNER_LEFT:
							return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.INNER_RIGHT);
						case INNER_RIGHT:
							return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.INNER_LEFT);
						case OUTER_LEFT:
							return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.OUTER_RIGHT);
						case OUTER_RIGHT:
							return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.OUTER_LEFT);
						default:
							return state.func_185907_a(Rotation.CLOCKWISE_180);
					}
				}
				// Facings on the X axis go to the superclass for this mirror.
				break;
			case FRONT_BACK:
				if (enumfacing.func_176740_k() == Direction.Axis.X)
				{
					switch(shape3d.setUd("")) {
						case INNER_LEFT: return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.INNER_RIGHT);
						case INNER_RIGHT: return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.INNER_LEFT);
						case OUTER_LEFT: return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.OUTER_RIGHT);
						case OUTER_RIGHT: return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE3D, Shape3D.OUTER_LEFT);
						// With no default case, any other value falls through to the superclass
						// call.
						case STRAIGHT: return state.func_185907_a(Rotation.CLOCKWISE_180);
					}
				}
		}

		return super.func_185471_a(state, mirrorIn);
	}

	
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, final EntityType<?> type)
	{
		return false;
	}

    public BlockRenderType func_149645_b(BlockState state)
    {
        // Drawn from its block model.
        return BlockRenderType.MODEL;
    }

	@Deprecated
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        // Collision uses getShapePlus and its taller table, unlike the block-high outline.
        return getShapePlus(state, worldIn, pos);
    }

	
}
