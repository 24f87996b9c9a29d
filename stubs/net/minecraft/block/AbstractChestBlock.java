// Stand-in for the engine's AbstractChestBlock: the chest family (facing and single/left/right type).
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class AbstractChestBlock extends ContainerBlock {
    protected AbstractChestBlock(Properties properties) { super(properties); }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.field_208157_J, BlockStateProperties.field_208140_ao, BlockStateProperties.field_208198_y);
    }
}
