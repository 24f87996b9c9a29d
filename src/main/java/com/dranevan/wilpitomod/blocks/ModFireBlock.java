/*
 * A fire block that adds a LEVEL property (1 to 8), copied from the oil block it rests on, and
 * does its own work only while the block under it implements IfMyBurnableBlock. func_196448_a
 * builds a placement state and sets LEVEL from Oil.LEVEL of the block below, or to 8 when that
 * block is not oil. The tick runs the parent tick and then queues further ticks. Once age reaches
 * 15 it may draw fuel through doFireDown, and it tries tryCatchFire on twelve nearby positions.
 * tryCatchFire places new copies through func_196448_a, so spreading uses the same LEVEL lookup as
 * placement.
 */
package com.dranevan.wilpitomod.blocks;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FireBlock;
import net.minecraft.block.SixWayBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ModFireBlock extends FireBlock implements IFMyBlock
{
    protected MyRenderType renderType = MyRenderType.SOLID;

    /**
     * Holds 1 to 8 and mirrors Oil.LEVEL of the block below. A value of 8 is used whenever that
     * block is not ModBlock.OIL.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.func_177719_a("level", 1, 8);

    /**
     * Copies the SixWayBlock map with the DOWN entry filtered out, so a lookup for DOWN returns
     * null and the placement loop skips that side.
     */
    private static final Map<Direction, BooleanProperty> FACING_TO_PROPERTY_MAP = SixWayBlock.field_196491_B.entrySet().stream()
            .filter((entry) -> entry.getKey() != Direction.DOWN).collect(Util.func_199749_a());

    protected ModFireBlock(String name, Block baseblock)
    {
        super(Block.Properties.func_200950_a(baseblock).func_200944_c());
        this.setRegistryName(name);
        // The default state starts with age at 0 and LEVEL at its maximum of 8.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(field_176543_a, 0).func_206870_a(ModFireBlock.LEVEL, 8));
        setRenderList(baseblock);
    }

    @Override
    public MyRenderType getRenderType()
    {
        return this.renderType;
    }

    @Override
    public void setRenderType(MyRenderType renderType)
    {
        this.renderType = renderType;
    }

    public BlockState func_196448_a(IBlockReader worldIn, BlockPos pos)
    {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        // Fallback for a non-oil block below. Oil with Oil.LEVEL 3 under pos gives a fire with
        // LEVEL 3, and anything else gives 8.
        int level = 8;
        if(blockstate.func_177230_c() == ModBlock.OIL)
        {
            level = blockstate.func_177229_b(Oil.LEVEL);
        }
        // When neither pos nor the top face of the block below can hold the fire, each side
        // property is set from whether that neighbour can catch fire. Otherwise only LEVEL is set
        // on the default state.
        if (!this.canCatchFire(worldIn, pos, Direction.UP) && !Block.func_220056_d(blockstate, worldIn, blockpos, Direction.UP))
        {
            BlockState blockstate1 = this.func_176223_P().func_206870_a(ModFireBlock.LEVEL, level);

            for (Direction direction : Direction.values())
            {
                BooleanProperty booleanproperty = FACING_TO_PROPERTY_MAP.get(direction);
                if (booleanproperty != null)
                {
                    blockstate1 = blockstate1.func_206870_a(booleanproperty, Boolean.valueOf(this.canCatchFire(worldIn, pos.func_177972_a(direction), direction.func_176734_d())));
                }
            }

            return blockstate1;
        }
        else
        {
            return this.func_176223_P().func_206870_a(ModFireBlock.LEVEL, level);
        }
    }

    @Override
    @Deprecated
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) 
    {
        // Random ticks run the same logic as scheduled ticks.
        this.func_225534_a_(state, worldIn, pos, random);
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) 
    {
        // Everything below runs only while this game rule is on.
        if (worldIn.func_82736_K().func_223586_b(GameRules.field_223598_a))
        {
            super.func_225534_a_(state, worldIn, pos, random);
            if (!worldIn.isAreaLoaded(pos, 2)) return; // prevent loading unloaded chunks
            if (!state.func_196955_c(worldIn, pos))
            {
                return;
            }

            BlockState downstate = worldIn.func_180495_p(pos.func_177977_b());
            Block downblock = downstate.func_177230_c();
            BlockPos downpos = pos.func_177977_b();

            // Fire resting on anything that is not IfMyBurnableBlock gets the parent tick and
            // nothing more from this method.
            if(!(downblock instanceof IfMyBurnableBlock)) return; 

            worldIn.func_205220_G_().func_205360_a(pos, state.func_177230_c(), 10);

            // Read before the state may be reset below, so the spread calls use this tick's
            // starting age even after age returns to 0.
            int age = state.func_177229_b(field_176543_a);

            // Two ticks are queued: one 10 ticks out for the state's block, and one at
            // func_149738_a plus 0 to 9 extra ticks.
            worldIn.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(worldIn) + random.nextInt(10));

            // Fuel is drawn only at age 15, with a one-in-four chance per tick. doFireDown returns
            // the new LEVEL, and a return of 0 ends the tick before any spreading.
            if (age == 15 && random.nextInt(4) == 0 && downblock instanceof IfMyBurnableBlock)
            {
                
                int level = ((IfMyBurnableBlock)downblock).doFireDown(worldIn, downpos, downstate);
                if(level == 0) return;
                
                // Resetting age to 0 means the block must reach age 15 again before it draws fuel
                // again.
                BlockState blockstate1 = state.func_206870_a(field_176543_a, 0);
                blockstate1  = blockstate1.func_206870_a(ModFireBlock.LEVEL, level);

                worldIn.func_175656_a(pos, blockstate1);
            }

            // The four side neighbours of pos and of downpos use a chance of 300, and the four
            // around the block under downpos use 250. Chance is the bound for random.nextInt in
            // tryCatchFire, so the lower value ignites more often.
            this.tryCatchFire(worldIn, pos.func_177974_f(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, pos.func_177976_e(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, pos.func_177978_c(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, pos.func_177968_d(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177974_f(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177976_e(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177978_c(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177968_d(), 300, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177977_b().func_177974_f(), 250, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177977_b().func_177976_e(), 250, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177977_b().func_177978_c(), 250, random, age, Direction.DOWN);
            this.tryCatchFire(worldIn, downpos.func_177977_b().func_177968_d(), 250, random, age, Direction.DOWN);
        }
    }

    protected boolean func_176537_d(World worldIn, BlockPos pos)
    {
        return false;
    }

    /**
     * A target ignites when random.nextInt(chance) is below its flammability. A flammability of 0
     * never ignites, and 300 against a chance of 300 always does.
     */
    public void tryCatchFire(World worldIn, BlockPos pos, int chance, Random random, int age, Direction face)
    {
        int i = worldIn.func_180495_p(pos).getFlammability(worldIn, pos, face);

        if (random.nextInt(chance) < i)
        {
            BlockState blockstate = worldIn.func_180495_p(pos);

            // Lower age makes fire more likely: at age 0, nextInt(10) is below 5 half the time,
            // and at age 15 only 5 of 25 draws are. In every other case the target block is
            // removed.
            if (random.nextInt(age + 10) < 5 && !worldIn.func_175727_C(pos))
            {
                // random.nextInt(5) / 4 is 1 only when the draw is 4, so the new age is the source
                // age or one more, capped at 15.
                int j = Math.min(age + random.nextInt(5) / 4, 15);
                BlockState downstate = worldIn.func_180495_p(pos.func_177977_b());
                int level = 8;
                if(downstate.func_177230_c() == ModBlock.OIL)
                {
                    level = downstate.func_177229_b(Oil.LEVEL);
                }
                worldIn.func_180501_a(pos, this.func_196448_a(worldIn, pos).func_206870_a(field_176543_a, Integer.valueOf(j)).func_206870_a(ModFireBlock.LEVEL, level), 3);
            }
            else
            {
                worldIn.func_217377_a(pos, false);
            }

            // Uses the state read before replacement, so the original block's catchFire hook still
            // runs.
            blockstate.catchFire(worldIn, pos, face, null);
        }
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // LEVEL must be registered with the inherited properties, or setting it on any state of
        // this block would throw.
        builder.func_206894_a(field_176543_a, field_176545_N, field_176546_O, field_176541_P, field_176539_Q, field_176542_R, ModFireBlock.LEVEL);
    }
}
