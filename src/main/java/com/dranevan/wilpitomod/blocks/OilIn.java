/*
 * Oil-filled variants of a base block that hold 1 to 4 units in LEVEL. Each instance records
 * itself in three static maps, so callers can look up a filled block by name, its base block, or
 * the filled block for a base. The tick converts Blocks.field_150480_ab above it into
 * ModFireBlock. When checkFallable returns false it moves oil through OilHelper, and it reacts to
 * certain neighbours. ModFireBlock calls doFireDown to burn one unit per cycle. The drop method
 * and getItemBlockState map between fill level and item name.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.util.OilHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.extensions.IForgeBlock;

public class OilIn extends ModFallingBlock implements IForgeBlock, IfMyBurnableBlock
{
    /**
     * Filled in by the constructor. Registering a second block under the same name or base block
     * replaces the earlier entry.
     */
    public static HashMap<String, Block> objects = new HashMap<String, Block>();

    public static HashMap<Block, Block> baseObjects = new HashMap<Block, Block>();
    public static HashMap<Block, Block> fillableObjects = new HashMap<Block, Block>();

    public static final IntegerProperty LEVEL = IntegerProperty.func_177719_a("level", 1, 4);

    public OilIn(String name, Block baseblock) 
    {
        // The harvest tool comes from the base block's default state, so it follows whatever the
        // base declares.
        super(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151646_E)
                .func_200948_a(1.0F, 1.0F).harvestTool(baseblock.getHarvestTool(baseblock.func_176223_P())).harvestLevel(0).func_200944_c());
        this.setRegistryName(name);
        // New blocks start full, at LEVEL 4.
        this.func_180632_j(this.func_176223_P().func_206870_a(LEVEL, 4));
        objects.put(name, this);
        baseObjects.put(this, baseblock);
        fillableObjects.put(baseblock, this);
    }

    @Override
    public boolean isFireSource(BlockState state, IBlockReader world, BlockPos pos, Direction side) 
    {
        if(side == Direction.UP)
        {
            return true;
        }
        return true;
    }

    @Override
    public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        // Besides returning true, this schedules a tick for this block 10 ticks out unless
        // ModBlock.MOD_FIRE_BLOCK already sits above.
        if(world.func_180495_p(pos.func_177984_a()).func_177230_c() != ModBlock.MOD_FIRE_BLOCK)
            ((World)world).func_205220_G_().func_205360_a(pos, state.func_177230_c(), 10);
        return true;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        // Returns 300 only for the UP face when func_196958_f holds for the block above. Every
        // other query gets 0, and tryCatchFire never ignites a block at 0.
        if(face == Direction.UP && world.func_180495_p(pos.func_177984_a()).func_196958_f())
            return 300;
        return 0;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) 
    {
        builder.func_206894_a(LEVEL);
    }

    public static Block getEntry(String name)
    {
        return objects.get(name);
    }

    public static Block baseBlock(Block block)
    {
        return baseObjects.get(block);
    }
    public static Block getFilledBlock(Block baseBlock) 
    {
        return fillableObjects.get(baseBlock);
    }
    @Override
    public int func_149738_a(IWorldReader worldIn)
    {
        return 300;
    }
    @Deprecated
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Random ticks run the same logic as scheduled ticks.
        this.func_225534_a_(state, worldIn, pos, random);
    }
    @Override
    @Deprecated
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) 
    {
        if (!worldIn.field_72995_K)
        {
            BlockState upState = worldIn.func_180495_p(pos.func_177984_a());
            Block upBlock = upState.func_177230_c();

            // Fire of this kind directly above is swapped for ModBlock.MOD_FIRE_BLOCK at LEVEL 8,
            // and nothing else happens this tick.
            if(upBlock == Blocks.field_150480_ab)
            {
                worldIn.func_217377_a(pos.func_177984_a(), false);
                worldIn.func_175656_a(pos.func_177984_a(), ModBlock.MOD_FIRE_BLOCK.func_176223_P().func_206870_a(ModFireBlock.LEVEL, 8));
                return;
            }

            // Oil moves only when checkFallable returns false and no FireBlock sits above, so
            // burning oil keeps its units.
            if (!checkFallable(worldIn, pos))
            {
                if(upBlock instanceof FireBlock)
                {
                    return;
                }

                if(state.func_177229_b(LEVEL) > 1)
                {
                    // DOWN is tried first, then one of four directions picked by index 0 to 3. The
                    // returned count is subtracted from LEVEL, so LEVEL 3 with 1 returned becomes
                    // 2. A block at LEVEL 1 never flows here.
                    int flowaway = OilHelper.flowOilTo(worldIn, pos, Direction.DOWN, state.func_177229_b(LEVEL), 1, false);
                    if(flowaway > 0)
                    {
                        state = state.func_206870_a(LEVEL, state.func_177229_b(LEVEL) - flowaway);
                        worldIn.func_175656_a(pos, state);
                        return;
                    }
                    Direction dir = Direction.func_176731_b(random.nextInt(4));
                    flowaway = OilHelper.flowOilTo(worldIn, pos, dir, state.func_177229_b(LEVEL), 1, false);
                    if(flowaway > 0)
                    {
                        state = state.func_206870_a(LEVEL, state.func_177229_b(LEVEL) - flowaway);
                        worldIn.func_175656_a(pos, state);
                        return;
                    }
                }
            }
            // Checks all six neighbours in index order, and the first one that matches either rule
            // ends the tick.
            for(int i=0; i<6; i++)
            {
                Direction dir = Direction.func_82600_a(i);
                BlockState nState = worldIn.func_180495_p(pos.func_177972_a(dir));
                Block block = nState.func_177230_c();
                // Either of these two neighbours becomes Blocks.field_150348_b. If the base block
                // reports a fire source on the opposite face, this block becomes
                // Blocks.field_150350_a.
                if(block == Blocks.field_196814_hQ || block == Blocks.field_150353_l)
                {
                    worldIn.func_175656_a(pos.func_177972_a(dir), Blocks.field_150348_b.func_176223_P());
                    Block baseblock = OilIn.baseBlock(state.func_177230_c());

                    if(baseblock.isFireSource(state, worldIn, pos, dir.func_176734_d()))
                    {
                        baseblock = Blocks.field_150350_a;
                        worldIn.func_175656_a(pos, baseblock.func_176223_P());
                        return;
                    }
                }
                // A non-DOWN neighbour that has two blocks of its own kind stacked above it
                // becomes ModBlock.OIL at Oil.LEVEL 1, and this block gives up one unit. At LEVEL
                // 1 it reverts to its base block, and otherwise LEVEL drops by one.
                if(block == Blocks.field_150355_j && dir != Direction.DOWN && 
                        worldIn.func_180495_p(pos.func_177972_a(dir).func_177984_a()).func_177230_c() == Blocks.field_150355_j &&
                        worldIn.func_180495_p(pos.func_177972_a(dir).func_177981_b(2)).func_177230_c() == Blocks.field_150355_j
                )
                {            
                    worldIn.func_175656_a(pos.func_177972_a(dir), ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, 1));
                    if(state.func_177229_b(LEVEL) == 1)
                    {
                        Block baseblock = OilIn.baseBlock(state.func_177230_c());
                        worldIn.func_175656_a(pos, baseblock.func_176223_P());                        
                    }
                    else
                        worldIn.func_175656_a(pos, state.func_206870_a(LEVEL, state.func_177229_b(LEVEL)-1));
                    
                    return;
                }
            }
        }
    }

    @Override
    public int doFireDown(World world, BlockPos pos, BlockState state) 
    {
        // While units remain, each call burns one and returns 8 as the fire's new LEVEL, so LEVEL
        // 2 becomes 1. At LEVEL 1 the block reverts to its base block.
        if(state.func_177229_b(LEVEL) > 1)
        {            
            world.func_175656_a(pos, state.func_206870_a(LEVEL, state.func_177229_b(LEVEL)-1));
            return 8;
        }

        state = baseBlock(this).func_176223_P();
        world.func_175656_a(pos, state);

        // If the base block can now catch fire on its top face, the fire above is replaced by a
        // default ModFireBlock. Otherwise the fire is removed and 0 is returned, which stops
        // ModFireBlock's tick.
        if(((FireBlock)Blocks.field_150480_ab).canCatchFire(world, pos, Direction.UP))
        {
            world.func_175656_a(pos.func_177984_a(), ModBlock.MOD_FIRE_BLOCK.func_176223_P());
            return 8;
        }
        world.func_217377_a(pos.func_177984_a(), false);
        return 0;
    }

    @Deprecated
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) 
    {        
        // Drops one item chosen by registry name and current LEVEL, so each fill level drops its
        // own item.
        Item item = ModItem.getItem(state.func_177230_c().getRegistryName(), state.func_177229_b(LEVEL));
        ItemStack stack = new ItemStack(item, 1);
        List<ItemStack> list = new ArrayList<ItemStack>();
        list.add(stack);    

        return list;
    }

    /**
     * Reverses the drop mapping: it strips a trailing underscore and digit to get the block name
     * and level, and the level stays 8 when there is no such suffix.
     */
    public static BlockState getItemBlockState(Item item)
    {
        ResourceLocation key = item.getRegistryName();
        String name = key.toString();

        int len = name.length();
        int level = 8;

        // item names ending in "_<digit>" carry the level
        if(name.charAt(len-2) == '_')
        {
            // Only one digit is read, so a name ending in _3 gives level 3.
            level =  Integer.parseInt(name.substring(len-1));
            name = name.substring(0, len-2);
        }
        ResourceLocation bkey = new ResourceLocation(name);
        Block block = ModBlock.blockregistry.getValue(bkey);

        BlockState state = block.func_176223_P();

        if(block instanceof Oil)
            state = state.func_206870_a(Oil.LEVEL, level);
        // OilIn's LEVEL accepts at most 4, so larger values, including the default 8, leave the
        // default state.
        if(block instanceof OilIn && level <= 4)
            state =  state.func_206870_a(OilIn.LEVEL, level);

        return state;
    }
}
