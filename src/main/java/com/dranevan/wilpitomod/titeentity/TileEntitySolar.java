/*
 * Gathers energy from daylight into a Bluetech store. After a 50-tick startup it refreshes the
 * store's neighbours once. It then ticks the store on every tick and, on every eleventh tick, adds
 * the light level when the sky is visible and the light is at least 13. The store is saved and
 * loaded with the entity's data.
 */
package com.dranevan.wilpitomod.titeentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntitySolar extends TileEntity implements ITickableTileEntity, ITileExtends {

	//////////////////////////////////// solar////////////////////////////////////
	public Bluetech bluetech = new Bluetech(this, 5000, 0, 150, true);
	private int startupconter = -50;
	private int counter=0;

	public TileEntitySolar() {
		super(MyTileEntityType.BLUESOLAR);
	}

	@Override
	public void func_73660_a() {

		if (startupconter < 0) {
			startupconter++;
			if (startupconter == 0) {
				BlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);
				this.onBlockChange(state);
			}

			return;
		}
		bluetech.tick();

		// counter is reset to -10 after each check, so ten ticks return early and the eleventh
		// checks again.
		if (counter < 0) {
			counter++;
			return;
		}
		counter=-10;

		if (field_145850_b.func_226660_f_(field_174879_c)) {
			int light = field_145850_b.func_201696_r(field_174879_c);
			if (light < 13)
				return;
			if (bluetech.energy < bluetech.maxEnergy)
				bluetech.energy += light;
		}
	}

	@Override
	public void onBlockChange(BlockState newState) {
		bluetech.nighborChange();
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	}

	// -------------------save--------------------------------
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		return bluetech.write(compound);
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		bluetech.read(compound);
	}

}
