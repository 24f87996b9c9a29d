/*
 * Simulates a finite oil block whose amount lives in LEVEL, falling and spreading on its own,
 * floating on water and feeding fire. Each scheduled tick reads the neighbours and makes one move:
 * it turns into fire under flame, takes on or drops water, sinks or flows sideways through
 * OilHelper, or rises with FLOWUP toward the surface of the surrounding water and overflows
 * upward. Every state change goes through setState, which also schedules the next tick, so the
 * block keeps updating until a tick ends without scheduling. Falling blocks that pass through it
 * take oil from it, and moving living entities are slowed. The burn interfaces let fire code lower
 * LEVEL one step at a time and finally replace the block with MOD_FIRE_BLOCK.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.util.OilHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

/**
 * Oil block whose LEVEL is the amount held, FLOWUP is how far the oil body is lifted off the floor
 * in sixteenths, FACING is a pending flow direction (UP meaning none), and WATERLOGGED with
 * WATERLEVEL describe water sharing the space.
 */
public class Oil extends ModFallingBlock implements ILiquidContainer, LevelBurnBlock, IfMyBurnableBlock{
    public static final Material OIL = new Material.Builder(MaterialColor.field_151646_E).func_200508_c().func_200502_b().func_200507_a().func_200506_i();
    public static final IntegerProperty LEVEL = BlockStateProperties.field_208131_af;
    /**
     * Lift of the oil's lower face in sixteenths of a block; the shape places the oil from FLOWUP
     * up to FLOWUP plus twice LEVEL.
     */
    public static final IntegerProperty FLOWUP = IntegerProperty.func_177719_a("flowup", 0, 15);
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Water level reported by the fluid state while WATERLOGGED is true; ticks copy it from the
     * surrounding water so it follows the neighbours.
     */
    public static final IntegerProperty WATERLEVEL = IntegerProperty.func_177719_a("waterlevel",1, 8);

    /**
     * Shared source for the rescheduling jitter and spreading choices outside tick; the shift
     * distance of a long is taken from its low six bits only.
     */
    public static Random random = new Random(System.currentTimeMillis() << (8 + System.currentTimeMillis()));

    /**
     * The default state is a full, still, dry block: LEVEL 8, FACING UP, FLOWUP 0, not
     * waterlogged, WATERLEVEL 1.
     */
    public Oil(String name) {
        super(Properties.func_200945_a(OIL).func_226896_b_().func_200944_c());
        this.setRegistryName(name);
        this.func_180632_j(this.func_176223_P().func_206870_a(LEVEL, 8).func_206870_a(FACING, Direction.UP).func_206870_a(FLOWUP, 0).func_206870_a(WATERLOGGED, false).func_206870_a(WATERLEVEL,1));
    }

    /**
     * Builds the standard default and then replaces it with one carrying the given LEVEL, so level
     * must be a value the LEVEL property accepts.
     */
    public Oil(String name, int level) {
        this(name);
        this.func_180632_j(this.func_176223_P().func_206870_a(LEVEL, level).func_206870_a(FACING, Direction.UP).func_206870_a(FLOWUP, 0).func_206870_a(WATERLOGGED, false).func_206870_a(WATERLEVEL,1));
    }

    /**
     * The box covers the full footprint and spans vertically from FLOWUP to FLOWUP plus LEVEL
     * times 2; LEVEL 8 with FLOWUP 0 gives 0 to 16, a whole block, while LEVEL 3 with FLOWUP 4
     * gives 4 to 10.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        double i = state.func_177229_b(LEVEL)*2;
        double up = state.func_177229_b(FLOWUP);
        return func_208617_a(0, up, 0, 16, i+up, 16);
    }

    /**
     * Returns the empty shape, so nothing collides with the oil and entities pass into it, which
     * lets the entity collision handler below act on them.
     */
    @Deprecated
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }
    @Override
    public boolean isFireSource(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        if (side == Direction.UP) return true;
        else return true;
    }

    /**
     * Besides answering true, queues a tick 10 later whenever the block above is not
     * MOD_FIRE_BLOCK, so a nearby fire makes the oil re-run its tick, where a fire block above is
     * converted.
     */
    public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        if(world.func_180495_p(pos.func_177984_a()).func_177230_c()!= ModBlock.MOD_FIRE_BLOCK){
            ((World)world).func_205220_G_().func_205360_a(pos, state.func_177230_c(), 10);
        }
        return true;
    }

    /**
     * Only the upward face reports flammability, and only when the block above is empty; every
     * other face and a covered top give 0.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {

        if(face == Direction.UP&&world.func_180495_p(pos.func_177984_a()).func_196958_f())
        {
            return 300;
        }
        else return 0;
    }

    /**
     * Base delay used for all the slow rescheduling in this class; most calls add
     * random.nextInt(25), giving 100 to 124.
     */
    @Override
    public int func_149738_a(IWorldReader worldIn) {
        return 100;
    }
    /**
     * Consumes one level per call for the fire logic: LEVEL 3 becomes 2 with FACING reset to UP
     * and 2 is returned; at LEVEL 1 the block above and this block are cleared and MOD_FIRE_BLOCK
     * takes this position, returning 0.
     */
    @Override
    public int doFireDown(World world,BlockPos pos,BlockState state)
    {
        if(state.func_177229_b(LEVEL)>1)
        {
            int level = state.func_177229_b(LEVEL)-1;
            world.func_175656_a(pos, state.func_206870_a(LEVEL, level).func_206870_a(FACING, Direction.UP));
            return level;
        }
        else
        {
            // Clearing the space above first leaves it empty, so no fire sits over the new fire
            // block.
            world.func_217377_a(pos.func_177984_a(), false);
            world.func_217377_a(pos, false);
            world.func_175656_a(pos, ModBlock.MOD_FIRE_BLOCK.func_176223_P());
            return 0;
        }
    }

    /**
     * The burn amount is simply LEVEL, so a full block reports 8.
     */
    @Override
    public int getBurnLevel(BlockState state)
    {
        return state.func_177229_b(LEVEL);
    }



    /**
     * Every property the class reads or writes must be registered here, or the state lookups and
     * with calls on them would fail.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new IProperty[]{FACING, LEVEL, FLOWUP, WATERLOGGED, WATERLEVEL});
    }

    /**
     * Random ticks run the same logic as scheduled ticks, so oil that has stopped rescheduling
     * still settles again now and then.
     */
    @Deprecated
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        this.func_225534_a_(state, worldIn, pos, random);
    }

    /**
     * Main behaviour step, server side only. Inside it random is the parameter, not the static
     * field. The steps run in priority order and most of them end the tick after one state change.
     */
    @Override
    @Deprecated
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!worldIn.field_72995_K) {
            BlockState upState = worldIn.func_180495_p(pos.func_177984_a());
            Block upBlock = upState.func_177230_c();
            int level = state.func_177229_b(LEVEL);

            // Vanilla fire above is swapped for MOD_FIRE_BLOCK carrying this oil's LEVEL, and the
            // oil itself stays unchanged this tick.
            if(upBlock == Blocks.field_150480_ab)//fire
            {
                worldIn.func_217377_a(pos.func_177984_a(), false);
                worldIn.func_175656_a(pos.func_177984_a(), ModBlock.MOD_FIRE_BLOCK.func_176223_P().func_206870_a(ModFireBlock.LEVEL,level));

                return;
            }
            // fluidLevel is the height of water this block sees: 8 when water or a waterlogged
            // block sits above, otherwise one less than the highest horizontal neighbour.
            int fluidLevel = 0;

            boolean waterlogged = state.func_177229_b(WATERLOGGED);

            BlockState stateUp = worldIn.func_180495_p(pos.func_177984_a());
            Block blockUp = stateUp.func_177230_c();

            int flowup = state.func_177229_b(FLOWUP);

            if (blockUp == Blocks.field_150355_j || (stateUp.func_196959_b(BlockStateProperties.field_208198_y) && stateUp.func_177229_b(BlockStateProperties.field_208198_y))) {
                fluidLevel = 8;
            } else//find the water level flowing in from the sides
            {

                for (int i = 0; i < 4; i++) {
                    IFluidState flstate = worldIn.func_204610_c(pos.func_177972_a(Direction.func_176731_b(i)));
                    // Neighbours at 3 and 6 give 5. A level 8 neighbour gives 7, and a second
                    // level 8 neighbour met later lifts the result to 8, so two full neighbours
                    // count like water above.
                    if (fluidLevel == 7 && flstate.func_206882_g() == 8) {
                        fluidLevel = 8;
                    } else {
                        fluidLevel = Math.max(fluidLevel, flstate.func_206882_g() - 1);
                    }
                }

            }

            // With no water around, a waterlogged or lifted block first drops back to dry, FLOWUP
            // 0 and WATERLEVEL 1, and ends the tick; dry oil at rest continues to the dry flow
            // logic.
            if (fluidLevel == 0)//no water or water level down 1
            {

                if (waterlogged||flowup>0) {
                    setState(worldIn, pos, state.func_206870_a(WATERLOGGED, false).func_206870_a(FLOWUP, 0).func_206870_a(WATERLEVEL, 1)
                    , random.nextInt(25) + this.func_149738_a(worldIn));
                    return;
                }
            } else {
                // With water around, dry oil first becomes waterlogged with WATERLEVEL set to
                // fluidLevel (1 to 8 here) and waits for the next tick before moving.
                if(!waterlogged)
                {
                    setState(worldIn, pos, state.func_206870_a(WATERLOGGED, true).func_206870_a(WATERLEVEL, fluidLevel)
                    , random.nextInt(25) + this.func_149738_a(worldIn));
                    return;
                }
            }
            // Dry behaviour, tried in order: falling, sinking, continuing a pending sideways flow,
            // then picking a new direction.
            if (!waterlogged) {

                // checkFallable is skipped when water is directly below, so oil over water does
                // not fall as a block and instead reaches the flow and float logic.
                if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c()!=Blocks.field_150355_j&&checkFallable(worldIn, pos)) {

                    return;
                }
                // Oil under a burning MOD_FIRE_BLOCK stays put so it keeps feeding that fire.
                if(blockUp == ModBlock.MOD_FIRE_BLOCK) return;

                // First tries to pour downward; a positive result is the amount that left. If it
                // is at least LEVEL the block is removed, otherwise LEVEL drops by that much and
                // FACING resets to UP.
                int flowaway = OilHelper.flowOilTo(worldIn, pos, Direction.DOWN, state.func_177229_b(LEVEL), level, true);
                if (flowaway > 0)
                {
                    if(flowaway>=level) {
                        worldIn.func_217377_a(pos,false);
                        return;
                    }
                    state = state.func_206870_a(LEVEL, state.func_177229_b(LEVEL)-flowaway).func_206870_a(FACING, Direction.UP);

                    setState(worldIn, pos, state, random.nextInt(25) + this.func_149738_a(worldIn));

                    return;
                }

                // A FACING other than UP is the direction chosen on an earlier tick. One level is
                // offered that way; if nothing moves, checkOilOnWater may spread it over water,
                // else FACING returns to UP without a new tick.
                Direction flowdir = state.func_177229_b(FACING);

                if (flowdir != Direction.UP) {//flowing to direction
                    flowaway = OilHelper.flowOilTo(worldIn, pos, flowdir, state.func_177229_b(LEVEL),1 ,true);
                    if (flowaway > 0)
                    {
                        if(flowaway >= state.func_177229_b(LEVEL))
                        {
                            worldIn.func_217377_a(pos, false);
                            return;
                        }
                        state = state.func_206870_a(LEVEL, state.func_177229_b(LEVEL)-flowaway).func_206870_a(FACING, Direction.UP);
                        setState(worldIn, pos, state, random.nextInt(25) + this.func_149738_a(worldIn));

                        return;
                    }
                    if (checkOilOnWater(worldIn, pos, state, random)) return;

                    worldIn.func_175656_a(pos, state.func_206870_a(FACING, Direction.UP));
                    return;
                }

                // A new direction is only stored in FACING here and acted on next tick. A null or
                // UP result leaves the block idle with nothing rescheduled.
                Direction dir = OilHelper.getFlowDirection(worldIn, pos, level, random);
                if (dir == null) return;

                if (dir == Direction.UP) {
                    return;
                }
                state = state.func_206870_a(FACING, dir);
                // Division binds first, so only the base delay is halved: 50 plus up to 24,
                // roughly twice as fast as the other reschedules.
                setState(worldIn, pos, state, random.nextInt(25) + this.func_149738_a(worldIn) / 2);
                return;

            }

            // Waterlogged behaviour: FLOWUP moves one step per tick toward fluidLevel times 2, so
            // the oil floats at the water's surface, e.g. fluidLevel 5 targets FLOWUP 10.
            int i = state.func_177229_b(LEVEL);
                int up = state.func_177229_b(FLOWUP);
            // Too high sinks by one sixteenth with a short 10 tick delay and ends the tick.
            if (up > fluidLevel * 2) {
                up--;
                state = state.func_206870_a(FLOWUP, up);//down 1
                setState(worldIn, pos, state, 10);
                return;
            } else if (up < fluidLevel * 2) {
                // Rising is allowed only while the oil still fits: LEVEL 4 with FLOWUP 8 gives 16
                // and may still rise, reaching 9, while LEVEL 4 at FLOWUP 9 gives 17 and must
                // overflow instead.
                if (i * 2 + up <= 16) {
                    up++;
                    state = state.func_206870_a(FLOWUP, up);//go up 1
                    setState(worldIn, pos, state, 5);
                } else {
                    // Overflow into water above: a waterlogged LEVEL 1 oil block with that water's
                    // level appears above, and this block loses one level and one step of FLOWUP,
                    // or is removed at LEVEL 1.
                    if (i * 2 + up > 16 && stateUp.func_177230_c() == Blocks.field_150355_j) {
                        //if blockup already full water out of block

                        int waterlevel = worldIn.func_204610_c(pos.func_177984_a()).func_206882_g();
                        stateUp = this.func_176223_P().func_206870_a(LEVEL, 1).func_206870_a(FLOWUP, 0).func_206870_a(WATERLOGGED, true).func_206870_a(WATERLEVEL, waterlevel);
                        setState(worldIn, pos.func_177984_a(), stateUp, 10);
                        if (i <= 1) {
                            worldIn.func_217377_a(pos, false);
                            return;
                        }
                        i--;
                        up--;
                        state = state.func_206870_a(LEVEL, i).func_206870_a(FLOWUP, up);
                        setState(worldIn, pos, state, 10);
                    } else if (stateUp.func_177230_c() == Blocks.field_150350_a) {
                        stateUp = ModBlock.OIL.func_176223_P().func_206870_a(LEVEL, 1);
                        worldIn.func_175656_a(pos.func_177984_a(), stateUp);
                        worldIn.func_205220_G_().func_205360_a(pos,state.func_177230_c()  , random.nextInt(25) + this.func_149738_a(worldIn));

                        if (i <= 1) {
                            worldIn.func_217377_a(pos, false);
                            return;
                        }
                        i--;
                        state = state.func_206870_a(LEVEL, i).func_206870_a(FLOWUP, Math.min(++up, 15));
                        setState(worldIn, pos, state, random.nextInt(25) + this.func_149738_a(worldIn));

                    } else if (stateUp.func_177230_c() == ModBlock.OIL && stateUp.func_177229_b(LEVEL) < 8) {
                        stateUp = stateUp.func_206870_a(LEVEL, stateUp.func_177229_b(LEVEL) + 1).func_206870_a(FLOWUP, Math.max(up - 2, 0));
                        setState(worldIn, pos.func_177984_a(), stateUp, random.nextInt(25) + this.func_149738_a(worldIn));
                        if (i <= 1) {
                            worldIn.func_217377_a(pos, false);
                            return;
                        }
                        i--;
                        state = state.func_206870_a(LEVEL, i).func_206870_a(FLOWUP, Math.min(++up, 15));
                        setState(worldIn, pos, state, 10);

                    }

                }

            }

            // While water is present, the oil may also drift sideways with the water's flow vector
            // after any FLOWUP change that did not end the tick.
            if (fluidLevel > 0) {
                Vec3d vec = worldIn.func_204610_c(pos).func_215673_c(worldIn, pos);

                // only the horizontal directions the water flows towards are candidates
                int[] flowprio = new int[]{-1, -1, -1, -1};
                // Only directions matching the sign of the flow's x or z component are marked 0
                // and become candidates; the rest stay at -1 and are skipped.
                if (vec.field_72450_a > 0) flowprio[3] = 0;
                if (vec.field_72450_a < 0) flowprio[1] = 0;
                if (vec.field_72449_c > 0) flowprio[0] = 0;
                if (vec.field_72449_c < 0) flowprio[2] = 0;


                // Each candidate gets a score: the block check on the neighbour's state rules it
                // out, air and water score this LEVEL, waterlogged oil scores this LEVEL minus its
                // LEVEL, dry oil one less again, and any other block keeps 0.
                for (int d = 0; d < 4; d++) {
                    if (flowprio[d] < 0) continue;
                    Direction dir = Direction.func_176731_b(d);
                    BlockState statex = worldIn.func_180495_p(pos.func_177972_a(dir));
                    Block blockx = statex.func_177230_c();
                    if (blockx.func_200124_e(statex)) {
                        flowprio[d] = -1;
                    } else if (blockx == Blocks.field_150350_a) {
                        flowprio[d] = i;
                    } else if (blockx == ModBlock.OIL) {
                        if(statex.func_177229_b(WATERLOGGED))
                        {
                            flowprio[d] = i-statex.func_177229_b(LEVEL);
                        }
                        else flowprio[d] = i -1- statex.func_177229_b(LEVEL);
                    } else if (blockx == Blocks.field_150355_j) {
                        flowprio[d] = i;
                    }
                }

                // Only a score above 0 leads to a move. Example: LEVEL 5 next to air scores 5,
                // beating waterlogged oil of LEVEL 3 at 2.
                int max = 0;
                int count = 0;
                for (int d = 0; d < 4; d++) {
                    max = Math.max(max, flowprio[d]);
                }
                if (max > 0) {
                    for (int d = 0; d < 4; d++) {
                        if (max == flowprio[d])
                            count++;
                    }
                    // x picks one of the tied best directions uniformly. x is decremented at each
                    // tie, so only the chosen one is tried; if its flow fails, x turns negative
                    // and no other tie is tried.
                    int x = random.nextInt(count);
                    for (int d = 0; d < 4; d++) {
                        if (max == flowprio[d]) {
                            if (x == 0) {
                                // One level is offered; on success this block loses a level with
                                // FACING reset, or is removed when the moved amount reaches its
                                // whole LEVEL.
                                int flow = OilHelper.flowOilTo(worldIn, pos, Direction.func_176731_b(d), i, 1, true);
                                if (flow > 0) {
                                    if (flow >= state.func_177229_b(LEVEL)) {
                                        worldIn.func_217377_a(pos, false);
                                        return;
                                    }
                                    state = state.func_206870_a(LEVEL, state.func_177229_b(LEVEL)-1);
                                    state = state.func_206870_a(FACING, Direction.UP);
                                    setState(worldIn, pos, state, 10);
                                    return;
                                }
                            }
                            x--;
                        }

                    }
                }
            }
        }
    }

    /**
     * Landing on the oil cancels only vertical motion, keeping horizontal speed.
     */
    public void func_176216_a(IBlockReader worldIn, Entity entityIn) {
        entityIn.func_213317_d(entityIn.func_213322_ci().func_216372_d(1.0, 0.0, 1.0));
    }
    /**
     * This only acts when plain water is directly below. About 97 out of 100 calls merely
     * reschedule and return true. Otherwise the first direction with at least five water blocks in a
     * straight line costs the oil one level (the block is removed at LEVEL 1) and true is returned.
     */
    public boolean checkOilOnWater(World worldIn,BlockPos pos,BlockState state,Random rand)
    {
        int d,i;
        BlockPos dpos = pos.func_177977_b();
        if (worldIn.func_180495_p(dpos).func_177230_c() == Blocks.field_150355_j) {
            if(rand.nextInt(100)>2)
            {
                worldIn.func_205220_G_().func_205360_a(pos,state.func_177230_c(), func_149738_a(worldIn));
                return true;
            }

            for(d =1; d<=4; d++) {
                Direction dir = Direction.func_176731_b(d);

                // i counts how many water blocks follow the one under the oil in this direction,
                // stopping at the first non-water; it ends at 6 only when all five are water.
                for (i = 1; i <= 5; i++) {
                    if (worldIn.func_180495_p(dpos.func_177967_a(dir,i)).func_177230_c() != Blocks.field_150355_j ) {
                        break;
                    }
                }
                // water reaches at least 5 blocks out in this direction
                if (i > 5) {
                    if(state.func_177229_b(LEVEL)==1)
                    {
                        worldIn.func_217377_a(pos,false);
                        return true;
                    }
                    setState(worldIn, pos, state.func_206870_a(LEVEL, state.func_177229_b(LEVEL)-1), func_149738_a(worldIn));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Entity contact: a falling block is slowed and trades oil with this block, while any other
     * entity only feels drag.
     */
    @Deprecated
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entityIn) {


        double speedFactor = 1.0D;
            if (entityIn instanceof FallingBlockEntity) {
                boolean endfall = false;
            BlockState stateFall = ((FallingBlockEntity) entityIn).func_195054_l();
            FallingBlockEntity entity = (FallingBlockEntity)entityIn;


                // The oil surface height is the block's y plus LEVEL/8 plus FLOWUP/16, with FLOWUP
                // counted only when waterlogged. LEVEL 4, FLOWUP 0 at y 64 gives 64.5, so a
                // falling block is caught once its y is at most 65.
                int levelInto = state.func_177229_b(LEVEL);
                int flowup = 0;
                if(state.func_177229_b(WATERLOGGED))
                {
                    flowup = state.func_177229_b(FLOWUP);
                }
                Block blockInto = state.func_177230_c();


                if(entityIn.func_226278_cu_()-0.5<=levelInto/8.0+flowup/16.0+pos.func_177956_o())
                {
                    double x = entityIn.func_213322_ci().field_72450_a;
                    double y = entityIn.func_213322_ci().field_72448_b;
                    double z = entityIn.func_213322_ci().field_72449_c;
                    // Upward speed is capped at 0.035 and horizontal speed cut to 1%, while
                    // downward speed passes unchanged.
                    if(y>0.035) y= 0.035;
                    x*=0.01;
                    z*=0.01;
                    Vec3d motion = new Vec3d(x,y,z);
                    entityIn.func_213317_d(motion);
                    // endfall marks a falling block that has sunk nearly to this block's floor;
                    // the branches below then hand any oil left here to OilHelper.throwaway and
                    // empty the block.
                    if(entityIn.func_226278_cu_()-0.3<pos.func_177956_o())
                    {
                        endfall = true;
                    }
                }

                // A falling block of this same oil merges into it. Up to a total of 8 the falling
                // entity is removed and FLOWUP is clamped so the oil still fits the block.
                // Example: LEVEL 3 plus 3 gives 6, so FLOWUP is at most 4. A total above 8
                // fills this block, and the remainder goes into the block above.
                if(stateFall.func_177230_c()==blockInto)
                {
                    int levelNew = levelInto+ stateFall.func_177229_b(LEVEL);
                    if(levelNew<=8) {
                        flowup = Math.min(flowup,16-levelNew*2);
                        setState(world, pos, state.func_206870_a(LEVEL, levelNew).func_206870_a(FLOWUP, flowup), 10);
                        entity.field_145813_c = false;
                        entityIn.func_70106_y();
                    }
                    else {
                        setState(world, pos, state.func_206870_a(LEVEL, 8).func_206870_a(FLOWUP, 0), 10);
                        levelNew -= 8;
                        setState(world, pos.func_177984_a(), state.func_206870_a(LEVEL, levelNew).func_206870_a(FLOWUP, 0), 10);

                        ModFallingBlock.setBlockIn((FallingBlockEntity) entityIn, Blocks.field_150350_a.func_176223_P());
                    }
                    return;
                }

                // Falling blocks that are OilIn, or that OilIn.getFilledBlock maps to a filled
                // form, absorb the oil. A fresh filled form starts with levelFall 0, which the
                // increment below turns into OilIn.LEVEL 1.
                Block newBlock = OilIn.getFilledBlock(stateFall.func_177230_c());

                if(stateFall.func_177230_c() instanceof OilIn||newBlock!=null) {
                    int levelFall = 0;
                    if (newBlock != null) {
                        stateFall = newBlock.func_176223_P().func_206870_a(OilIn.LEVEL, 1);
                    } else {
                        levelFall = stateFall.func_177229_b(OilIn.LEVEL);
                    }
                    // Below 4 the falling block gains one level and this block loses one per
                    // contact; when this block runs dry the falling block's state is placed here
                    // and the entity's carried block becomes air.
                    if (levelFall < 4) {
                        levelFall++;
                        levelInto--;

                        ModFallingBlock.setBlockIn((FallingBlockEntity) entityIn, stateFall.func_206870_a(OilIn.LEVEL, levelFall));
                        if(endfall) {
                            OilHelper.throwaway(world, pos, levelInto+1,random);
                            levelInto = 0;
                        }
                        if (levelInto > 0) {
                            setState(world, pos, state.func_206870_a(LEVEL, levelInto), 10);
                        } else {
                            world.func_217377_a(pos, false);


                            setState(world, pos, stateFall.func_206870_a(OilIn.LEVEL, levelFall), 10);

                            ModFallingBlock.setBlockIn((FallingBlockEntity) entityIn, Blocks.field_150350_a.func_176223_P());
                        }
                        return;
                    } else {
                        levelInto--;

                        OilHelper.throwaway(world, pos, 1,random);
                        if(endfall) {
                            OilHelper.throwaway(world, pos, levelInto,random);
                            levelInto = 0;
                        }
                        if (levelInto > 0) {
                            setState(world, pos, state.func_206870_a(LEVEL, levelInto), 10);
                        } else {
                            world.func_217377_a(pos, false);


                            setState(world, pos, stateFall.func_206870_a(OilIn.LEVEL, levelFall), 10);

                            ModFallingBlock.setBlockIn((FallingBlockEntity) entityIn, Blocks.field_150350_a.func_176223_P());
                        }
                        return;
                    }
                } else {
                    // Any other falling block sheds one level per contact through
                    // OilHelper.throwaway. Once the oil is gone the falling block's own state is
                    // set here and the entity carries air.
                    levelInto--;

                    OilHelper.throwaway(world, pos, 1,random);
                    if(endfall)
                    {
                            OilHelper.throwaway(world, pos, levelInto,random);
                            levelInto = 0;
                    }
                    if (levelInto > 0) {
                        setState(world, pos, state.func_206870_a(LEVEL, levelInto), 10);
                    } else {
                        world.func_217377_a(pos, false);
                        setState(world, pos, stateFall, 10);
                        ModFallingBlock.setBlockIn((FallingBlockEntity)entityIn,Blocks.field_150350_a.func_176223_P());
                    }
                    return;
                }
            }

        else {
            // For LEVEL 2 the formula gives 0.04, which the next line lifts to 0.051; the factor
            // scales the entity's movement inputs and its step from the previous position.
            speedFactor = 0.05 - 0.005 * state.func_177229_b(LEVEL);
            if (speedFactor < 0.05) speedFactor = 0.051;
            if (entityIn instanceof LivingEntity) {
                    LivingEntity entity = (LivingEntity) entityIn;

                    double dx = entity.func_226277_ct_() - entity.field_70169_q;
                    double dy = entity.func_226278_cu_() - entity.field_70167_r;
                    double dz = entity.func_226281_cx_() - entity.field_70166_s;
                // 0.0025 is 0.05 squared, so only entities that moved more than 0.05 since the
                // last tick are held back; slower ones pass untouched, which leaves them able to
                // start moving.
                if(dx*dx+dy*dy+dz*dz>0.0025) {
                    entity.field_191988_bg *= speedFactor;
                    entity.field_70702_br *= speedFactor;
                    entity.field_70701_bs *= speedFactor;
                    entity.func_70107_b(
                            entity.field_70169_q + dx * speedFactor,
                            entity.field_70167_r + dy * speedFactor,
                            entity.field_70166_s + dz * speedFactor);
                }
                }

        }
    }
    /**
     * Drops one item from ModItem.OIL chosen by LEVEL modulo 8: LEVEL 3 picks index 3 and a full
     * LEVEL 8 picks index 0.
     */
    @Deprecated
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        Item item = ModItem.OIL[state.func_177229_b(LEVEL)%8];

        ItemStack stack = new ItemStack(item,1);

        List<ItemStack> list = new ArrayList<>();
        list.add(stack);

        return list;
    }


    /**
     * While waterlogged the block reports flowing water at WATERLEVEL, which the water neighbours
     * see and which the tick's spreading step reads back as a flow vector.
     */
    @Override
    public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207207_a(state.func_177229_b(WATERLEVEL), false) : super.func_204507_t(state);
    }

    /**
     * Accepts only water and only when not already waterlogged, matching the check in the method
     * below.
     */
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return !state.func_177229_b(WATERLOGGED) && fluidIn == Fluids.field_204546_a;
    }

    /**
     * Waterlogs the block and schedules a water tick, with the world write skipped by the world
     * check; it returns true whether or not the write happened. WATERLEVEL keeps its current value
     * until a tick sets it from the neighbours.
     */
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
            if (!worldIn.func_201670_d()) {
                worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, true), 3);
                worldIn.func_205219_F_().func_205360_a(pos, fluidStateIn.func_206886_c(), fluidStateIn.func_206886_c().func_205569_a(worldIn));
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * A placed block starts full at LEVEL 8 with FACING taken from the context, and is waterlogged
     * when water already occupies the spot.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos blockpos = context.func_195995_a();
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(blockpos);
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == Fluids.field_204546_a);


    }

    /**
     * Every state change here is written with flag 3, schedules this block's next tick after
     * ticktime, and notifies neighbours, so neighbouring oil reacts and this block keeps
     * simulating.
     */
    public static void setState(World worldIn,BlockPos pos,BlockState state,int ticktime)
    {
        worldIn.func_180501_a(pos,state,3);
        worldIn.func_205220_G_().func_205360_a(pos,state.func_177230_c(),ticktime);
        worldIn.func_195593_d(pos,state.func_177230_c());
    }

    /**
     * Harvesting passes the whole LEVEL to OilHelper.throwaway; if a positive amount is returned,
     * the block is written back at that LEVEL and ticks again 20 later.
     */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        int level = state.func_177229_b(LEVEL);
        level = OilHelper.throwaway(worldIn,pos,level,random);
        if(level>0)
        {

            setState(worldIn,pos,state.func_206870_a(LEVEL,level),20);

        }
    }
}
