/*
 * Links a frying block's tile entity to its on-screen inventory. It places six tile slots, then
 * the 27 main player slots and 9 hotbar slots. It moves shift-clicked stacks between the tile
 * range and the player range. It shares cook progress with FrypenScreen through a five-int tracked
 * array: index 0 holds the total cook time and index 1 holds the current cook time, and index 1 is
 * recopied from the tile on each func_75142_b call.
 */
package com.dranevan.wilpitomod.gui;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityFrypen;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipeItemHelper;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraft.world.World;

public class FrypenContainer extends Container{
	
  private final TileEntityFrypen tile;
  /**
   * Five tracked ints, but only indices 0 and 1 are written here, and those are the only two
   * FrypenScreen reads.
   */
  IIntArray arrayIn = new IntArray(5);
  RecipeItemHelper recipeitemhelper = new RecipeItemHelper();

  public FrypenContainer(int id, PlayerInventory playerInventory)
  {
    // A freshly built tile stands in here, so the world check below finds no world unless one has
    // been set on it.
    this(id, playerInventory, new TileEntityFrypen());
  }

  public FrypenContainer(int id, PlayerInventory playerInventory, TileEntityFrypen tile)
  {
    super(MyTileEntityType.CONTAINER_FRYPEN, id);
    this.tile = tile;

    this.tile.func_174889_b(playerInventory.field_70458_d);

    this.func_216961_a(this.arrayIn);

    // Index 0 is written only when the tile has a world and that world's field_72995_K flag is
    // false. The value is the static totalCookTime, which is the same for every tile.
    if(tile.func_145831_w() != null && !tile.func_145831_w().field_72995_K)
    {
    	arrayIn.func_221477_a(0, TileEntityFrypen.totalCookTime);
    }

    byte invOffset = 84;

    // leading slots
    func_75146_a(new Slot(tile, 0, 46, 26));
    func_75146_a(new Slot(tile, 1, 64, 26));
    func_75146_a(new Slot(tile, 2, 46, 44));
    func_75146_a(new Slot(tile, 3, 64, 44));
    // Container position 4 wraps tile slot 5 and position 5 wraps tile slot 4. For this last pair,
    // slot positions and tile indices therefore differ.
    func_75146_a(new Slot(tile, 5, 117, 23));
    func_75146_a(new Slot(tile, 4, 117, 51));

    // inventory

     for (int i = 0; i < 3; i++){
         for (int j = 0; j < 9; j++) {
        	 // Player indices 9 to 35 are laid out 9 per row. For example, i=1, j=2 gives index 20
        	 // at x=44, y=102.
        	 func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, i * 18 + invOffset));
         }
     }

     for (int i = 0; i < 9; ++i) {
    	 // Hotbar indices 0 to 8 sit on one row at y = 58 + 84 = 142.
    	 func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 58 + invOffset));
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

      // Positions below the tile's slot count count as tile slots. Their stacks merge into the
      // player range, searched from the end; any other stack merges into the tile range from the
      // start. A failed merge returns empty, which ends the shift-click.
      if(index < tile.func_70302_i_()){
        if (!this.func_75135_a(stack, tile.func_70302_i_(), this.field_75151_b.size(), true)) {
          return ItemStack.field_190927_a;
        }
      }else{
        if(!this.func_75135_a(stack, 0, tile.func_70302_i_(), false)){
          return ItemStack.field_190927_a;
        }
      }

      // The merge shrinks the stack in place. An emptied stack leaves the slot cleared; otherwise
      // the slot is marked as changed.
      if (stack.func_190926_b()) {
        slot.func_75215_d(ItemStack.field_190927_a);
      }else{
        slot.func_75218_e();
      }
    }

    return result;
  }

  public void func_75130_a(IInventory inventoryIn) {
    World world = this.tile.func_145831_w();
    
    if(world == null)
    {
        world = Minecraft.func_71410_x().field_71441_e;
    }

    // Any reported inventory change runs the same refresh as a tick, so cook time is recopied
    // before syncing.
    this.func_75142_b();
  }

  // sync vars

  @Override
  public void func_75142_b() {
    // Cook time is copied before the super call so this same pass picks up the new value.
    this.arrayIn.func_221477_a(1, this.tile.cookTime);
    super.func_75142_b();
  }
}
