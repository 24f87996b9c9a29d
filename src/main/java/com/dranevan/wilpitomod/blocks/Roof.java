/*
 * Defines a roof block whose state holds a FACING and a ShapeRoof SHAPE, with the shape worked out
 * from nearby Roof blocks. getRoofShape is the one place that decides the shape: placement, the
 * update callback and the geometry query all call it, so all three follow the same rules.
 * getRoofShape reads only FACING from the state it is given, so FACING must be set before it is
 * called. Mirroring swaps left and right corner shapes, rotation changes only FACING, and
 * replacing the block forces one nearby Roof to STRAIGHT.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.state.properties.ShapeRoof;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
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

public class Roof extends ModBlock {

    /**
     * The only property the shape rules read, both on this block and on its neighbours; a
     * neighbour's SHAPE is never consulted.
     */
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    /**
     * Holds the last result of getRoofShape, set on placement and in func_196271_a, forced to
     * STRAIGHT by func_196243_a and swapped by mirroring; func_220053_a ignores it and recomputes.
     */
    public static final EnumProperty<ShapeRoof> SHAPE = EnumProperty.func_177709_a("shape", ShapeRoof.class);

    public Roof( final String name) {
        super(Blocks.field_150348_b, 0.3f, 1.5f, null, 0, name);
    }

     @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties are registered together; every other method here reads or sets one of
        // these two.
        builder.func_206894_a(FACING, SHAPE);
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Answers false for every PathType, whatever the state or position.
        return false;
    }
    
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
    {
		Direction face = state.func_177229_b(FACING);
		// The shape comes from the world on each call, not from the stored SHAPE, so the geometry
		// follows the current neighbours even when SHAPE has not been updated.
		ShapeRoof shape = getRoofShape(state, worldIn, pos);
		// Each facing has one branch per ShapeRoof value, and coordinates run in thirds of 16 (16
		// / 3 ≈ 5.33, 2 × 5.33 ≈ 10.66), so the pieces form layers 0–5.33, 5.33–10.66 and 10.66–16
		// on the second axis.
		if( face == Direction.WEST )
		{
			if( shape == ShapeRoof.TOP )
			{		
				// TOP passes two pieces: the full bottom layer and a ridge from 5.33 to 10.0 on
				// the first axis, up to 10.66.
				return VoxelShapes.func_197872_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						Block.func_208617_a(5.33, 0, 0, 10.0, 10.66, 16));
			}
			// Each layer moves one third along the first axis: 10.66–16 at the bottom, 5.33–10.66
			// in the middle, 0–5.33 on top.
			if( shape == ShapeRoof.STRAIGHT )
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(10.66, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 10.66, 10.66, 16),
								Block.func_208617_a(0, 10.66, 0, 5.33, 16, 16),
				});
			// Inner corners keep full width on the first axis and step only on the third;
			// INNER_LEFT's upper layers start at 5.33 and 10.66 and run to 16, INNER_RIGHT's run
			// from 0 to 10.66 and 5.33.
			if( shape == ShapeRoof.INNER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 5.33, 16, 10.66, 16),
								Block.func_208617_a(0, 10.66, 10.66, 16, 16, 16),
				});
			if( shape == ShapeRoof.INNER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 0, 16, 10.66, 10.66),
								Block.func_208617_a(0, 10.66, 0, 16, 16, 5.33),
				});
			// Outer corners narrow the upper layers on both the first and the third axis, so only
			// a 5.33 by 5.33 column reaches the top.
			if( shape == ShapeRoof.OUTER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 5.33, 10.66, 10.66, 16),
								Block.func_208617_a(0, 10.66, 10.66, 5.33, 16, 16),
				});
			if( shape == ShapeRoof.OUTER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 0, 10.66, 10.66, 10.66),
								Block.func_208617_a(0, 10.66, 0, 5.33, 16, 5.33),
				});
			
				
		} else if( face == Direction.EAST )
		{
			if( shape == ShapeRoof.TOP )
			{		
				return VoxelShapes.func_197872_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						Block.func_208617_a(5.33, 0, 0, 10.0, 10.66, 16));
			}
			// Steps the other way from the WEST straight case: the bottom layer is at 0–5.33 and
			// the top at 10.66–16 on the first axis.
			if( shape == ShapeRoof.STRAIGHT )
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 5.33, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 10.66, 10.66, 16),
								Block.func_208617_a(10.66, 10.66, 0, 16, 16, 16),
				});
			// Under EAST the inner pieces are the WEST ones exchanged: INNER_LEFT here uses the
			// boxes of WEST's INNER_RIGHT, and INNER_RIGHT those of WEST's INNER_LEFT.
			if( shape == ShapeRoof.INNER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 0, 16, 10.66, 10.66),
								Block.func_208617_a(0, 10.66, 0, 16, 16, 5.33),
				});
			if( shape == ShapeRoof.INNER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 5.33, 16, 10.66, 16),
								Block.func_208617_a(0, 10.66, 10.66, 16, 16, 16),
				});
			if( shape == ShapeRoof.OUTER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 16, 10.66, 10.66),
								Block.func_208617_a(10.66, 10.66, 0, 16, 16, 5.33),
				});
			if( shape == ShapeRoof.OUTER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 5.33, 16, 10.66, 16),
								Block.func_208617_a(10.66, 10.66, 10.66, 16, 16, 16),
				});
		} else if( face == Direction.NORTH )
		{
			if( shape == ShapeRoof.TOP )
		{		
			return VoxelShapes.func_197872_a(
					Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
					Block.func_208617_a(0, 0, 5.33, 16.0, 10.66, 10.0));
		}
			// Steps along the third axis: the middle layer ends at 10.66 and the top layer at
			// 5.33.
			if( shape == ShapeRoof.STRAIGHT )
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 0, 16, 10.66, 10.66),
								Block.func_208617_a(0, 10.66, 0, 16, 16, 5.33),
				});
			if( shape == ShapeRoof.INNER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(10.66, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 10.66, 10.66, 16),
								Block.func_208617_a(0, 10.66, 0, 5.33, 16, 16),
				});
			if( shape == ShapeRoof.INNER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 5.33, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 10.66, 10.66, 16),
								Block.func_208617_a(10.66, 10.66, 0, 16, 16, 16),
				});
			if( shape == ShapeRoof.OUTER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 0, 10.66, 10.66, 10.66),
								Block.func_208617_a(0, 10.66, 0, 5.33, 16, 5.33),
				});
			if( shape == ShapeRoof.OUTER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 16, 10.66, 10.66),
								Block.func_208617_a(10.66, 10.66, 0, 16,16, 5.33),
				});
		} else if( face == Direction.SOUTH )
		{
			if( shape == ShapeRoof.TOP )
			{		
				return VoxelShapes.func_197872_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						Block.func_208617_a(0, 0, 5.33, 16.0, 10.66, 10.0));
			}
			// Steps along the third axis towards 16: the middle layer starts at 5.33 and the top
			// layer at 10.66.
			if( shape == ShapeRoof.STRAIGHT )
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 5.33, 16, 10.66, 16),
								Block.func_208617_a(0, 10.66, 10.66, 16, 16, 16),
				});
			if( shape == ShapeRoof.INNER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 5.33, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 10.66, 10.66, 16),
								Block.func_208617_a(10.66, 10.66, 0, 16, 16, 16),
				});
			if( shape == ShapeRoof.INNER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(10.66, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 0, 10.66, 10.66, 16),
								Block.func_208617_a(0, 10.66, 0, 5.33, 16, 16),
				});
			if( shape == ShapeRoof.OUTER_LEFT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(5.33, 5.33, 5.33, 16, 10.66, 16),
								Block.func_208617_a(10.66, 10.66, 10.66, 16, 16, 16),
				});
			if( shape == ShapeRoof.OUTER_RIGHT)
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(0, 0, 0, 16, 5.33, 16),
						new VoxelShape[] {
								Block.func_208617_a(0, 5.33, 5.33, 10.66, 10.66, 16),
								Block.func_208617_a(0, 10.66, 10.66, 5.33, 16, 16),
				});
     	}
        // Reached when face matches none of the four compared values, or shape matches no branch
        // under it.
        return null;
	}
	
	
	@Override
    public BlockState func_196258_a(final BlockItemUseContext context) {
            // FACING is set first because getRoofShape reads it from the state passed in; the
            // neighbours checked are those around the position being placed into.
            BlockState iblockstate = func_176223_P().func_206870_a(FACING, context.func_195992_f());
            ShapeRoof srf = getRoofShape(iblockstate, context.func_195991_k(), context.func_195995_a());
            // getRoofShape never returns null, so SHAPE always receives a value here.
            iblockstate = iblockstate.func_206870_a(SHAPE, srf);
            return iblockstate;
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
    	
            BlockState state = stateIn;
            // Only a Roof state is reshaped; anything else comes back unchanged. facing and
            // facingState are unused: the shape is recomputed from every position getRoofShape
            // reads, whichever neighbour changed.
            if (state.func_177230_c() instanceof Roof) {
 
                ShapeRoof shape = getRoofShape(stateIn, worldIn, currentPos);
 
                state = state.func_206870_a(Roof.SHAPE, shape);
            }
            return state;
    }

    /**
     * Decides in three stages, highest priority first: an inner corner from the block at
     * face.func_176734_d(), an outer corner from the block at face, then TOP or STRAIGHT from two
     * blocks around pos.func_177977_b(). Once shRoof is set, the later stages are skipped.
     */
    public static ShapeRoof getRoofShape(BlockState state, IBlockReader worldIn, BlockPos pos) {
            Direction face = state.func_177229_b(FACING);
            // A Roof here facing face.func_176735_f() gives INNER_LEFT, one facing
            // face.func_176746_e() gives INNER_RIGHT; any other facing, or a non-Roof block,
            // leaves shRoof null.
            BlockState state2 = worldIn.func_180495_p(pos.func_177972_a(face.func_176734_d()));
            ShapeRoof shRoof = null;
            if (state2.func_177230_c() instanceof Roof) {
                Direction face2 = state2.func_177229_b(Roof.FACING);
                if (face2.func_176736_b() >= 0) {
                    if (face2 == face.func_176735_f()) {
                        shRoof = ShapeRoof.INNER_LEFT;
                    }
                    if (face2 == face.func_176746_e()) {
                        shRoof = ShapeRoof.INNER_RIGHT;
                    }
                }
            }
            // An outer corner needs the Roof at face to face one of the two values above. It also
            // needs the block at pos offset by the other value not to be a Roof facing face; a
            // Roof there with the same facing as this block cancels the corner.
            if (shRoof == null) {
                state2 = worldIn.func_180495_p(pos.func_177972_a(face));
                if (state2.func_177230_c() instanceof Roof) {
                    Direction face2 = state2.func_177229_b(Roof.FACING);
                    if (face2.func_176736_b() >= 0) {
                        if (face2 == face.func_176735_f()) {
                                BlockState state3 = worldIn.func_180495_p(pos.func_177972_a(face.func_176746_e()));
                                // The instanceof test is evaluated first, so FACING is read only
                                // from blocks that are Roofs.
                                if (!(state3.func_177230_c() instanceof Roof) || state3.func_177229_b(Roof.FACING) != face) {
                                    shRoof = ShapeRoof.OUTER_LEFT;
                                }
                            }
                            if (face2 == face.func_176746_e()) {
                                BlockState state3 = worldIn.func_180495_p(pos.func_177972_a(face.func_176735_f()));
                                if (!(state3.func_177230_c() instanceof Roof) || state3.func_177229_b(Roof.FACING) != face) {
                                    shRoof = ShapeRoof.OUTER_RIGHT;
                                }
                            }
                        }
                    }
            }
            // STRAIGHT is the fallback, which is why the method never returns null. TOP replaces
            // it only when, around pos.func_177977_b(), the block at face is a Roof facing
            // face.func_176734_d() and the block at face.func_176734_d() is a Roof facing face.
            if (shRoof == null) {
                    shRoof = ShapeRoof.STRAIGHT;
                    // Reassigning pos changes only this method's copy of the reference; the
                    // caller's variable is untouched.
                    pos = pos.func_177977_b();
                    state2 = worldIn.func_180495_p(pos.func_177972_a(face));
                    if (state2.func_177230_c() instanceof Roof) {
                        if (state2.func_177229_b(Roof.FACING) == face.func_176734_d()) {
                        state2 = worldIn.func_180495_p(pos.func_177972_a(face.func_176734_d()));
                            if (state2.func_177230_c() instanceof Roof) {
                            if (state2.func_177229_b(Roof.FACING) == face) {
                        shRoof = ShapeRoof.TOP;
                            }
                        }
                    }
                }
            }
            return shRoof;
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            Direction enumfacing = state.func_177229_b(FACING);
            ShapeRoof shape = state.func_177229_b(SHAPE);

            // A mirror reverses handedness, so corner shapes swap LEFT and RIGHT while the state
            // is turned by CLOCKWISE_180. For example, OUTER_LEFT with a Z-axis FACING under
            // LEFT_RIGHT comes back turned, with SHAPE OUTER_RIGHT.
            switch (mirrorIn) {
                    case LEFT_RIGHT:
                            // LEFT_RIGHT acts only on Z-axis facings; its default case covers
                            // STRAIGHT and TOP, which are turned with SHAPE kept.
                            if (enumfacing.func_176740_k() == Direction.Axis.Z) {

                                    switch(shape) {
                                    case INNER_LEFT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.INNER_RIGHT);
                                    case INNER_RIGHT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.INNER_LEFT);
                                    case OUTER_LEFT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.OUTER_RIGHT);
                                    case OUTER_RIGHT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.OUTER_LEFT);
                                    default:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180);
                                    }
                            }

                            // Reached for X-axis facings under LEFT_RIGHT, which go on to the
                            // superclass.
                            break;
                    case FRONT_BACK:
                            // FRONT_BACK acts only on X-axis facings; Z-axis facings break out to
                            // the superclass.
                            if (enumfacing.func_176740_k() == Direction.Axis.X) {

                                    switch(shape) {
                                    case INNER_LEFT:
                                            // As in the LEFT_RIGHT case, left and right corners
                                            // swap. TOP breaks out to the superclass.
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.INNER_RIGHT);
                                    case INNER_RIGHT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.INNER_LEFT);
                                    case OUTER_LEFT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.OUTER_RIGHT);
                                    case OUTER_RIGHT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, ShapeRoof.OUTER_LEFT);
                                    case STRAIGHT:
                                            return state.func_185907_a(Rotation.CLOCKWISE_180);
                                    default:
                                            break;
                                    }
                            }
            }

            // Also handles every Mirror value not matched by the cases above.
            return super.func_185471_a(state, mirrorIn);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only FACING is turned and SHAPE is kept: LEFT, RIGHT, INNER and OUTER are relative
            // to FACING, and a rotation, unlike a mirror, keeps handedness.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
	@Deprecated
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
            // Uses the state before replacement, so the offset follows the old block's FACING: one
            // step along it, then func_177984_a from there.
            BlockPos topPos = pos.func_177972_a(state.func_177229_b(Roof.FACING)).func_177984_a();
            BlockState tState = worldIn.func_180495_p(topPos);
            // Requiring a different block in newState keeps changes between states of this block,
            // such as SHAPE updates, from touching the neighbour. Only a Roof at topPos is
            // rewritten, and it is set to STRAIGHT whatever getRoofShape would now return.
            if (tState.func_177230_c() instanceof Roof && newState.func_177230_c() != this) {
            worldIn.func_175656_a(topPos, tState.func_206870_a(Roof.SHAPE, ShapeRoof.STRAIGHT));
            }
            
    }
}
