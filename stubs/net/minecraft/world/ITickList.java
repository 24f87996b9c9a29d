// Stand-in for the engine's ITickList: a list of ticks scheduled for positions.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    // true when a tick for this target at this position is waiting
    boolean func_205359_a(BlockPos pos, T target);
    // schedule a tick delay game ticks from now (ignored while one is already waiting)
    void func_205360_a(BlockPos pos, T target, int delay);
    boolean func_205361_b(BlockPos pos, T target);
}
