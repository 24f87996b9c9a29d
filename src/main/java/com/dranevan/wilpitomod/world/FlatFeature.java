/*
 * Rewrites a box of blocks at the bottom of the world when the generator calls func_212245_a. The
 * box spans 16 columns in x and z from pos and y levels 1 through 5. Each block of type
 * Blocks.field_150357_h in it becomes the default state of Blocks.field_150348_b.
 */
package com.dranevan.wilpitomod.world;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

public class FlatFeature extends Feature<FlatFeatureConfig> {

	public FlatFeature(Function<Dynamic<?>, ? extends FlatFeatureConfig> configFactory) {
		super(configFactory);
	}

	// Feature [WORLD, CHUNK_generator, RANDOM_number, BLOCK_post, CONFIG]
	@Override
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FlatFeatureConfig config) {
		
		// The replacement state is built once and reused for every write in the box.
		BlockState newstate = Blocks.field_150348_b.func_176223_P();

		// Only y levels 1 through 5 are scanned, so blocks at y 0 are never touched.
		for (int y = 1; y <= 5; ++y) {
			// The scan covers the chunk's 16 columns per axis and leaves the neighbouring chunk alone.
			for (int x = pos.func_177958_n(); x < pos.func_177958_n() + 16; ++x) {
				for (int z = pos.func_177952_p(); z < pos.func_177952_p() + 16; ++z) {
					BlockPos pos1 = new BlockPos(x,y,z);
					Block block = worldIn.func_180495_p(pos1).func_177230_c();
					// Only blocks whose type is exactly Blocks.field_150357_h are rewritten; every
					// other block in the box stays as it is.
					if(block == Blocks.field_150357_h) {
						worldIn.func_180501_a(pos1, newstate, 3);
					}
				}
			}
		}
		// Returns true every time, whether or not any block was replaced.
		return true;
	}
}
