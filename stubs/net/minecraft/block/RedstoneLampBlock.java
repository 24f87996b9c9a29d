// Stand-in for the engine's RedstoneLampBlock: LIT follows redstone power at its place; turning off waits a 4-tick scheduled check.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Lamp whose LIT state follows redstone power at its place: placement reads power directly, and
 * lighting on a neighbour change is immediate, while the delayed check turns it off only if power
 * is still gone.
 */
public class RedstoneLampBlock extends Block {
    public static final BooleanProperty field_196502_a = BlockStateProperties.LIT;

    public RedstoneLampBlock(Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_196502_a, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196502_a); }

    public int func_149750_m(BlockState state) { return state.func_177229_b(field_196502_a) ? super.func_149750_m(state) : 0; }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P().func_206870_a(field_196502_a, context.func_195991_k().func_175640_z(context.func_195995_a()));
    }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
        if (world.field_72995_K) return;
        boolean lit = state.func_177229_b(field_196502_a);
        if (lit != world.func_175640_z(pos)) {
            if (lit) world.func_205220_G_().func_205360_a(pos, this, 4);
            else world.func_180501_a(pos, state.func_206870_a(field_196502_a, true), 2);
        }
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        if (state.func_177229_b(field_196502_a) && !world.func_175640_z(pos)) world.func_180501_a(pos, state.func_206870_a(field_196502_a, false), 2);
    }
}
