package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityTube;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

/**
 * Container for the tube: the tube's single slot first, then the 27 main player-inventory slots,
 * then the 9 hotbar slots. Shift-click routing relies on this order.
 */
public class TubeContainer extends Container {
    /** The tile entity associated with this container. */
   protected final TileEntityTube tile;
   
   public boolean bluetrans = false;
   
   /** Holds the packet communication data. */
   IIntArray arrayIn = new IntArray(5);

   /**
    * Initializes the container.
    * @param windowId
    * @param playerInventoryIn
    */
   public TubeContainer(int windowId, PlayerInventory playerInventoryIn) {
      // Client-side constructor. A blank tube stands in for the real one, and the server fills
      // arrayIn through tracking.
      this(windowId, playerInventoryIn, new TileEntityTube());
   }

   
   /**
    * Initializes the container.
    * @param windowId
    * @param playerInventoryIn
    * @param teIn The tile entity associated with this container.
    */
   public TubeContainer(int windowId, PlayerInventory playerInventoryIn, TileEntityTube teIn) {
      super(MyTileEntityType.CONTAINER_TUBE, windowId);
      this.tile = teIn;
      // Checks for one slot only, matching the single tube slot added below.
      this.func_216962_a(teIn, 1);
      // Paired with func_174886_c in func_75134_a, so each open is matched by a close.
      teIn.func_174889_b(playerInventoryIn.field_70458_d);
      // 0-2 position, 3 max energy, 4 energy. A plastic tube has no bluetech, so 3 and 4 stay 0
      // and the screen shows no energy.
      this.func_216961_a(arrayIn);
      // The client's blank tube has no world, so only the server writes the values. Tracking sends
      // them to the client.
      if (tile.func_145831_w() != null && !tile.func_145831_w().field_72995_K) {
         // server side
         arrayIn.func_221477_a(0,  tile.func_174877_v().func_177958_n());
         arrayIn.func_221477_a(1,  tile.func_174877_v().func_177956_o());
         arrayIn.func_221477_a(2,  tile.func_174877_v().func_177952_p());
         if (tile.bluetech != null) {
            arrayIn.func_221477_a(3,  tile.bluetech.maxEnergy);
            arrayIn.func_221477_a(4,  tile.bluetech.energy);
         }
      }
      
      // Top y of the player inventory grid. The hotbar sits 58 pixels lower, at 119.
      int ystart = 61;
      
      // the tube slot, in the middle
      this.func_75146_a(new Slot(tile, 0, 80, 20));
      //player stuff
      for(int l = 0; l < 3; ++l) {
         for(int k = 0; k < 9; ++k) {
            // Player slots 9-35 become container slots 1-27, drawn at y = 61, 79 and 97.
            this.func_75146_a(new Slot(playerInventoryIn, k + l * 9 + 9, 8 + k * 18, l * 18 + ystart));
         }
      }
      for(int i1 = 0; i1 < 9; ++i1) {
         // Hotbar player slots 0-8 become container slots 28-36, drawn at y = 119.
         this.func_75146_a(new Slot(playerInventoryIn, i1, 8 + i1 * 18, ystart + 58));
      }
   }

   
   @Override
   public boolean func_75145_c(PlayerEntity playerIn) {
      return this.tile.func_70300_a(playerIn);
   }

   // this is how you shift click an item out of the tube
   @Override
   public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
      ItemStack itemstack = ItemStack.field_190927_a;
      Slot slot = this.field_75151_b.get(index);
      if (slot != null && slot.func_75216_d()) {
         ItemStack itemstack1 = slot.func_75211_c();
         itemstack = itemstack1.func_77946_l();
         // The tile's size is the boundary between tube and player slots, so it has to equal the
         // one tube slot added above.
         if (index < tile.func_70302_i_()) {
            // move from tube to player
            if (!this.func_75135_a(itemstack1, tile.func_70302_i_(), this.field_75151_b.size(), true)) {
               return ItemStack.field_190927_a;
            }
         } else if (!this.func_75135_a(itemstack1, 0, tile.func_70302_i_(), false)) {
            // move from player to tube; the tube takes one item at a time
            return ItemStack.field_190927_a;
         }
         // An emptied stack leaves the slot empty. Otherwise the slot is marked changed so the
         // tube records it.
         if (itemstack1.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
         } else {
            slot.func_75218_e();
         }
      }
      return itemstack;
   }

   @Override
   public void func_75142_b() {
      // A plastic tube has no bluetech.
      if (tile.bluetech != null)
         this.arrayIn.func_221477_a(4, tile.bluetech.energy);  // energy
      // Runs with or without a bluetech, so the position values still sync.
      super.func_75142_b();
   }

   @Override
   public void func_75134_a(PlayerEntity playerIn) {
      super.func_75134_a(playerIn);
      // Matches the open in the constructor.
      this.tile.func_174886_c(playerIn);
   }
}
