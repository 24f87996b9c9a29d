// Stand-in for the engine's FluidState: one immutable value combination of a fluid's properties.
package net.minecraft.fluid;

import java.util.Map;

import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState> implements IFluidState {
    public FluidState(Fluid fluid, Map<IProperty<?>, Comparable<?>> values) { super(fluid, values); }

    public Fluid func_206886_c() { return owner; }
}
