// Stand-in for the engine's right-click handling (its client and server interaction managers): a player's use of the held item, in the engine's order.
package standin;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;

public final class Interact {
    private Interact() {}

    /**
     * Right-click on the face of the block at pos: the block's own activation first, then the held item's use on
     * the block, and only after a PASS the item's right-click in the air.
     */
    public static ActionResultType useOn(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
        Vec3d hitVec = new Vec3d(pos.func_177958_n() + 0.5 + 0.5 * face.func_82601_c(), pos.func_177956_o() + 0.5 + 0.5 * face.getYOffset(),
                pos.func_177952_p() + 0.5 + 0.5 * face.func_82599_e());
        BlockRayTraceResult hit = new BlockRayTraceResult(hitVec, face, pos, false);
        BlockState state = player.field_70170_p.func_180495_p(pos);
        // Runs even when sneaking with an item held, which the engine skips.
        ActionResultType result = state.func_177230_c().func_225533_a_(state, player.field_70170_p, pos, player, hand, hit);
        if (result != ActionResultType.PASS) return result;
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) return ActionResultType.PASS;
        result = stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
        if (result != ActionResultType.PASS) return result;
        return use(player, hand);
    }

    /** Right-click in the air: the held item's right-click, whose resulting stack the player then holds. */
    public static ActionResultType use(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) return ActionResultType.PASS;
        // Ignores item cooldowns, where the engine gives PASS.
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }
}
