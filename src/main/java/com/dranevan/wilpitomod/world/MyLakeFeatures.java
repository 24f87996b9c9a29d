/*
 * Carves a half-ellipsoid pocket of config.state below a chosen centre, clears an air dome of the
 * same footprint above it, and can ring the pocket with border blocks. func_212245_a first rolls
 * against config.realize and picks half-extents from config.size. It then moves pos into the
 * configured height band and lowers it until the surrounding boxes pass the ground and water
 * checks. Finally it fills one octant of offsets and mirrors each cell four ways. The local
 * variables deco and decoBlock carry what the site search found into the border step. Every write
 * goes through placeBlock, placeBlockA or placeBorder, which look at the block already there to
 * decide whether to overwrite it.
 */
package com.dranevan.wilpitomod.world;

import com.mojang.datafixers.Dynamic;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.OilIn;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

public class MyLakeFeatures extends Feature<MyLakeConfig> {
	/**
	 * Used for the dome above the pocket and, when border is set, for the pocket's top layer.
	 */
	private static final BlockState AIR = Blocks.field_201941_jj.func_176223_P();
	
	public MyLakeFeatures(Function<Dynamic<?>, ? extends MyLakeConfig> configFactory) {
		super(configFactory);
	}

	// Feature [WORLD, CHUNK_generator, RANDOM_number, BLOCK_post, CONFIG]
	@Override
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, MyLakeConfig config) {
		
		// Half-extents of the pocket in blocks. They stay 5 when config.size is not 0, 1 or 2.
		int sy = 5;
		int sx = 5;
		int sz = 5;
		// Working copy of config.decor. The site search may raise it from 0 to 1, which turns on
		// the border step.
		int deco = config.decor;
		BlockState decoBlock = Blocks.field_150348_b.func_176223_P();

		// nextInt(100) gives 0..99, so generation goes on when the draw is at most realize. For
		// example, realize 30 passes on 31 of 100 draws, 99 or more always passes, and a negative
		// value never passes. A failed roll still returns true.
		if(config.realize < rand.nextInt(100)) {
			return true;
		}
		
		// Size 0 gives sy 2..3 and sx, sz 2..4; size 1 gives sy 3..4 and sx, sz 4..7; size 2 gives
		// sy 4..6 and sx, sz 7..17.
		if(config.size == 0) { sy = 2 + rand.nextInt(2); sx = 2 + rand.nextInt(3); sz = 2 + rand.nextInt(3); }
		if(config.size == 1) { sy = 3 + rand.nextInt(2); sx = 4 + rand.nextInt(4); sz = 4 + rand.nextInt(4); }
		if(config.size == 2) { sy = 4 + rand.nextInt(3); sx = 7 + rand.nextInt(11); sz = 7 + rand.nextInt(11); }
		
		// A pos outside the band gets a random y in minheight..maxheight-1; for example, band
		// 10..40 gives 10..39. This needs maxheight greater than minheight, because nextInt throws
		// for a bound of zero or less.
		if (pos.func_177956_o() < config.minheight || pos.func_177956_o() > config.maxheight) {
			int y = rand.nextInt(config.maxheight-config.minheight)+config.minheight;
			pos = new BlockPos(pos.func_177958_n(),y,pos.func_177952_p());
		}
		
        // Moves down while func_175623_d holds at pos, stopping at y 5 or at minheight at the
        // lowest.
        while (pos.func_177956_o() > 5 && worldIn.func_175623_d(pos) && pos.func_177956_o()>config.minheight) {
            pos = pos.func_177977_b();
        }
        // Each pass tests pos as a candidate centre, and any failed check lowers it by one and
        // restarts. The loop ends with break on success, or when y reaches 5 or drops below
        // minheight; the test after the loop rejects those cases.
        groundcontact:
        while (pos.func_177956_o() > 5 && pos.func_177956_o()>=config.minheight) {
            //check ground
        	for (BlockPos pos2 : BlockPos.func_191531_b(pos.func_177958_n()-sx-2, pos.func_177956_o()-sy-1, pos.func_177952_p()-sz-2, pos.func_177958_n()+sx+2, pos.func_177956_o(), pos.func_177952_p()+sz+2)) {
                BlockState state1 = worldIn.func_180495_p(pos2);
                Block block = state1.func_177230_c();
               // Every block in the box, reaching sx+2 and sz+2 out and sy+1 below pos, must fail
               // func_196958_f, must not be Blocks.field_150355_j, and must either pass
               // func_200132_m or be ModBlock.OIL.
               if (!state1.func_196958_f() && block != Blocks.field_150355_j && (state1.func_200132_m() || block == ModBlock.OIL)) {
            	    // For blocks that OilIn.getFilledBlock recognises, field_150354_m sets
            	    // decoBlock to field_150322_A and field_196611_F sets it to field_180395_cM.
            	    // The last such block in scan order decides, and deco is raised to at least 1.
            	    if(OilIn.getFilledBlock(block) != null) {
    	            	//place deco-block
                		if(block == Blocks.field_150354_m ) {
                			decoBlock = Blocks.field_150322_A.func_176223_P();
                		}
                		if(block == Blocks.field_196611_F ) {
                			decoBlock = Blocks.field_180395_cM.func_176223_P();
                		}
            			if (deco == 0) {
            				deco = 1;
            			}
            		}
                    continue;
                }
                // At minheight, for size 2 with deco still 0, the first failing block is tolerated
                // and turns on the border. Any later failing block lowers pos below minheight,
                // which ends the search with false.
                if(pos.func_177956_o() == config.minheight && config.size == 2 && deco == 0) {
    	        	//place border on seafloor
        			deco = 1;
                    continue;
            	}
                pos = pos.func_177977_b();
                continue groundcontact;
            }
            //check next to water
            for (BlockPos pos2 : BlockPos.func_191531_b(pos.func_177958_n()-sx-1, pos.func_177956_o(), pos.func_177952_p()-sz-1, pos.func_177958_n()+sx+1, pos.func_177956_o()+sy+1, pos.func_177952_p()+sz+1)) {
                BlockState state1 = worldIn.func_180495_p(pos2);
                Block block = state1.func_177230_c();
                if (block == Blocks.field_150355_j ) {
                    pos = pos.func_177977_b();
                    continue groundcontact;
                }
            }
            // Both checks passed, so pos is the centre of the pocket's top layer.
            break;
        }

        if (pos.func_177956_o() > 5 && pos.func_177956_o()>=config.minheight) {
            ChunkPos chunkpos = new ChunkPos(pos);
            // The site is dropped with false when the chunk at chunkpos, fetched at status
            // field_222607_c, has a non-empty func_201578_b result for the name of
            // Feature.field_214550_p.
            if (!worldIn.func_217348_a(chunkpos.field_77276_a, chunkpos.field_77275_b, ChunkStatus.field_222607_c).func_201578_b(Feature.field_214550_p.func_143025_a()).isEmpty()) {
                return false;
            } else {
                // The +0.5 is added because distances below are measured to block centres. The
                // outer radii add one more block to make room for the border shell.
                double radiusXSq = sx + 0.5;
                radiusXSq *= radiusXSq;
                double radiusYSq = sy + 0.5;
                radiusYSq *= radiusYSq;
                double radiusZSq = sz + 0.5;
                radiusZSq *= radiusZSq;
                double outerRadiusXSq = sx + 1.5;
                outerRadiusXSq *= outerRadiusXSq;
                double outerRadiusYSq = sy + 1.5;
                outerRadiusYSq *= outerRadiusYSq;
                double outerRadiusZSq = sz + 1.5;
                outerRadiusZSq *= outerRadiusZSq;
                // nextInt(10) > 4 holds for draws 5..9. So a size 1 or 2 pocket with sy above 2
                // gets AIR in its top layer half the time.
                boolean border = sy>2 && config.size > 0 && rand.nextInt(10) > 4;
                
                // Offsets i and k reach two blocks past the half-extents so that the border shell
                // fits. j only goes downward, which makes the pocket the lower half of an
                // ellipsoid. With sx, sy and sz all 5, radiusXSq is 30.25: along x, i = 4 gives
                // (20.25+0.25+0.25)/30.25 = 0.69 and is filled. i = 5 gives 30.75/30.25 > 1, but
                // against the outer 42.25 it gives 0.73, so that cell becomes border.
                for (int i = 0; i <= sx+2; i++) {
                    for (int j = 0; j < sy+1; j++) {
                        for (int k = 0; k <= sz+2; k++) {
                            double distXSq = (0.5 + i) * (0.5 + i);
                            double distYSq = (0.5 + j) * (0.5 + j);
                            double distZSq = (0.5 + k) * (0.5 + k);
                            if (distXSq / radiusXSq + distYSq / radiusYSq + distZSq / radiusZSq <= 1.0D) {
                            	
                            	//choose block WATER AIR
                            	BlockState newstate = config.state;
                            	if(j==0 && border) {
                            		newstate = AIR;
                            	}
                            	
                            	// setBlock
                                BlockPos pos2 = new BlockPos(pos.func_177958_n()-i, pos.func_177956_o()-j, pos.func_177952_p()-k);
                                // When i or k is 0, two of the mirrored positions are the same
                                // block, and the second write leaves the same result.
                                placeBlock(worldIn, pos2, newstate);
                                pos2 = new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()-j, pos.func_177952_p()-k);
                                placeBlock(worldIn, pos2, newstate);
                                pos2 = new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()-j, pos.func_177952_p()+k);
                                placeBlock(worldIn, pos2, newstate);
                                pos2 = new BlockPos(pos.func_177958_n()-i, pos.func_177956_o()-j, pos.func_177952_p()+k);
                                placeBlock(worldIn, pos2, newstate);
                                
                                // setBlock Air
                                pos2 = new BlockPos(pos.func_177958_n()-i, pos.func_177956_o()+j+1, pos.func_177952_p()-k);
                                // The same footprint is cleared 1 to sy+1 blocks above pos,
                                // forming the dome over the pocket.
                                placeBlockA(worldIn, pos2, AIR);
                                pos2 = new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()+j+1, pos.func_177952_p()-k);
                                placeBlockA(worldIn, pos2, AIR);
                                pos2 = new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()+j+1, pos.func_177952_p()+k);
                                placeBlockA(worldIn, pos2, AIR);
                                pos2 = new BlockPos(pos.func_177958_n()-i, pos.func_177956_o()+j+1, pos.func_177952_p()+k);
                                placeBlockA(worldIn, pos2, AIR);
                                
                            } else if (deco > 0 && distXSq / outerRadiusXSq + distYSq / outerRadiusYSq + distZSq / outerRadiusZSq < 1.0D) {
                                BlockPos pos2 = new BlockPos(pos.func_177958_n()-i, pos.func_177956_o()-j, pos.func_177952_p()-k);
                                placeBorder(worldIn, pos2, deco, decoBlock);
                                pos2 = new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()-j, pos.func_177952_p()-k);
                                placeBorder(worldIn, pos2, deco, decoBlock);
                                pos2 = new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()-j, pos.func_177952_p()+k);
                                placeBorder(worldIn, pos2, deco, decoBlock);
                                pos2 = new BlockPos(pos.func_177958_n()-i, pos.func_177956_o()-j, pos.func_177952_p()+k);
                                placeBorder(worldIn, pos2, deco, decoBlock);
                            }
                        }
                    }
                }
                return true;
            }
        } else {
            return false;
        }
	}

	/**
	 * Writes only over the thirteen listed block types. A block of any other type is kept,
	 * including one this feature placed earlier if its type is not in the list.
	 */
	private void placeBlock(IWorld worldIn, BlockPos pos, BlockState state) {
		Block block = worldIn.func_180495_p(pos).func_177230_c();
		if(block == Blocks.field_150348_b 
		|| block == Blocks.field_196650_c
		|| block == Blocks.field_196656_g
		|| block == Blocks.field_196654_e
		|| block == Blocks.field_150351_n
		|| block == Blocks.field_150347_e
		|| block == Blocks.field_150346_d
		|| block == Blocks.field_196658_i
		|| block == Blocks.field_150391_bh
		|| block == Blocks.field_196611_F
		|| block == Blocks.field_180395_cM
		|| block == Blocks.field_150354_m
		|| block == Blocks.field_150322_A) {
			worldIn.func_180501_a(pos, state, 3);
		}
	}
    /**
     * Overwrites everything except blocks in ModBlock.decoblocks, so the dome also clears blocks
     * that placeBlock would leave in place.
     */
    private void placeBlockA(IWorld worldIn, BlockPos pos, BlockState state) {
        Block block = worldIn.func_180495_p(pos).func_177230_c();
        if(!ModBlock.decoblocks.contains(block)) {
            worldIn.func_180501_a(pos, state, 3);
        }
    }
	/**
	 * Uses the same thirteen-type filter as placeBlock. deco 1 writes decoBlock, deco above 1
	 * writes decoBlock or a random block, and deco 0 or below writes nothing.
	 */
	private void placeBorder(IWorld worldIn, BlockPos pos, int deco, BlockState decoBlock) {
		Block block = worldIn.func_180495_p(pos).func_177230_c();
		if (block == Blocks.field_150348_b
		|| block == Blocks.field_196650_c 
		|| block == Blocks.field_196656_g
		|| block == Blocks.field_196654_e
		|| block == Blocks.field_150351_n 
		|| block == Blocks.field_150347_e
		|| block == Blocks.field_150346_d
		|| block == Blocks.field_196658_i 
		|| block == Blocks.field_150391_bh
		|| block == Blocks.field_196611_F
		|| block == Blocks.field_180395_cM
		|| block == Blocks.field_150354_m
		|| block == Blocks.field_150322_A) {

			if(deco == 1) {
				//place one deco-block
				worldIn.func_180501_a(pos, decoBlock, 3);
			}
			
			if(deco > 1) {
				//15% chance of a random mod block
				Random rand = worldIn.func_201674_k();
				BlockState newState = decoBlock;
				// Draws 0..14 of the 100 possible values pick ModBlock.getRandomBlock; every other
				// draw keeps decoBlock.
				if(rand.nextInt(100) < 15) {
					newState = ModBlock.getRandomBlock(rand);
				}
				worldIn.func_180501_a(pos, newState, 3);
			}
		}
	}
}
