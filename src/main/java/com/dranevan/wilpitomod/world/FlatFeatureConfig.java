/*
 * Holds one int for FlatFeature and converts it to and from a Dynamic map with the single key
 * "hight".
 */
package com.dranevan.wilpitomod.world;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class FlatFeatureConfig implements IFeatureConfig {

	public final int hight;

	public FlatFeatureConfig(int hight) {
		this.hight = hight;
	}

	@Override
	public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
		return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(
		ops.createString("hight"), ops.createInt(this.hight))));
	}
	
	public static FlatFeatureConfig deserialize(Dynamic<?> dynamic) {
		// If the key is missing, the value 0 is used.
		int height = dynamic.get("hight").asInt(0);
		return new FlatFeatureConfig(height);
	}
}
