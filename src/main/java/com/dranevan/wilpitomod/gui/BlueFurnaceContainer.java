/*
 * Lays out the slots of a TileEntityBlueFurnace and the player's inventory, and mirrors the tile's
 * state into a 13-entry int array that BlueFurnaceScreen reads by index. On the server the
 * constructor fills the position and capacity entries once. func_75142_b refreshes the remaining
 * entries on each call, and sendChanges carries the client's mode choice in entries 11 and 12 back
 * to the server.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.network.MessageTileBase;
import com.dranevan.wilpitomod.network.TilePacketHandler;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueFurnace;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlueFurnaceContainer extends Container {

	public final IInventory inventory;
	/**
	 * Index map shared with the screen: 0–2 block x, y, z; 3 maxEnergy; 4 energy; 5 burn time; 6
	 * total burn time; 7–8 cookTime[1] and [2]; 9–10 totalCookTime[1] and [2]; 11 minEnergy; 12
	 * producer flag as 1 or 0.
	 */
	IIntArray arrayIn = new IntArray(13);
	TilePacketHandler handler;

	public BlueFurnaceContainer(int id, PlayerInventory playerInvent) {
		this(id, playerInvent, new TileEntityBlueFurnace());
	}

	public BlueFurnaceContainer(int id, PlayerInventory playerInvent, TileEntityBlueFurnace tile) {
		super(MyTileEntityType.CONTAINER_BLUEFURNACE, id);

		this.inventory = tile;

		this.func_216962_a(tile, tile.func_70302_i_());
		tile.func_174889_b(playerInvent.field_70458_d);
		func_216961_a(arrayIn);

		// Entries 0–3 are set only when func_145831_w() is non-null and its field_72995_K is
		// false; otherwise they stay 0, and a 0 in entry 3 makes the screen skip its gauges.
		if (tile.func_145831_w() != null) {
			if (!tile.func_145831_w().field_72995_K) {
				arrayIn.func_221477_a(0, tile.func_174877_v().func_177958_n());
				arrayIn.func_221477_a(1, tile.func_174877_v().func_177956_o());
				arrayIn.func_221477_a(2, tile.func_174877_v().func_177952_p());
				arrayIn.func_221477_a(3, tile.bluetech.maxEnergy);
			}
		}

		// Tile slot 0 sits at (16, 71); slots 1–2 are at x 16 and slots 3–4 at x 141, with y = -1
		// + i*18, giving 17 and 35.
		this.func_75146_a(new Slot(inventory, 0, 16, 71));
		for (int i = 1; i <= 2; i++) {
			this.func_75146_a(new Slot(inventory, i, 16, -1 + i * 18));
		}

		for (int i = 1; i <= 2; i++) {
			this.func_75146_a(new Slot(inventory, i + 2, 141, -1 + i * 18));
		}

		// Column-first order adds tile indices 5, 8, 6, 9, 7, 10, so container positions differ
		// from inventory indices here; 5–7 form the row at y 71 and 8–10 the row at y 89.
		for (int i = 0; i <= 2; i++) {
			for (int j = 0; j < 2; j++) {
				this.func_75146_a(new Slot(inventory, i + 5 + j * 3, 105 + i * 18, 71 + j * 18));
			}
		}

		for (int i = 1; i <= 2; i++) {
			this.func_75146_a(new Slot(inventory, i + 10, 69, -1 + i * 18));
		}

		this.func_75146_a(new Slot(inventory, 13, 69, 71));

		// Player indices 9–35 follow in three rows from y 141, then hotbar indices 0–8 at y 199.
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(playerInvent, x + y * 9 + 9, 8 + x * 18, 141 + y * 18));
			}
		}
		for (int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(playerInvent, x, 8 + x * 18, 199));
		}

		handler = new TilePacketHandler(this);
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.inventory.func_70300_a(playerIn);
	}

	// Moving stuff
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Takes the tile's slots to be the first entries of field_75151_b, as the constructor
			// adds them. A click in that range targets the player slots after it, and any other
			// click targets the tile range. A false result from func_75135_a returns
			// ItemStack.field_190927_a.
			if (index < this.inventory.func_70302_i_()) {
				if (!this.func_75135_a(itemstack1, this.inventory.func_70302_i_(), this.field_75151_b.size(), true))
					return ItemStack.field_190927_a;
			} else if (!this.func_75135_a(itemstack1, 0, this.inventory.func_70302_i_(), false))
				return ItemStack.field_190927_a;

			if (itemstack1.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
		}
		return itemstack;
	}

	/**
	 * Entries 4–12 are written before super runs so it sees this call's values; entries 0–3 are
	 * not rewritten.
	 */
	public void func_75142_b() {
		TileEntityBlueFurnace tile = (TileEntityBlueFurnace) inventory;
		arrayIn.func_221477_a(4, tile.bluetech.energy);
		arrayIn.func_221477_a(5, tile.furnaceBurnTime);
		arrayIn.func_221477_a(6, tile.getTotalBurntime());
		arrayIn.func_221477_a(7, tile.cookTime[1]);
		arrayIn.func_221477_a(8, tile.cookTime[2]);
		arrayIn.func_221477_a(9, tile.totalCookTime[1]);
		arrayIn.func_221477_a(10, tile.totalCookTime[2]);
		arrayIn.func_221477_a(11, tile.bluetech.minEnergy);
		arrayIn.func_221477_a(12, tile.bluetech.isEnergyProducer ? 1 : 0);
		super.func_75142_b();
	}

	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		this.inventory.func_174886_c(playerIn);
	}

	@OnlyIn(Dist.CLIENT)
	public void sendChanges() {
		BlockPos pos = new BlockPos(arrayIn.func_221476_a(0), arrayIn.func_221476_a(1), arrayIn.func_221476_a(2));
		TilePacketHandler.CHANNEL.sendToServer(new MessageTileBase(Minecraft.func_71410_x().field_71441_e, pos, arrayIn.func_221476_a(11), arrayIn.func_221476_a(12), 0));
	}
}
