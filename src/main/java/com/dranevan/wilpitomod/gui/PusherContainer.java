/*
 * Builds the slot layout and the synced integer data for the blue pusher's inventory window. When
 * the tile has a world whose field_72995_K flag is false, the constructor fills a five-entry int
 * array with the tile's block coordinates, maximum energy and current energy. func_75142_b then
 * refreshes only the energy entry before the superclass runs, and PusherScreen reads entries 3 and
 * 4 from that array. Slots are added tile first, then the 27 main player slots, then the 9 hotbar
 * slots, and func_82846_b relies on that order to decide which way a shift-clicked stack moves.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBluePusher;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

public class PusherContainer extends Container {
    /** The tile entity associated with this container. */
   protected final TileEntityBluePusher tile;
   
   public boolean bluetrans = false;
   
   /** Holds the packet communication data. */
   IIntArray arrayIn = new IntArray(5);

   /**
    * Initializes the container.
    * @param windowId
    * @param playerInventoryIn
    */
   public PusherContainer(int windowId, PlayerInventory playerInventoryIn) {
      // Creates a new TileEntityBluePusher for the window instead of taking one from the world;
      // the world check in the main constructor then decides whether arrayIn is filled from it.
      this(windowId, playerInventoryIn, new TileEntityBluePusher());
   }

   
   /**
    * Initializes the container.
    * @param windowId
    * @param playerInventoryIn
    * @param teIn The tile entity associated with this container.
    */
   public PusherContainer(int windowId, PlayerInventory playerInventoryIn, TileEntityBluePusher teIn) {
      super(MyTileEntityType.CONTAINER_BLUEPUSHER, windowId);
      this.tile = teIn;
      this.func_216962_a(teIn, 1);
      teIn.func_174889_b(playerInventoryIn.field_70458_d);
      // Registers arrayIn with the container; the values set below go into the same array object,
      // so they are part of what is tracked.
      this.func_216961_a(arrayIn);
      // Runs only when the tile has a world and that world's field_72995_K is false, the case the
      // inline comment marks as server side.
      if (tile.func_145831_w() != null && !tile.func_145831_w().field_72995_K) {
         // server side
         arrayIn.func_221477_a(0,  tile.func_174877_v().func_177958_n());
         arrayIn.func_221477_a(1,  tile.func_174877_v().func_177956_o());
         arrayIn.func_221477_a(2,  tile.func_174877_v().func_177952_p());
         arrayIn.func_221477_a(3,  tile.bluetech.maxEnergy);
         arrayIn.func_221477_a(4,  tile.bluetech.energy);
      }
      
      // Y of the first main player row; the hotbar sits 58 below at 119, which leaves a 4-pixel
      // gap after three 18-pixel rows (61 + 54 = 115).
      int ystart = 61;
      
      // add the main inventory items
      for(int i = 0; i < tile.func_70302_i_(); i++) {
         // Tile slots are added first, so container index i equals tile slot i; they form one row
         // at y 20 starting at x 44, so slot 2 is at x 80.
         this.func_75146_a(new Slot(tile, i, 44 + i * 18, 20));
      }
      //player stuff
      for(int l = 0; l < 3; ++l) {
         for(int k = 0; k < 9; ++k) {
            // Player inventory indices 9 to 35 fill three rows; for example l = 1, k = 0 is
            // inventory index 18 at (8, 79).
            this.func_75146_a(new Slot(playerInventoryIn, k + l * 9 + 9, 8 + k * 18, l * 18 + ystart));
         }
      }
      for(int i1 = 0; i1 < 9; ++i1) {
         // The hotbar uses inventory indices 0 to 8, so these slots come last in the container's
         // list.
         this.func_75146_a(new Slot(playerInventoryIn, i1, 8 + i1 * 18, ystart + 58));
      }
   }

   
   @Override
   public boolean func_75145_c(PlayerEntity playerIn) {
      return this.tile.func_70300_a(playerIn);
   }

   // this is how you shift click an item out of the machine
   @Override
   public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
      ItemStack itemstack = ItemStack.field_190927_a;
      // index is a container slot index, so the tile-first ordering from the constructor applies
      // here.
      Slot slot = this.field_75151_b.get(index);
      if (slot != null && slot.func_75216_d()) {
         ItemStack itemstack1 = slot.func_75211_c();
         itemstack = itemstack1.func_77946_l();
         // Indices below the tile's slot count are machine slots because the constructor added
         // them first; every other index is a player slot.
         if (index < tile.func_70302_i_()) {
            // move from machine to player
            if (!this.func_75135_a(itemstack1, tile.func_70302_i_(), this.field_75151_b.size(), true)) {
               return ItemStack.field_190927_a;
            }
         } else if (!this.func_75135_a(itemstack1, 0, tile.func_70302_i_(), false)) {
            // move from player to machine
            return ItemStack.field_190927_a;
         }
         // itemstack1 is the slot's own stack, so a complete move leaves it empty and the slot is
         // set to the empty stack; a partial move only marks the slot changed.
         if (itemstack1.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
         } else {
            slot.func_75218_e();
         }
      }
      // Returns the copy taken before the move, or the empty stack when the slot had nothing.
      return itemstack;
   }

   @Override
   public void func_75142_b() {
      // Only energy is refreshed here; coordinates and maximum energy keep their constructor
      // values. It is set before super so the new value is part of this pass.
      this.arrayIn.func_221477_a(4, tile.bluetech.energy);  // energy
      super.func_75142_b();
   }

   @Override
   public void func_75134_a(PlayerEntity playerIn) {
      super.func_75134_a(playerIn);
      // After the superclass close handling, the tile gets func_174886_c with the player, which
      // pairs with func_174889_b in the constructor.
      this.tile.func_174886_c(playerIn);
   }
}
