// Stand-in for the engine's Rotation: quarter turns about the vertical axis applied to directions.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction dir) {
        if (dir.func_176740_k() == Direction.Axis.Y) return dir;
        switch (this) {
            case CLOCKWISE_90: return dir.func_176746_e();
            case CLOCKWISE_180: return dir.func_176734_d();
            case COUNTERCLOCKWISE_90: return dir.func_176735_f();
            default: return dir;
        }
    }
}
