/*
 * Shows two TileEntityBlueStone slots plus the player's inventory, and mirrors the tile's
 * position, energy and mode into a 6-entry int array that BluestoneScreen reads by index. On the
 * server the constructor fills all six entries once. func_75142_b refreshes energy and mode, and
 * sendChanges sends the mode chosen on the client back to the server.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.network.MessageTileBase;
import com.dranevan.wilpitomod.network.TilePacketHandler;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueStone;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BluestoneContainer extends Container {

	protected final TileEntityBlueStone tile;
	public boolean bluetrans = false;

	/**
	 * Index map: 0–2 block x, y, z; 3 maxEnergy; 4 energy; 5 mode from getMode().
	 */
	IIntArray arrayIn = new IntArray(6);

	public BluestoneContainer(int id, PlayerInventory playerInvent) {
		this(id, playerInvent, new TileEntityBlueStone());
	}

	public BluestoneContainer(int id, PlayerInventory playerInvent, TileEntityBlueStone tile) {
		super(MyTileEntityType.CONTAINER_BLUESTONE, id);

		this.tile = tile;

		this.func_216962_a(tile, 1);
		tile.func_174889_b(playerInvent.field_70458_d);
		func_216961_a(arrayIn);

		// Filled only when func_145831_w() is non-null and its field_72995_K is false; otherwise
		// the entries stay 0 and the screen draws no gauge.
		if (tile.func_145831_w() != null) {
			if (!tile.func_145831_w().field_72995_K) {
				arrayIn.func_221477_a(0, tile.func_174877_v().func_177958_n());
				arrayIn.func_221477_a(1, tile.func_174877_v().func_177956_o());
				arrayIn.func_221477_a(2, tile.func_174877_v().func_177952_p());
				arrayIn.func_221477_a(3, tile.bluetech.maxEnergy);
				arrayIn.func_221477_a(4, tile.bluetech.energy);
				arrayIn.func_221477_a(5, tile.getMode());
			}
		}

		int ystart = 93;

		// Tile slots 0 and 1 sit side by side at y 59, at x 62 and 116.
		this.func_75146_a(new Slot(tile, 0, 62, 59));
		this.func_75146_a(new Slot(tile, 1, 116, 59));

		// Player indices 9–35 fill three rows from y 93, and hotbar indices 0–8 sit at y 151.
		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.func_75146_a(new Slot(playerInvent, column + row * 9 + 9, 8 + column * 18, row * 18 + ystart));
			}
		}

		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInvent, i, 8 + i * 18, ystart + 58));
		}

	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.tile.func_70300_a(playerIn);
	}

	// Moving stuff
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Takes the tile's slots to be first in field_75151_b. A click below func_70302_i_()
			// goes to the player range and any other click goes to the tile range; a false result
			// from func_75135_a returns ItemStack.field_190927_a.
			if (index < this.tile.func_70302_i_()) {
				if (!this.func_75135_a(itemstack1, this.tile.func_70302_i_(), this.field_75151_b.size(), true))
					return ItemStack.field_190927_a;
			} else if (!this.func_75135_a(itemstack1, 0, this.tile.func_70302_i_(), false))
				return ItemStack.field_190927_a;

			if (itemstack1.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
		}
		return itemstack;
	}

	public void func_75142_b() {
		// Entry 3 is not refreshed here, so a later capacity change is not mirrored.
		arrayIn.func_221477_a(4, tile.bluetech.energy);
		arrayIn.func_221477_a(5, tile.getMode());
		super.func_75142_b();
	}

	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		this.tile.func_174886_c(playerIn);
	}

	@OnlyIn(Dist.CLIENT)
	public void sendChanges() {
		BlockPos pos = new BlockPos(arrayIn.func_221476_a(0), arrayIn.func_221476_a(1), arrayIn.func_221476_a(2));
		// Only entry 5 is sent, followed by two zeros, and it is addressed by the position in
		// entries 0–2.
		TilePacketHandler.CHANNEL.sendToServer(new MessageTileBase(Minecraft.func_71410_x().field_71441_e, pos, arrayIn.func_221476_a(5), 0, 0));
	}
}
