/*
 * An energy block entity that passes ticking, neighbor updates and saving to a Bluetech instance.
 * For its first 20 ticks it only counts. On the 20th it calls onBlockChange once, so Bluetech
 * scans its neighbors, and from then on Bluetech ticks every tick.
 */
package com.dranevan.wilpitomod.titeentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMetalBlock extends TileEntity implements ITickableTileEntity, ITileExtends{

	public Bluetech bluetech = new Bluetech(this, 5000, 0, 150, false); 
	/**
	 * Counts up from -20 to 0 for a 20-tick delay; it is not saved, so it restarts after each
	 * load.
	 */
	private int startupconter = -20;
	
	public TileEntityMetalBlock() {
		super(MyTileEntityType.METAL_BLOCK);
	}

	@Override
	public void func_73660_a() {
		if(startupconter < 0) {
			startupconter++;
			if(startupconter == 0) {//init
				BlockState blockstate = this.func_145831_w().func_180495_p(func_174877_v());
				onBlockChange(blockstate);
			}
			return;
		}
		
		bluetech.tick();
	}

	@Override
	public void onBlockChange(BlockState newState) {
		bluetech.nighborChange();
	}	
	
	@Override
	public Bluetech getBluetech() {
		return this.bluetech;
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) { //writeToNBT	
		super.func_189515_b(compound); //write
		// Bluetech writes into the same tag and returns it as the result.
		return bluetech.write(compound);
	}

	@Override
	public void func_145839_a(CompoundNBT compound) { //readFromNBT
		super.func_145839_a(compound); //read
		bluetech.read(compound);
	}
}
