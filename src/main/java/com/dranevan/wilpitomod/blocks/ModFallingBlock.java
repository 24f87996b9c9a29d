/*
 * Falling block whose scheduled tick decides on the server whether to become a falling entity,
 * plus a reflection helper that replaces the state a falling entity carries.
 */
package com.dranevan.wilpitomod.blocks;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ModFallingBlock extends FallingBlock {

	public ModFallingBlock(Properties properties) {
		super(properties);
	}

	@Override
	   public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
	      // checkFallable is called for its side effect of spawning the entity; its result changes
	      // nothing here.
	      if (!worldIn.field_72995_K && !this.checkFallable(worldIn, pos)) {
	      }
	   }
	 
	 //通過判定チェック
	    protected boolean checkFallable(World worldIn, BlockPos pos){
	    	// An Oil block at pos never falls. Otherwise falling stops when the block below is not
	    	// air and either cannot be fallen through or pos is below y = 0; air below always lets
	    	// it fall.
	    	if(worldIn.func_180495_p(pos).func_177230_c()instanceof Oil) {
	    		return false;
	    	}else if (!worldIn.func_175623_d(pos.func_177977_b())&&(!func_185759_i(worldIn.func_180495_p(pos.func_177977_b()))||pos.func_177956_o()<0)){
	    		return false;
	    	}else{
		           if (!worldIn.field_72995_K) {
	    			// The entity is centred on the block horizontally and carries the current
	    			// state at pos.
	    			FallingBlockEntity entityfallingblock = new FallingBlockEntity(worldIn, pos.func_177958_n()+0.5D, pos.func_177956_o(), pos.func_177952_p()+0.5D, worldIn.func_180495_p(pos));
	    			this.func_149829_a(entityfallingblock);
					worldIn.func_217376_c(entityfallingblock);
				}
	    		return true;
	    	}
	    }
	    
	    static public void setBlockIn(FallingBlockEntity entity,BlockState state){
	    	try {
	    		// The field is looked up only on the entity's exact runtime class; any failure
	    		// prints a stack trace and leaves the entity unchanged.
	    		Field field=entity.getClass().getDeclaredField("fallTile");
				field.setAccessible(true);
				field.set(entity,state);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
	    }
		 

}
