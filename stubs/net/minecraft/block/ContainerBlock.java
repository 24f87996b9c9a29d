// Stand-in for the engine's ContainerBlock: a block that always carries a tile entity made by createNewTileEntity.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class ContainerBlock extends Block {
    protected ContainerBlock(Properties properties) { super(properties); }

    /**
     * Abstract in the game; gives null here.
     */
    @Nullable
    public TileEntity createNewTileEntity(IBlockReader world) { return null; }

    public boolean hasTileEntity(BlockState state) { return true; }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return createNewTileEntity(world); }
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.INVISIBLE; }
}
