/*
 * Container for the blue sorter window that lays out a filter slot, the tile's other slots and the
 * player inventory, and keeps an eight-entry int array filled from the tile. Entries 0 to 4 hold
 * block coordinates and energy as in PusherContainer, 5 holds the split mode, 6 the sort mode and
 * 7 flags packed from isSplitter and rightOut. The server-side branch of the constructor fills all
 * entries and func_75142_b refreshes 4 to 7. SorterScreen edits 5 to 7 on the client and calls
 * sendChanges, which posts them with the stored coordinates through TilePacketHandler.CHANNEL.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.network.MessageTileBase;
import com.dranevan.wilpitomod.network.TilePacketHandler;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueSorter;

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

public class SorterContainer extends Container {
    /** The tile entity associated with this container. */
   protected final TileEntityBlueSorter tile;
   
   public boolean bluetrans = false;
   
   /** Holds the packet communication data. */
   IIntArray arrayIn = new IntArray(8);
   /**
    * Assigned last in the constructor, once the slots exist.
    */
   TilePacketHandler handler;

   /**
    * Initializes the container.
    * @param windowId The window id.
    * @param playerInventoryIn The players inventory.
    */
   public SorterContainer(int windowId, PlayerInventory playerInventoryIn) {
      // Creates a new TileEntityBlueSorter for the window; the world check in the main constructor
      // decides whether arrayIn is filled from it.
      this(windowId, playerInventoryIn, new TileEntityBlueSorter());
   }

   /**
    * Initializes the container.
    * @param windowId The window id.
    * @param playerInventoryIn The players inventory.
    * @param teIn The tile entity associated with the container.
    */
   public SorterContainer(int windowId, PlayerInventory playerInventoryIn, TileEntityBlueSorter teIn) {
      super(MyTileEntityType.CONTAINER_BLUESORTER, windowId);
      this.tile = teIn;
      this.func_216962_a(teIn, 1);
      teIn.func_174889_b(playerInventoryIn.field_70458_d);
      this.func_216961_a(arrayIn);
      // Runs only when the tile has a world whose field_72995_K is false, the case marked as
      // server side.
      if (tile.func_145831_w() != null && !tile.func_145831_w().field_72995_K) {
         // server side
         arrayIn.func_221477_a(0,  tile.func_174877_v().func_177958_n());
         arrayIn.func_221477_a(1,  tile.func_174877_v().func_177956_o());
         arrayIn.func_221477_a(2,  tile.func_174877_v().func_177952_p());
         arrayIn.func_221477_a(3,  tile.bluetech.maxEnergy);
         arrayIn.func_221477_a(4,  tile.bluetech.energy);
         arrayIn.func_221477_a(5,  tile.getSplitmode());
         arrayIn.func_221477_a(6,  tile.getSortMode());
         // For example, a splitter with rightOut true gives 1 + 6 = 7, a splitter with rightOut
         // false gives 5, and a non-splitter with rightOut null gives 0.
         int boolarray = tile.isSplitter ? 1:0;
         if (tile.rightOut != null)
            boolarray += (tile.rightOut.booleanValue()) ? 6 : 4;
         arrayIn.func_221477_a(7,  boolarray);
      }
      
      // Player rows start at 90 here, lower than in PusherContainer, and the hotbar sits at 148.
      int ystart = 90;
      
      // add the main filter item
      this.func_75146_a(new Slot(tile, 0, 44, 38));
      
      // add the main inventory items
      for(int i = 1; i < tile.func_70302_i_(); i++) {
         // The other tile slots form one row at y 63 with x = 62 + i * 18, so slot 1 is at x 80;
         // container index still equals tile slot index.
         this.func_75146_a(new Slot(tile, i, 62 + i * 18, 63));
      }
      //player stuff
      for(int l = 0; l < 3; ++l) {
         for(int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventoryIn, k + l * 9 + 9, 8 + k * 18, l * 18 + ystart));
         }
      }
      for(int i1 = 0; i1 < 9; ++i1) {
         this.func_75146_a(new Slot(playerInventoryIn, i1, 8 + i1 * 18, ystart + 58));
      }
      
      handler = new TilePacketHandler(this);
   }

   
   @Override
   public boolean func_75145_c(PlayerEntity playerIn) {
      // Hands the check to the tile with the player.
      return this.tile.func_70300_a(playerIn);
   }

   // this is how you shift click an item out of the machine
   @Override
   public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
      ItemStack itemstack = ItemStack.field_190927_a;
      Slot slot = this.field_75151_b.get(index);
      if (slot != null && slot.func_75216_d()) {
         ItemStack itemstack1 = slot.func_75211_c();
         itemstack = itemstack1.func_77946_l();
         // The machine range includes filter slot 0, so shift-clicking from the player can also
         // fill the filter slot.
         if (index < tile.func_70302_i_()) {
            // move from machine to player
            if (!this.func_75135_a(itemstack1, tile.func_70302_i_(), this.field_75151_b.size(), true)) {
               return ItemStack.field_190927_a;
            }
         } else if (!this.func_75135_a(itemstack1, 0, tile.func_70302_i_(), false)) {
            // move from player to machine
            return ItemStack.field_190927_a;
         }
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
      // Energy is copied only when bluetech is present; entries 5 to 7 are rebuilt on every call
      // with the same encoding as the constructor.
      if (tile.bluetech != null)
         this.arrayIn.func_221477_a(4, tile.bluetech.energy);  // energy
      this.arrayIn.func_221477_a(5, tile.getSplitmode());
      this.arrayIn.func_221477_a(6, tile.getSortMode());
      int boolarray = tile.isSplitter ? 1 : 0;
      if (tile.rightOut != null)
         boolarray += (tile.rightOut.booleanValue()) ? 6 : 4;
      arrayIn.func_221477_a(7, boolarray);
      
      // Called after the entries are updated so this pass carries the new values.
      super.func_75142_b();
   }

   @Override
   public void func_75134_a(PlayerEntity playerIn) {
      super.func_75134_a(playerIn);
      // Pairs with func_174889_b in the constructor and runs after the superclass close handling.
      this.tile.func_174886_c(playerIn);
   }

   /**
    * Sends packet containing gui data to the server.
    */
   @OnlyIn(Dist.CLIENT)
   public void sendChanges() {
      // The position is rebuilt from the coordinates the server wrote into entries 0 to 2; entries
      // 5, 6 and 7 are sent together with the client world.
      BlockPos pos = new BlockPos(arrayIn.func_221476_a(0), arrayIn.func_221476_a(1), 
         arrayIn.func_221476_a(2));
      TilePacketHandler.CHANNEL.sendToServer(new MessageTileBase(Minecraft.func_71410_x().field_71441_e, pos, arrayIn.func_221476_a(5), arrayIn.func_221476_a(6),
         arrayIn.func_221476_a(7)));
   }
}
