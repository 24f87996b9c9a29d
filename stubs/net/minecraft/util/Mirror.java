// Stand-in for the engine's Mirror: reflection across the X or Z axis applied to directions.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Direction mirror(Direction dir) {
        if (this == FRONT_BACK && dir.func_176740_k() == Direction.Axis.X) return dir.func_176734_d();
        if (this == LEFT_RIGHT && dir.func_176740_k() == Direction.Axis.Z) return dir.func_176734_d();
        return dir;
    }
}
