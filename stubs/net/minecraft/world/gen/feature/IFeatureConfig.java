// Stand-in for the engine's IFeatureConfig: a feature's settings, serialisable to a Dynamic.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

public interface IFeatureConfig {
    <T> Dynamic<T> func_214634_a(DynamicOps<T> ops);
}
