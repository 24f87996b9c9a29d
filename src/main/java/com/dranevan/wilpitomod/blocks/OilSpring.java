/*
 * A spring block whose tick counts how many of its six neighbours are one of four listed block
 * kinds, and how many satisfy func_200124_e. With fewer than three listed neighbours it turns into
 * the default ModBlock.OIL. When all six sides satisfy func_200124_e it does nothing. Otherwise it
 * picks a random direction and passes one unit of oil to that neighbour through
 * OilHelper.reciveOil.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.util.OilHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class OilSpring extends ModBlock
{
    public OilSpring(String name, Block baseblock)
    {
        super(Block.Properties.func_200950_a(baseblock).func_200944_c(), name);
    }

    @Deprecated
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) 
    {
        // Random ticks run the same logic as scheduled ticks.
        this.func_225534_a_(state, worldIn, pos, random);
    }

    @Deprecated
    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) 
    {
        int stoneSides = 0;
        int solidSides = 0;
        for(int j=0; j<6; j++)
        {
            BlockPos tpos = pos.func_177972_a(Direction.func_82600_a(j));
            Block nBlock = worldIn.func_180495_p(tpos).func_177230_c();
            if(nBlock == Blocks.field_150348_b || nBlock == Blocks.field_196650_c || nBlock == Blocks.field_196656_g || nBlock == Blocks.field_196654_e)
            {
                stoneSides++;
            }
            if(nBlock.func_200124_e(worldIn.func_180495_p(tpos)))
            {
                solidSides++;
            }
        }
        // With only two listed neighbours, for example, the spring replaces itself with oil and
        // stops.
        if(stoneSides < 3)
        {
            worldIn.func_180501_a(pos, ModBlock.OIL.func_176223_P(), 3);
            return;
        }
        if(solidSides == 6)
            return;

        Direction dir = Direction.func_176741_a(random);

        if(OilHelper.checkflowOilTo(worldIn, pos, dir, 8) > 0)
        {

        }
        // The unit is delivered whatever checkflowOilTo returned for that direction.
        OilHelper.reciveOil(worldIn, pos.func_177972_a(dir), 1);
    }
}
