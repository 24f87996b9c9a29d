/*
 * Links an oil tower tile entity to its screen. It places fourteen tile slots and the player's 36,
 * and handles shift-clicks between the two ranges. A 13-int tracked array carries values to
 * OilTowerScreen: the tile's x, y and z and its maximum energy at 0 to 3, then energy, burn time,
 * cook time, naphta, energ, bitumen, the useETabs flag and lburntime at 4 to 11. The client sends
 * the flag at index 10 back to the server through sendChanges.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.network.MessageTileBase;
import com.dranevan.wilpitomod.network.TilePacketHandler;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTower;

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

public class OilTowerContainer extends Container {
  public final TileEntityOilTower tile;
  
  /**
   * Index 12 is never written in this class.
   */
  IIntArray arrayIn = new IntArray(13);
  TilePacketHandler handler;
  
  public OilTowerContainer(int id, PlayerInventory playerInventory)
  {
    this(id, playerInventory, new TileEntityOilTower());
  }

  public OilTowerContainer(int id, PlayerInventory playerInventory, TileEntityOilTower tile)
  {
    super(MyTileEntityType.CONTAINER_OILTOWER, id);
    this.tile = tile;
    this.func_216962_a(tile, tile.func_70302_i_());
    tile.func_174889_b(playerInventory.field_70458_d);
    
    this.func_216961_a(this.arrayIn);

    // Indices 0 to 3 are set once, and only when the tile has a world whose field_72995_K flag is
    // false.
    if(tile.func_145831_w() != null && !tile.func_145831_w().field_72995_K)
    {
    	this.arrayIn.func_221477_a(0, tile.func_174877_v().func_177958_n()); // x
	    this.arrayIn.func_221477_a(1, tile.func_174877_v().func_177956_o()); // y
	    this.arrayIn.func_221477_a(2, tile.func_174877_v().func_177952_p()); // z
	    this.arrayIn.func_221477_a(3, tile.bluetech.maxEnergy);
    }

    
    this.func_75146_a(new Slot(tile, 0, 16, 95));
    
    // Builds the left column upward from slot 0. For example, i=1 puts tile slot 3 at y=59 and i=3
    // puts tile slot 1 at y=23, so tile slots 1, 2 and 3 run top to bottom above slot 0 at y=95.
    for (int i = 1; i <= 3; i++)
    	this.func_75146_a(new Slot(tile, 4 - i, 16, 77 - i * 18));
        
    this.func_75146_a(new Slot(tile, 4, 141, 23)); // out1
    this.func_75146_a(new Slot(tile, 5, 141, 59)); // out2
    this.func_75146_a(new Slot(tile, 6, 141, 95)); // out3
    
    // Tile slots 7 to 11 form one row from x=69 to x=141.
    for (int i = 0; i < 5; i++)
    	this.func_75146_a(new Slot(tile, i + 7, 69 + i * 18, 127)); // product slots
    
    // OilTowerScreen swallows clicks on slots whose field_75222_d is 12 or 13.
    this.func_75146_a(new Slot(tile, 12, 69, 95));  // burnslot      (behind pipe)
    this.func_75146_a(new Slot(tile, 13, 69, 59));  // boost/cookslot(behind pipe)
    
    // inventory
    for (int i = 0; i < 3; i++){
        for (int j = 0; j < 9; j++) {
       	 // Player rows start at y=172 on this taller screen, and the hotbar row below sits at
       	 // y=230.
       	 func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, i * 18 + 172));
        }
    }

    for (int i = 0; i < 9; ++i) {
   	 func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 172 + 58));
    }
  }
  
  @Override
  public boolean func_75145_c(PlayerEntity playerIn){
    return tile.func_70300_a(playerIn);
  }

  @Override
  public ItemStack func_82846_b(PlayerEntity playerIn, int index){
    ItemStack result = ItemStack.field_190927_a;
    Slot slot = this.field_75151_b.get(index);

    if(slot != null && slot.func_75216_d()){
      ItemStack stack = slot.func_75211_c();
      result = stack.func_77946_l();

      // Same split as the frying container: positions below the tile's slot count go to the player
      // range from the end, and all others go to the tile range from the start.
      if(index < tile.func_70302_i_()){
        if (!this.func_75135_a(stack, tile.func_70302_i_(), this.field_75151_b.size(), true)) {
          return ItemStack.field_190927_a;
        }
      }else{
        if(!this.func_75135_a(stack, 0, tile.func_70302_i_(), false)){
          return ItemStack.field_190927_a;
        }
      }

      if (stack.func_190926_b()) {
        slot.func_75215_d(ItemStack.field_190927_a);
      }else{
        slot.func_75218_e();
      }
    }

    return result;
  }
  
  // sync vars
  @Override
  public void func_75142_b() 
  {
	 // Indices 4 to 11 are refreshed before the super call on every invocation.
	 this.arrayIn.func_221477_a(4, tile.bluetech.energy);
	 this.arrayIn.func_221477_a(5, tile.burntime);
	 this.arrayIn.func_221477_a(6, tile.cooktime);
	 this.arrayIn.func_221477_a(7, tile.naphta);
	 this.arrayIn.func_221477_a(8, tile.energ);
	 this.arrayIn.func_221477_a(9, tile.bitumen);
	 // The boolean travels as 1 or 0. The screen flips this value locally and then calls
	 // sendChanges.
	 this.arrayIn.func_221477_a(10, tile.useETabs ? 1:0);//visible sync
	 this.arrayIn.func_221477_a(11, tile.lburntime);
	 
	 super.func_75142_b();
  }

  @Override
  public void func_75134_a(PlayerEntity playerIn) {
      super.func_75134_a(playerIn);
      // The player is handed back to the tile after the superclass close handling, mirroring the
      // func_174889_b call in the constructor.
      tile.func_174886_c(playerIn);
  }
  
  @OnlyIn(Dist.CLIENT)
  public void sendChanges()
  {
	  // On the client the constructor leaves indices 0 to 2 unset, so the position is built from
	  // whatever values the tracked array has received.
	  BlockPos pos = new BlockPos(arrayIn.func_221476_a(0), arrayIn.func_221476_a(1), arrayIn.func_221476_a(2));	      
	  // Sends the flag at index 10, plus two zeros, to the server.
	  TilePacketHandler.CHANNEL.sendToServer(new MessageTileBase(Minecraft.func_71410_x().field_71441_e, pos, arrayIn.func_221476_a(10), 0, 0));
  }
  
}
