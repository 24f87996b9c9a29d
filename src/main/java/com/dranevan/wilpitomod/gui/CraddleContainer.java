/*
 * Server-and-client menu for a two-slot cradle tile. It binds the tile's two slots and the
 * player's 36 inventory slots. It shares five ints with the client through a tracked array: the
 * constructor fills them on the server, and each sync pass refreshes the energy value before the
 * base class sends changes. Shift-clicks move stacks between the tile range and the player range,
 * and closing the menu tells the tile the player left.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueCraddle;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

public class CraddleContainer extends Container{
	protected final TileEntityBlueCraddle tile;
	public boolean bluetrans=false;
	/**
	 * Index 0–2 hold the block x, y and z, 3 the energy maximum and 4 the current energy;
	 * CraddleScreen reads 3 and 4.
	 */
	IIntArray arrayIn=new IntArray(5);
	
	/**
	 * Client-side constructor: the fresh tile has no world, so the server-only block below is
	 * skipped and the array values arrive by sync.
	 */
	public CraddleContainer(int id,PlayerInventory playerInvent) {
		this(id, playerInvent, new TileEntityBlueCraddle());
	}

	public CraddleContainer(int id, PlayerInventory playerInvent, TileEntityBlueCraddle tile) {
		super(MyTileEntityType.CONTAINER_CRADDLE, id);
		this.tile=tile;
		// Fails if the tile has fewer than 2 slots, since tile slots 0 and 1 are bound below.
		this.func_216962_a(tile, 2);
		tile.func_174889_b(playerInvent.field_70458_d);
		// Once registered, the array's changed values are sent to the client during each sync
		// pass.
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

		// Player rows sit at y 65, 83 and 101, and the hotbar at 65 + 58 = 123.
		int ystart=65;
		this.func_75146_a(new Slot(tile,0,62,19));
		this.func_75146_a(new Slot(tile,1,116,19));
		
		for(int row=0;row<3;row++) {
			for(int column=0;column<9;column++) {
				// Player inventory indices 9–35 form the three rows; 0–8 are the hotbar added
				// next.
				this.func_75146_a(new Slot(playerInvent,column+row*9+9,8+column*18,row*18+ystart));
			}
		}
		for(int i=0;i<9;i++) {
			this.func_75146_a(new Slot(playerInvent,i,8+i*18,ystart+58));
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

            // Menu indices below the tile's size belong to the tile; those stacks go to the player
            // range, searched from its end.
            if (index < this.tile.func_70302_i_()) {
                if (!this.func_75135_a(itemstack1, this.tile.func_70302_i_(), this.field_75151_b.size(), true)) {
                    // An empty return tells the caller nothing moved, which ends repeated
                    // shift-click transfers.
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
		// Energy is refreshed before super so the current value goes out in this same pass.
		arrayIn.func_221477_a(4,tile.bluetech.energy);
		super.func_75142_b();
	}
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		tile.func_174886_c(playerIn);
	}
}
