/*
 * Moves a custom oil fluid through the world one block at a time, using ModBlock.OIL states with
 * LEVEL, WATERLOGGED, FLOWUP and WATERLEVEL properties and OilIn blocks whose LEVEL tops out at 4.
 * getFlowDirection scores the four indexed sides through getFlowPriority, which recurses over
 * neighbours and uses checkflowOilTo to rate a single target without writing anything; flowOilTo
 * then performs a move and reports how much oil left the source. PlaceOilBlock handles bucket
 * placement aimed by the client's view ray, while reciveOil and throwaway deposit leftover oil one
 * unit at a time around a position. Every method is static and works only on the World passed in.
 */
package com.dranevan.wilpitomod.util;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.blocks.OilIn;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Oil helpers and functions
 */
public class OilHelper {
	
	/**
	 * Oil specific flow function
	 * @param world Current World
	 * @param oil Current Oil coordinate
	 * @param direction Flow direction
	 * @param amount Amount of oil to flow
	 * @param maxflow Maximum amount of oil to move
	 * @param pushprio allows flowing into oil that is only one level lower
	 * @return Amount of oil moved, -1 if the target can't take oil
	 */
	public static int flowOilTo(World world, BlockPos oil, Direction direction, int amount, int maxflow, boolean pushprio) {
		// state is the neighbour in the given direction and is the block written to; sourceState
		// is the source position itself.
		BlockState state = world.func_180495_p(oil.func_177972_a(direction));
		// sourceState is read only in the sideways water branch, where its FLOWUP seeds a new
		// waterlogged oil block.
		BlockState sourceState = world.func_180495_p(oil);
		Block flowToBlock = state.func_177230_c();
		// Returns -1 when the target is an OilIn already at LEVEL 4, or is not an OilIn, has no
		// OilIn.getFilledBlock counterpart and func_200124_e holds for its state; 0 instead means
		// the target exists but took nothing this time.
		if ((!(flowToBlock instanceof OilIn) && OilIn.getFilledBlock(flowToBlock) == null && flowToBlock.func_200124_e(state)) ||
				(flowToBlock instanceof OilIn && state.func_177229_b(OilIn.LEVEL) == 4)) {
			return -1;
		}
		if (direction == Direction.DOWN) {
			BlockPos topos = oil.func_177977_b();
			
			// Water, or oil already sharing a block with water, splits the space: room is 9 minus
			// the oil level minus the water level, so water at 3 with no oil leaves 6, and with
			// maxflow 4 and amount 2 the move is 2.
			if (flowToBlock == Blocks.field_150355_j || (flowToBlock instanceof Oil && state.func_177229_b(Oil.WATERLOGGED))) {
				int wlevel = world.func_204610_c(topos).func_206882_g();
				if (wlevel == 8) {
					return 0;
				}
				int toLevel = 0;
				if (flowToBlock instanceof Oil) {
					toLevel = state.func_177229_b(Oil.LEVEL);
				}
				int i = Math.min(maxflow, 9 - toLevel - wlevel);
				if (i <= 0) {
					return 0;
				}
				if (i >= amount) {
					i = amount;
				}
				if (flowToBlock == ModBlock.OIL) {
					// Topping up existing waterlogged oil lowers FLOWUP by one, clamped at zero; a
					// fresh waterlogged block starts with FLOWUP at twice the water level.
					Oil.setState(world, topos, state.func_206870_a(Oil.LEVEL, toLevel + i).func_206870_a(Oil.FLOWUP, Math.max(0, state.func_177229_b(Oil.FLOWUP) - 1)), 10);
				} else {
					Oil.setState(world, topos, ModBlock.OIL.func_176223_P()
							.func_206870_a(Oil.WATERLOGGED, true).func_206870_a(Oil.LEVEL, i).func_206870_a(Oil.FLOWUP, wlevel * 2), 10);
				}
				
				// state still holds the block that was below before the write, so that block's
				// func_149738_a value is used for the entry queued at topos.
				world.func_205220_G_().func_205360_a(topos, state.func_177230_c(), state.func_177230_c().func_149738_a(world));	
				return i;
			} 
			// A block passing the material check is replaced by fresh oil holding the whole
			// possible move, min(amount, maxflow).
			if (flowToBlock.func_149688_o(state).func_76222_j()) {
				int flow = Math.min(amount, maxflow);
				state = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, flow);
				Oil.setState(world, topos, state, state.func_177230_c().func_149738_a(world));
				return flow;
			} else if (flowToBlock instanceof Oil && !state.func_177229_b(Oil.WATERLOGGED)) {
				int level = state.func_177229_b(Oil.LEVEL);
				if (level < 8) {
					int flow = Math.min(amount, maxflow);
					// Dry oil below is filled only up to 8: level 6 with amount 5 and maxflow 4
					// moves just 2; a full block falls through to return 0.
					flow = Math.min(8-level, flow);
					Oil.setState(world, topos, state.func_206870_a(Oil.LEVEL, level + flow), state.func_177230_c().func_149738_a(world));
					return flow;
				} 
			} else if (flowToBlock instanceof OilIn) {
				int level = state.func_177229_b(OilIn.LEVEL);
				if (level < 4) {
					// OilIn takes exactly one unit per call, and only below LEVEL 4.
					Oil.setState(world, topos, state.func_206870_a(OilIn.LEVEL, level + 1), state.func_177230_c().func_149738_a(world));
					return 1;
				}
			} else {
				// Any other block is swapped for its filled counterpart at LEVEL 1; without one
				// nothing moves.
				Block fluidblock = OilIn.getFilledBlock(flowToBlock);
				if (fluidblock == null) {
					return 0;
				}
				state = fluidblock.func_176223_P().func_206870_a(OilIn.LEVEL, 1);
				Oil.setState(world, topos, state, state.func_177230_c().func_149738_a(world));
				return 1;
			}
		} else {
			BlockPos topos = oil.func_177972_a(direction);
			if (flowToBlock == Blocks.field_150355_j || (flowToBlock instanceof Oil && state.func_177229_b(Oil.WATERLOGGED))) {
				int wlevel = world.func_204610_c(topos).func_206882_g();
				int toLevel = 0;
				if (flowToBlock instanceof Oil) {
					toLevel = state.func_177229_b(Oil.LEVEL);
				}
				// Sideways into water the room is only 8 minus the oil already there, with no
				// deduction for the water level as in the downward case.
				int i = Math.min(maxflow, 8 - toLevel);
				if (i <= 0) {
					return 0;
				}
				if (i >= amount) {
					i = amount;
				}
				if (flowToBlock == ModBlock.OIL) {
					int flowup = state.func_177229_b(Oil.FLOWUP) - 1;
					toLevel += i;
					
					// FLOWUP drops by one and is capped so twice the new level plus FLOWUP stays
					// at or below 17: oil at 3 gaining 2 reaches 5, so a FLOWUP of 10 becomes 9
					// and then 7.
					flowup = Math.max(0, Math.min(17 - toLevel * 2 , flowup));
					Oil.setState(world, topos, state.func_206870_a(Oil.LEVEL, toLevel).func_206870_a(Oil.FLOWUP, flowup), 10);
				} else {
					// New waterlogged oil inherits FLOWUP from the source oil, limited to twice
					// the water level, and records that water level in WATERLEVEL.
					int flowup = 0;
					if (sourceState.func_177230_c() == ModBlock.OIL) {
						flowup = sourceState.func_177229_b(Oil.FLOWUP);
					}
					state = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, i).func_206870_a(Oil.WATERLOGGED, true)
							.func_206870_a(Oil.FLOWUP, Math.min(wlevel * 2, flowup)).func_206870_a(Oil.WATERLEVEL, wlevel);
					Oil.setState(world, topos, state, 10);
					//set waterfall
					world.func_205219_F_().func_205360_a(oil, Fluids.field_204546_a, 2);
					world.func_205219_F_().func_205360_a(topos, Fluids.field_204546_a, 2);
				}
				world.func_205220_G_().func_205360_a(topos, state.func_177230_c(), state.func_177230_c().func_149738_a(world));	
				return i;
			} else if (flowToBlock == Blocks.field_150350_a && (amount > 1 || flowToBlock.func_149688_o(state).func_76222_j() && (amount > 2) || pushprio)) {
				int flow = Math.min(amount, maxflow);
				state = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, flow);
				Oil.setState(world, topos, state, state.func_177230_c().func_149738_a(world));
				return flow;
			} else if (flowToBlock instanceof Oil) {
				int level = state.func_177229_b(Oil.LEVEL);
				// Sideways flow into oil keeps a slope: with amount 5 a neighbour at 3 takes one
				// unit, one at 4 only with pushprio, and one at 5 or more none.
				if (level < amount - 1 || level == amount -1 && pushprio) {
					Oil.setState(world, topos, state.func_206870_a(Oil.LEVEL, level + 1), state.func_177230_c().func_149738_a(world));
					return 1;
				}
			} else if (flowToBlock instanceof OilIn) {
				int level = state.func_177229_b(OilIn.LEVEL);
				// OilIn follows the same slope rule and also its cap of 4.
				if (level < 4 && (level < amount - 1 || (level == amount -1 && pushprio))) {
					Oil.setState(world, topos, state.func_206870_a(OilIn.LEVEL, level + 1), state.func_177230_c().func_149738_a(world));
					return 1;
				}
			} else {
				Block fluidblock = OilIn.getFilledBlock(flowToBlock);
				if (fluidblock == null) {
					return 0;
				}
				state = fluidblock.func_176223_P().func_206870_a(OilIn.LEVEL, 1);
				Oil.setState(world, topos, state, state.func_177230_c().func_149738_a(world));
				return 1;
			}
		}
		return 0;
	}
	

	/**
	 * Call fluid onDestory
	 * @param world Current World
	 * @param pos Block coordinate
	 * @param topos Target block coordinate
	 */
	public static void oilFlowedAway(World world, BlockPos pos, BlockPos topos) {
		IFluidState fstate = world.func_204610_c(pos);
		// An empty source returns at once, so the target is not handled either in that case.
		if (fstate.func_206888_e()) {
			 return;
		}
		Fluid fluid = fstate.func_206886_c();
		FlowingFluid flfluid = null;
		//source fluid destroy 
		if (fluid instanceof FlowingFluid) {
			flfluid = (FlowingFluid)fluid;
			// func_207191_a runs only for FlowingFluid instances; other fluids are left alone.
			flfluid.func_207191_a(world, pos, fstate);
		} 
		//target fluid destroy
		BlockState state = world.func_180495_p(topos);
		// The target's fluid is read from its block state rather than through the world lookup
		// used for the source.
		fstate = state.func_204520_s();
		if (fstate.func_206888_e()) {
			 return;
		}
		fluid = fstate.func_206886_c();
		if (fluid instanceof FlowingFluid) {
			flfluid = (FlowingFluid)fluid;
			flfluid.func_207191_a(world, topos, fstate);
		}
	}
	/**
	 * Get flow Direction for oil
	 * 
	 * @param worldIn Current World
	 * @param pos Oil coordinate
	 * @param level Oil level
	 * @param rand Random
	 * @return Flow Direction, UP if no side is preferred, null if oil can't flow anywhere
	 */
	public static Direction getFlowDirection(World worldIn, BlockPos pos, int level, Random rand) {
        // One score per side; -1 means blocked, 64 means a drop was found at or near that side.
        int[] flowprio = new int[] {0,0,0,0};
        int maxprio = -1;
        for(int i = 0;i < 4;++i) {
        	Direction dir = Direction.func_176731_b(i);
        	flowprio[i] = getFlowPriority(worldIn, pos, level, dir, 4);
           
           maxprio = Math.max(maxprio, flowprio[i]);
        }
        // Every side blocked gives null, telling the caller the oil cannot move.
        if (maxprio == -1) {
        	return null;
        }
        if (maxprio > 0) {
        	// Any side scoring at least half the best, and at least 1, is a candidate: scores {64,
        	// 10, 40, -1} give a bar of 32, so sides 0 and 2 qualify and one is picked at random.
        	maxprio = Math.max(maxprio / 2, 1);
        	int count = 0;
        	for(int i = 0;i < 4;++i) {
        		if (flowprio[i] >= maxprio) {
        			count++;
        		}
        	}
        	int j = 0;
        	if (count > 1) {
        		// j counts down over the candidates in index order, so the j-th qualifying side is
        		// returned.
        		j = rand.nextInt(count);
        	}
        	for(int i = 0;i < 4;++i) {
        		if (flowprio[i] >= maxprio) {
        			if (j == 0) {
            			return Direction.func_176731_b(i);
        			}
        			j--;
        		}
        	}
        }
       
        // When the best score is 0 no side offers a drop, so UP signals no preferred side.
        return Direction.UP;
	}
	/**
	 * Find flow details, searching neighbours up to the given depth
	 * @return Flow priority, 64 if oil can fall down behind the neighbour, -1 if blocked
	 */
	public static int getFlowPriority(World worldIn, BlockPos pos, int level, Direction dir, int deep) {
		int flowprio = -1;
		// The direct move from pos is rated first; a blocked side ends the search with -1.
		int prio = OilHelper.checkflowOilTo(worldIn, pos, dir, level);
        if (prio < 0) {
        	return -1;
        }
		BlockPos chkPos = pos.func_177972_a(dir);
		// A drop beneath the neighbour outranks any sideways spread.
		int prio2 = checkflowOilTo(worldIn, chkPos, Direction.DOWN, level);
        if (prio2 > 0) {
        	//empty parts has much more priority
        	return 64;
        }
		// deep counts remaining steps; from the starting value of 4 the search looks five cells
		// out before only the direct rating is returned.
		deep--;
		if (deep < 0) {
			return prio;
		}
        // maxprio starts at 0, so blocked children (-1) add nothing rather than subtracting.
        int maxprio = 0;
        for(int i = 0;i < 4;++i) {
			Direction dir2 = Direction.func_176731_b(i);
			// Each step skips dir.func_176734_d(), so at most three sides are searched from
			// chkPos.
			if (dir2 != dir.func_176734_d()) {
				flowprio = OilHelper.getFlowPriority(worldIn, chkPos, level, dir2, deep);
				maxprio = Math.max(maxprio, flowprio);
			}
		}
        // Each step away halves the child's weight: a direct score of 32 with a best child of 64
        // yields 64.
        return maxprio / 2 + prio;
	}

	/**
	 * Checks how well oil could flow in the given direction without changing the world
	 * 
	 * @return Flow priority, -1 if oil can't flow there
	 */
	public static int checkflowOilTo(World world, BlockPos pos, Direction dir, int level) {
		BlockState state = world.func_180495_p(pos.func_177972_a(dir));
		int oil_level;
		Block block = state.func_177230_c();
		if (dir == Direction.DOWN) {
			// pos is moved down so the water check below reads the fluid of the target cell.
			pos = pos.func_177977_b();
			// Below, a block passing func_196261_e or the material check (water excluded) is worth
			// 64.
			if (block.func_196261_e(state) || (block != Blocks.field_150355_j && block.func_149688_o(state).func_76222_j())) {
				return 64;
			} else if (block instanceof Oil) {
				oil_level = state.func_177229_b(Oil.LEVEL);
				// Oil below that is not full also scores 64; full oil falls through to -1.
				if (oil_level < 8) {
					return 64;
				}
			} else if (block instanceof OilIn) {
				oil_level = state.func_177229_b(OilIn.LEVEL);
				if (oil_level < 4) {
					return 16;
				}
			} else if (block == Blocks.field_150355_j && !world.func_204610_c(pos).func_206889_d()
					&& world.func_204610_c(pos).func_177229_b(FlowingFluid.field_207210_b) < 8) {
				// Water below counts only when its fluid state fails func_206889_d and its
				// field_207210_b value is under 8.
				return 16;
			} else {
				// Any other block scores 16 if OilIn.getFilledBlock has a counterpart for it,
				// otherwise -1.
				block = OilIn.getFilledBlock(block);
				if (block == null) {
					return -1;
				} else {
					return 16;
				}
			}
		} else {
			// Sideways, field_150350_a scores (level - 1) * 16, so level 5 gives 64 and level 1
			// gives 0; blocks passing the material check count the same only once level exceeds 2.
			if (block == Blocks.field_150350_a || (block.func_149688_o(state).func_76222_j() && level > 2)) {
				return (level-1) * 16;
			} else if (block instanceof Oil) {
				oil_level = state.func_177229_b(Oil.LEVEL);
				// Oil beside scores by the step down to it: level 5 against a neighbour at 2 gives
				// (4 - 2) * 16 = 32, and a neighbour at 4 or above gives -1.
				if (oil_level < level - 1) {
					return ((level-1) - oil_level) * 16;
				}
			} else if (block instanceof OilIn) {
				oil_level = state.func_177229_b(OilIn.LEVEL);
				// OilIn is compared against level itself rather than level - 1, and must be under
				// 4.
				if (oil_level < 4 && oil_level < level) {
					return (level-oil_level) * 16;
				}
			} else {
				block = OilIn.getFilledBlock(block);
				if (block == null) {
					return -1;
				} else {
					// A block with a filled counterpart scores level * 16, the highest sideways
					// rating.
					return level * 16;
				}
					
			}
		}
		return -1;
	}

	/**
	 * Place Oil From Bucket
	 * @param context Item use context
	 * @param newstate Oil state to place
	 * @return true if oil was placed
	 */

	public static boolean PlaceOilBlock(BlockItemUseContext context, BlockState newstate) {
		BlockPos pos;
		boolean success = false;
		// Only LEVEL is taken from newstate; placed blocks are built from the oil default state.
		int placelevel = newstate.func_177229_b(Oil.LEVEL);

    	// The aim comes from the client's view entity, not from the context: two 20-block traces,
    	// the second with the fluid flag set.
    	Minecraft mc = Minecraft.func_71410_x();
		Entity entity = mc.func_175606_aa();
		RayTraceResult rayTraceBlock = entity.func_213324_a(20.0D, 0.0F, false);
		RayTraceResult rayTraceFluid = entity.func_213324_a(20.0D, 0.0F, true);
		BlockPos blockpos1 = null;
		BlockPos blockpos2 = null;
		if (rayTraceBlock.func_216346_c() == RayTraceResult.Type.BLOCK) { // BLOCK
			blockpos1 = ((BlockRayTraceResult)rayTraceBlock).func_216350_a();
		}
		if (rayTraceFluid.func_216346_c() == RayTraceResult.Type.BLOCK) { //LIQUID
			blockpos2 = ((BlockRayTraceResult)rayTraceFluid).func_216350_a();
		}
		Direction face = context.func_196000_l();
        // The fluid hit wins only when it differs from the block hit, so oil aimed at water lands
        // in the water rather than behind it.
        if (blockpos2 == null || blockpos2.equals(blockpos1)){
        	pos = blockpos1;
        } else {
        	pos = blockpos2;
        }
		//no selected block
        if (pos == null) {
        	return false;
        }
		//first try the most probably tageted block
		BlockPos pos2 = pos.func_177972_a(face);
        World world = context.func_195991_k();
		BlockState state = world.func_180495_p(pos);
		//Oil to Oil flow
		if (state.func_177230_c() == ModBlock.OIL) {
			//not waterlogged
			if (!state.func_177229_b(Oil.WATERLOGGED)) {
				// Dry oil takes the bucket only if the sum stays within 8; 6 plus 3 is refused
				// here and left to pos2.
				if (state.func_177229_b(Oil.LEVEL) + placelevel <= 8) {
					world.func_180501_a(pos, state.func_206870_a(Oil.LEVEL, state.func_177229_b(Oil.LEVEL) + placelevel), 3);
					world.func_205220_G_().func_205360_a(pos, state.func_177230_c(), state.func_177230_c().func_149738_a(world));
					success = true;
				}
			} else {
				//waterlogged Oil
				int up = state.func_177229_b(Oil.FLOWUP);
				// Waterlogged oil accepts while FLOWUP plus twice the combined level stays under
				// 17: FLOWUP 6, level 2 and placelevel 3 give 16, which passes.
				if ((up + ((state.func_177229_b(Oil.LEVEL) + placelevel) * 2)) < 17) {
					world.func_180501_a(pos, state.func_206870_a(Oil.LEVEL, state.func_177229_b(Oil.LEVEL) + 1), 3);
					world.func_205220_G_().func_205360_a(pos, state.func_177230_c(), 15);
					success = true;
				}	
			}
		//Water to Waterlogged Oil
		} else if (state.func_177230_c() == Blocks.field_150355_j) {
			int waterlevel = state.func_204520_s().func_206882_g();
			if (waterlevel < 8) {
				// New waterlogged oil caps FLOWUP by twice the water level and by 17 minus twice
				// the oil level: water 3 with placelevel 4 gives min(6, 9) = 6.
				BlockState toState = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, placelevel).func_206870_a(Oil.WATERLOGGED, true)
						.func_206870_a(Oil.FLOWUP, Math.min(waterlevel * 2, 17 - (placelevel * 2))).func_206870_a(Oil.WATERLEVEL, waterlevel);
				world.func_180501_a(pos, toState, 3);
				world.func_205220_G_().func_205360_a(pos, toState.func_177230_c(), 15);
				//set waterfall
				Vec3d v = state.func_204520_s().func_215673_c(world, pos);
				// The fluid's func_215673_c vector is turned into a Direction and reversed, and
				// the neighbour that way gets the same field_204546_a entry as pos.
				BlockPos posFrom = pos.func_177972_a(Direction.func_210769_a(v.field_72450_a, v.field_72448_b, v.field_72449_c).func_176734_d());
				world.func_205219_F_().func_205360_a(posFrom, Fluids.field_204546_a, 2);
				world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, 2);

				success = true;
			}

		}

        // The second cell is tried only if pos took nothing.
        if (!success) {
    		//nope second block possibility
    		state = world.func_180495_p(pos2);
    		if (state.func_177230_c() == ModBlock.OIL) {
    			// Unlike at pos, oil at pos2 is filled without looking at WATERLOGGED or FLOWUP.
    			if (state.func_177229_b(Oil.LEVEL) + placelevel <= 8) {
    				Oil.setState(world, pos2, state.func_206870_a(Oil.LEVEL, state.func_177229_b(Oil.LEVEL) + placelevel), state.func_177230_c().func_149738_a(world));
    				success = true;
    			}
    		} else if (state.func_177230_c() == Blocks.field_150355_j) {
    			int waterlevel = state.func_204520_s().func_206882_g();
    			if (waterlevel < 8) {
    				BlockState toState = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, placelevel).func_206870_a(Oil.WATERLOGGED, true)
    						.func_206870_a(Oil.FLOWUP, Math.min(waterlevel * 2, 17 - (placelevel * 2))).func_206870_a(Oil.WATERLEVEL, waterlevel);
    				world.func_180501_a(pos2, toState, 3);
    				//set waterfall
    				Vec3d v = state.func_204520_s().func_215673_c(world, pos2);
    				BlockPos posFrom = pos2.func_177972_a(Direction.func_210769_a(v.field_72450_a, v.field_72448_b, v.field_72449_c).func_176734_d());
    				world.func_205219_F_().func_205360_a(posFrom, Fluids.field_204546_a, 2);
    				world.func_205219_F_().func_205360_a(pos2, Fluids.field_204546_a, 2);
    				success = true;
    			}
    		} else if (state.func_196958_f() || state.func_177230_c().func_149688_o(state).func_76222_j()) {
    			state = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, placelevel);
    			Oil.setState(world, pos2, state, state.func_177230_c().func_149738_a(world));
				success = true;
    		}
        }
		return success;
	}
	/**
	 * Tries to put level units of oil at pos and returns how many were accepted, 0 when none fit.
	 */
	public static int reciveOil(World worldIn, BlockPos pos, int level) {
		BlockState state = worldIn.func_180495_p(pos);
		Block block = state.func_177230_c();
        // A func_196958_f block, or one other than water passing the material check, is replaced
        // outright with oil at the requested level.
        if (state.func_196958_f() || (block != Blocks.field_150355_j && block.func_149688_o(state).func_76222_j())) {
        	Oil.setState(worldIn, pos, ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, level), 20);
        	return level;
        } else {
			if (block instanceof Oil) {
				int tlevel = state.func_177229_b(Oil.LEVEL);
				int flowup = 0;
				// FLOWUP only counts against the room when the oil shares its block with water.
				if (state.func_177229_b(Oil.WATERLOGGED)) {
					flowup = state.func_177229_b(Oil.FLOWUP);
				}
				
				// Full when twice the level plus FLOWUP reaches 16, e.g. level 6 with FLOWUP 4.
				if (tlevel * 2 + flowup >= 16) {
					return 0;
				}
				// Room is 8 minus half of FLOWUP rounded down minus the level: level 3 with FLOWUP
				// 5 leaves 3, so a request of 1 is met and the block goes to 4.
				level = (int)(Math.min(level, 8 - Math.floor((float)flowup / 2) - tlevel));
				Oil.setState(worldIn, pos, state.func_206870_a(Oil.LEVEL, level+ tlevel), 20);
				return level;
			}
		}
		return 0;
	}

	/**
	 * Spreads level units one at a time into nearby cells over up to 15 random attempts and
	 * returns the units that found no place.
	 */
	public static int throwaway(World worldIn, BlockPos pos, int level, Random random) {
		int tries;
		Direction dir;
		for (tries = 0; level > 0 && tries < 15; tries++) {
			// Each attempt places at most one unit, because every success ends the attempt with
			// continue.
			dir = Direction.func_176731_b(random.nextInt(4));
			//above
			BlockState state = worldIn.func_180495_p(pos.func_177984_a());
			// When the cell above passes func_196958_f, the cell above and over in dir is tried,
			// on a coin flip after its two sides, before anything at the same height.
			if (state.func_196958_f()) {
				BlockPos npos = pos.func_177984_a().func_177972_a(dir);
				state = worldIn.func_180495_p(npos);
				if (state.func_196958_f()) {
					//vary side
					if (random.nextBoolean()) {
						BlockPos npos2 = npos.func_177972_a(dir.func_176746_e());
						int flowaway = reciveOil(worldIn,npos2, 1);
						if (flowaway > 0) {
							level--;
							continue;
						}
						npos2 = npos.func_177972_a(dir.func_176735_f());
						flowaway = reciveOil(worldIn,npos2, 1);
						if (flowaway > 0) {
							level--;
							continue;
						}
					}
					int flowaway = reciveOil(worldIn,npos, 1);
					if (flowaway > 0) {
						level--;
						continue;
					}
				}
			}
			// Next the same-height neighbour in dir, on a coin flip preceded by the cell two steps
			// out, provided the neighbour passes func_196958_f.
			BlockPos npos = pos.func_177972_a(dir);
			state = worldIn.func_180495_p(npos);
			if (state.func_196958_f()) {
				//vary side
				if (random.nextBoolean()) {
					BlockPos npos2 = npos.func_177972_a(dir);
					int flowaway = reciveOil(worldIn,npos2, 1);
					if (flowaway > 0) {
						level--;
						continue;
					}
				}
				int flowaway = reciveOil(worldIn,npos, 1);
				if (flowaway > 0) {
					level--;
					continue;
				}
			}
			// As a last resort the cell directly above is offered one unit whatever it holds;
			// reciveOil decides whether it fits.
			int flowaway = reciveOil(worldIn,pos.func_177984_a(), 1);
			if (flowaway > 0) {
				level--;
			}
		}
		return level;
	}
}
