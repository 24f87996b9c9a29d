// Stand-in for the engine's IFluidState: which fluid fills a place, its level (1..8) and whether it is a source.
package net.minecraft.fluid;

import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockReader;

public interface IFluidState {
    Fluid func_206886_c();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    <T extends Comparable<T>> boolean func_196959_b(IProperty<T> property);

    default boolean func_206888_e() { return func_206886_c().isEmpty(); }
    default int func_206882_g() { return func_206886_c().getLevel(this); }
    default boolean func_206889_d() { return func_206886_c().isSource(this); }
    default Vec3d func_215673_c(IBlockReader world, BlockPos pos) { return func_206886_c().getFlow(world, pos, this); }
    default net.minecraft.block.BlockState getBlockState() { return func_206886_c().getBlockState(this); }
}
