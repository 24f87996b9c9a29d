// Stand-in for the engine's RedstoneTorchBlock: a torch with a LIT property, powering neighbours while lit.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * Torch, lit by default, that while lit gives weak power 15 toward every side but UP, and 0
 * otherwise.
 */
public class RedstoneTorchBlock extends Block {
    public static final BooleanProperty field_196528_a = BlockStateProperties.LIT;

    public RedstoneTorchBlock(Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_196528_a, true));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196528_a); }
    public boolean func_149744_f(BlockState state) { return true; }
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_177229_b(field_196528_a) && side != Direction.UP ? 15 : 0;
    }
}
