/*
 * Configuration for MyLakeFeatures: a block state plus five ints, converted to and from a Dynamic
 * map. Both height bounds share the one key "minheight". They are packed as minheight +
 * maxheight*512 and unpacked with % 512 and / 512.
 */
package com.dranevan.wilpitomod.world;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class MyLakeConfig implements IFeatureConfig {
	
	public final BlockState state;
	public final int size;
	public final int decor;
	public final int realize;
    public final int minheight;
    public final int maxheight;

	public MyLakeConfig(BlockState state,int size,int decor,int realize, int minheight, int maxheight) {
		this.state = state;
		this.size = size;
		this.decor = decor;
		this.realize = realize;
		this.minheight = minheight;
        this.maxheight = maxheight;
	}

	@Override
	public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
		return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(
		ops.createString("size"), ops.createInt(this.size),
		ops.createString("decor"), ops.createInt(this.decor),
		ops.createString("realize"), ops.createInt(this.realize),
		ops.createString("minheight"), ops.createInt(minheight+maxheight*512),
		ops.createString("state"), BlockState.func_215689_a(ops, this.state).getValue())));
	}

	public static <T> MyLakeConfig deserialize(Dynamic<T> dynamic) {
		// If there is no "state" entry, the default state of Blocks.field_150350_a is used.
		BlockState blockstate = dynamic.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		int size = dynamic.get("size").asInt(0);
		int decor = dynamic.get("decor").asInt(0);
		int realize = dynamic.get("realize").asInt(0);
        // From 20490, % 512 gives 10 and / 512 gives 40. If the key is missing, both bounds become
        // 0.
        int minheight = dynamic.get("minheight").asInt(0) % 512;
		int maxheight = dynamic.get("minheight").asInt(0) / 512;
		return new MyLakeConfig(blockstate,size,decor,realize,minheight,maxheight);
	}
}
