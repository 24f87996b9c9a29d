// Stand-in for the engine's BlockItemUseContext: where a block would be placed (clicked block if replaceable, else the block beside the clicked face).
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196013_a = true;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.field_196005_f, context.field_196006_g, context.field_221535_b, context.field_196007_h, context.field_221536_c);
        this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
        this.field_196013_a = field_196005_f.func_180495_p(context.func_195995_a()).func_196953_a(this);
    }

    @Override
    public BlockPos func_195995_a() { return field_196013_a ? super.func_195995_a() : offsetPos; }

    public boolean func_196011_b() { return field_196013_a || field_196005_f.func_180495_p(func_195995_a()).func_196953_a(this); }

    /** The direction the player looks along most (from pitch and yaw). */
    public Direction func_196010_d() {
        if (field_196006_g == null) return Direction.DOWN;
        float pitch = field_196006_g.field_70125_A, yaw = field_196006_g.field_70177_z;
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        double dx = -Math.sin(y) * Math.cos(p), dy = -Math.sin(p), dz = Math.cos(y) * Math.cos(p);
        if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz)) return dy < 0 ? Direction.DOWN : Direction.UP;
        if (Math.abs(dx) >= Math.abs(dz)) return dx < 0 ? Direction.WEST : Direction.EAST;
        return dz < 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
