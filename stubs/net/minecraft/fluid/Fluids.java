// Stand-in for the engine's Fluids: the empty fluid and the still and flowing water and lava.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;

public class Fluids {
    public static final Fluid field_204541_a = named(new Fluid.Empty(), "empty");
    public static final FlowingFluid FLOWING_WATER = named(new FlowingFluid(false, 5), "flowing_water");
    public static final FlowingFluid field_204546_a = named(new FlowingFluid.Source(5), "water");
    /**
     * Lava ticks every 30 in any world here; the engine's lava ticks every 10 in the Nether.
     */
    public static final FlowingFluid FLOWING_LAVA = named(new FlowingFluid(false, 30), "flowing_lava");
    public static final FlowingFluid LAVA = named(new FlowingFluid.Source(30), "lava");

    static {
        FlowingFluid.pair(field_204546_a, FLOWING_WATER, () -> Blocks.field_150355_j.func_176223_P());
        FlowingFluid.pair(LAVA, FLOWING_LAVA, () -> Blocks.field_150353_l.func_176223_P());
    }

    private static <T extends Fluid> T named(T fluid, String name) {
        fluid.setRegistryName("minecraft:" + name);
        net.minecraftforge.registries.ForgeRegistries.FLUIDS.register(fluid);
        return fluid;
    }
}
