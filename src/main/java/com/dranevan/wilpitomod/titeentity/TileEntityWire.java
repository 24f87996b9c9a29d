/*
 * Keeps one Bluetech object and passes work to it. After a 20-tick startup delay it reports a
 * neighbor change once, using the block's current state. From then on it ticks the Bluetech every
 * tick, and the Bluetech is saved and loaded along with the base tile data.
 */
package com.dranevan.wilpitomod.titeentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityWire extends TileEntity implements ITickableTileEntity, ITileExtends {
    public Bluetech bluetech = new Bluetech(this,5000,0,150,false);
    /**
     * Counts up from -20 by one each tick. The tick that reaches 0 makes the single startup
     * onBlockChange call, and every later tick goes to bluetech.tick instead.
     */
    private int startupconter =-20;

    public TileEntityWire() {
        super(MyTileEntityType.BLUEWIRE);
    }

    @Override
    public void func_73660_a() {
        if(startupconter<0){
            startupconter++;
            if(startupconter == 0){
                BlockState state = this.func_145831_w().func_180495_p(field_174879_c);
                onBlockChange(state);
            }
        }else {
            bluetech.tick();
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
