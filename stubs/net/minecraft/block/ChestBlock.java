// Stand-in for the engine's ChestBlock: a single chest whose inventory is its chest tile entity.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ChestBlock extends AbstractChestBlock {
    public ChestBlock(Properties properties) { super(properties); }

    // a chest has a comparator output, so its placement and changes reach its side neighbours
    public boolean func_149740_M(BlockState state) { return true; }

    public TileEntity createNewTileEntity(IBlockReader world) { return new ChestTileEntity(); }

    // The inventory behind a chest block (chests are never joined into doubles here).
    @Nullable
    public static IInventory func_226916_a_(ChestBlock block, BlockState state, World world, BlockPos pos, boolean ignoreBlocked) {
        // ignoreBlocked is unused; the game returns null for blocked chests.
        TileEntity te = world.func_175625_s(pos);
        return te instanceof IInventory ? (IInventory) te : null;
    }
}
