/*
 * Menu for a machine tile that shows every tile slot in one row, plus the player's 36 slots, with
 * five ints synced to the client. On the server the constructor records block position, energy
 * maximum and energy; each later sync pass refreshes only the energy before sending changes.
 * Shift-clicking moves stacks from the tile range to the player range and from the player range
 * into the tile slots. Closing the menu tells the tile the player left.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueExtractor;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

public class ExtractorContainer extends Container{
	protected final TileEntityBlueExtractor tile;
	public boolean bluetrans=false;
	/**
	 * Same layout as the cradle menu: x, y, z, energy maximum, current energy.
	 */
	IIntArray arrayIn=new IntArray(5);
	
	public ExtractorContainer(int id,PlayerInventory playerInvent) {
		// Client-side constructor; its tile has no world, so the array is filled only by sync.
		this(id, playerInvent, new TileEntityBlueExtractor());
	}

	public ExtractorContainer(int id, PlayerInventory playerInvent, TileEntityBlueExtractor tile) {
		super(MyTileEntityType.CONTAINER_BLUEEXTRACTOR, id);
		this.tile=tile;
		// Requires at least one tile slot; the loop below adds one slot for each tile slot,
		// whatever the count.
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

		// Player rows at y 61, 79 and 97, hotbar at 61 + 58 = 119.
		int ystart=61;
		for(int i=0;i<tile.func_70302_i_();i++) {
			// Slots step 18 pixels right from x 44, so tile slot 2 sits at x 80.
			this.func_75146_a(new Slot(tile,i,44+i*18,20));
		}
		for(int row=0;row<3;row++) {
			for(int column=0;column<9;column++) {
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

            // Tile-to-player moves search the player slots from the hotbar end; player-to-tile
            // moves fill tile slots from index 0.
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
                // The stack shrank without emptying; marking the slot changed lets the partial
                // move sync.
                slot.func_75218_e();
            }
        }

        return itemstack;
    }
	@Override
	public void func_75142_b() {
		// Only energy changes after opening; position and maximum stay as the constructor set
		// them.
		arrayIn.func_221477_a(4,tile.bluetech.energy);
		super.func_75142_b();
	}
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		tile.func_174886_c(playerIn);
	}
}
