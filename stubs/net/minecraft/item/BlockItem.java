// Stand-in for the engine's BlockItem: an item that places its block (state for placement, set in the world, onBlockPlacedBy, one item used unless creative).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.block = blockIn;
        Item.field_179220_a.putIfAbsent(blockIn, this);
    }

    public Block func_179223_d() { return block; }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        ActionResultType r = func_195942_a(new BlockItemUseContext(context));
        return r != ActionResultType.SUCCESS && func_219971_r()
                ? func_77659_a(context.func_195991_k(), context.func_195999_j(), context.func_221531_n()).func_188397_a() : r;
    }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) return ActionResultType.FAIL;
        BlockState state = func_195945_b(context);
        if (state == null) return ActionResultType.FAIL;
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (!world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        PlayerEntity player = context.func_195999_j();
        ItemStack stack = context.func_195996_i();
        BlockState placed = world.func_180495_p(pos);
        if (placed.func_177230_c() == state.func_177230_c()) {
            placed.func_177230_c().func_180633_a(world, pos, placed, player, stack);
        }
        // Unlike the engine, no place sound plays here.
        if (player == null || !player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    protected BlockState func_195945_b(BlockItemUseContext context) {
        BlockState state = block.func_196258_a(context);
        return state != null && func_195944_a(context, state) ? state : null;
    }

    protected boolean func_195944_a(BlockItemUseContext context, BlockState state) {
        // Only the block's own placement rule is checked here; the engine's BlockItem also refuses
        // a state whose collision shape would overlap an entity.
        return state.func_196955_c(context.func_195991_k(), context.func_195995_a());
    }
}
