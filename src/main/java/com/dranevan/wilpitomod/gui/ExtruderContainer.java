/*
 * Menu for the extruder tile. It binds 15 tile slots in four groups plus the player's 36 slots,
 * and syncs eight ints to the client. On the server the constructor fills position and energy
 * data. Every sync pass then copies energy, worktime, colorcount and naphtacount from the tile
 * before sending, and ExtruderScreen turns these into gauges. Shift-click and close handling match
 * the other machine menus, with the tile's own slot count dividing the tile range from the player
 * range.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityExtruder;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

public class ExtruderContainer extends Container{
	protected final TileEntityExtruder tile;
	public boolean bluetrans=false;
	/**
	 * Indices 0–4 as in the other menus; 5 holds worktime, 6 colorcount and 7 naphtacount.
	 */
	IIntArray arrayIn=new IntArray(8);

	public ExtruderContainer(int id,PlayerInventory playerInvent) {
		this(id, playerInvent, new TileEntityExtruder());
	}

	public ExtruderContainer(int id, PlayerInventory playerInvent, TileEntityExtruder tile) {
		super(MyTileEntityType.CONTAINER_EXTRUDER, id);
		this.tile=tile;
		// Checks for at least one tile slot; the slots below use tile indices 0 to 14.
		this.func_216962_a(tile, 1);
		tile.func_174889_b(playerInvent.field_70458_d);
		this.func_216961_a(arrayIn);
		if(tile.func_145831_w() != null) {
			if(!tile.func_145831_w().field_72995_K) {
				arrayIn.func_221477_a(0,tile.func_174877_v().func_177958_n());
				arrayIn.func_221477_a(1,tile.func_174877_v().func_177956_o());
				arrayIn.func_221477_a(2,tile.func_174877_v().func_177952_p());
				arrayIn.func_221477_a(3,tile.bluetech.maxEnergy);
				arrayIn.func_221477_a(4,tile.bluetech.energy);
			}
		}
		// Tile slots 0–4 in a top row at x 8, 26, 44, 62 and 80.
		for(int i=0;i<=4;i++) {
			this.func_75146_a(new Slot(tile,i,8+i*18,16));
		}
		for(int i=0;i<3;i++) {
			// Tile slots 5–7 at the top right, x 115 to 151.
			this.func_75146_a(new Slot(tile,i+5,115+i*18,16));
		}
		for(int i=0;i<5;i++) {
			// Tile slots 8–12 along y 100, from x 79.
			this.func_75146_a(new Slot(tile,i+8,79+i*18,100));
		}
		// Tile slots 13 and 14 stand alone; ExtruderScreen ignores clicks on them.
		this.func_75146_a(new Slot(tile,13,58,100));
		this.func_75146_a(new Slot(tile,14,148,43));
		//通常スロット
		for(int y=0;y<3;y++) {
			for(int x=0;x<9;x++) {
				// Main inventory rows at y 130, 148 and 166; hotbar at y 188.
				this.func_75146_a(new Slot(playerInvent,x+y*9+9,8+x*18,130+y*18));
			}
		}
		for(int x=0;x<9;x++) {
			this.func_75146_a(new Slot(playerInvent,x,8+x*18,188));
		}
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return tile.func_70300_a(playerIn);
	}
	@Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // The boundary is the tile's own slot count, so the player's slots must follow exactly
            // that many tile slots in the menu.
            if (index < this.tile.func_70302_i_()) {
                if (!this.func_75135_a(itemstack1, this.tile.func_70302_i_(), this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!this.func_75135_a(itemstack1, 0, this.tile.func_70302_i_(), false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else {
                slot.func_75218_e();
            }
        }
        return itemstack;
    }
	@Override
	public void func_75142_b() {
		// All four values are refreshed before super so their changes go out in this pass.
		arrayIn.func_221477_a(4,tile.bluetech.energy);
		arrayIn.func_221477_a(5,tile.worktime);
		arrayIn.func_221477_a(6,tile.colorcount);
		arrayIn.func_221477_a(7,tile.naphtacount);
		super.func_75142_b();
	}
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		tile.func_174886_c(playerIn);
	}

}
