/*
 * A six-slot cooking block entity. Slots 0–3 hold ingredients, slot 4 the output and slot 5 a
 * cached copy of the recipe result. Each tick it first runs its side and downward transport
 * helpers. It then checks the tile entity below for heat, and with no heat it holds or winds back
 * progress. With heat, cookTime counts down to 0, one unit of each ingredient is consumed and the
 * cached result is added to slot 4. When the output is blocked, TryOutDown sets up a transport to
 * a blue furnace below.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BlueFurnace;
import com.dranevan.wilpitomod.crafting.FrypenRecipe;
import com.dranevan.wilpitomod.crafting.ModRecipeType;
import com.dranevan.wilpitomod.gui.FrypenContainer;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FurnaceBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityFrypen extends LockableTileEntity implements ISidedInventory, ITickableTileEntity {

	/**
	 * Slot 5 is filled by canStartCook and read by finishCook; isEmpty and the side rules ignore
	 * it.
	 */
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(6, ItemStack.field_190927_a);
	
	/**
	 * -1 means idle; positive values count down, and reaching 0 completes a cook.
	 */
	public int cookTime = -1;
	public static final int totalCookTime = 200;

	/**
	 * Set by onBlockChange toward the block behind this one; transportDown is set by TryOutDown
	 * and dropped once slot 4 is empty.
	 */
	public TransportHelper transport = null;
	public TransportHelper transportDown = null;
	
	public TileEntity furnace;

	/**
	 * Holds a one-item copy of each ingredient slot, so recipe matching ignores stack sizes.
	 */
	private final CraftingInventory craftMatrix = new CraftingInventory(new CraftingContainer(MyTileEntityType.DUMMY, 0), 2, 2);
	
	public TileEntityFrypen() {
		super(MyTileEntityType.FRYPEN);
	}

	@Override
	public void func_73660_a() {
		
		if (transport != null) {
			transport.tick(false);
		}

		if (transportDown != null) {
			transportDown.tick(false);

			if(inventory.get(4).func_190926_b()) {//if your output slot is empty: cancel down transport
				transportDown = null;
			}

			// While draining downward, heating and cooking are skipped entirely.
			return;
		}		
		
		if (field_145850_b != null) {
			furnace = field_145850_b.func_175625_s(func_174877_v().func_177977_b());
			if(furnace instanceof TileEntityBlueFurnace) {
				TileEntityBlueFurnace bFurnace = (TileEntityBlueFurnace)furnace;
				// With redpower set, no new cycle starts, but a cook already running keeps
				// counting down.
				if(bFurnace.redpower && cookTime <= 0) return;
				if(bFurnace.furnaceBurnTime > 0 || bFurnace.getBluetech().energy !=0) {
					
				} else {
					// Without heat there is no decrement, and a cook between 21 and 199 is pushed
					// back by one per tick, so 150 becomes 151. At 20 or below it only freezes.
					if(cookTime > 20 && cookTime < totalCookTime) cookTime++;
					return;
				}
				
			} else if(furnace instanceof FurnaceTileEntity) {
	             // Only a vanilla furnace block whose boolean state property is false pauses; any
	             // other block state falls through and cooks.
	             BlockState state = func_145831_w().func_180495_p(field_174879_c.func_177977_b());
	                if (state.func_177230_c()  == Blocks.field_150460_al && !state.func_177229_b(FurnaceBlock.field_220091_b)) {//light off
	                	if(cookTime > 20 && cookTime < totalCookTime) cookTime++;
	                	return;
	                }
			} else {//everything else stop
				if(cookTime > 20 && cookTime < totalCookTime) cookTime++;
            	return;
			}
		}

		
		
		// Idle -1 is left alone, so only a running cook can reach 0.
		if (cookTime >= 0) {
			cookTime = cookTime - 1;
		}

		if (cookTime == 0) {//cook
			// Re-checked to refresh slot 5 and confirm the ingredients and room still hold;
			// otherwise the cook resets to idle.
			if(canStartCook()) {
				for(int i = 0; i < 4; i++) {
					if (!inventory.get(i).func_190926_b()) {

						// These two items are swapped for a single stack of another item instead
						// of being shrunk.
						if (inventory.get(i).func_77973_b()  == Items.field_151117_aB) {
							inventory.set(i, new ItemStack(Items.field_151133_ar, 1));
						} else if (inventory.get(i).func_77973_b()  == Items.field_151131_as) {
							inventory.set(i, new ItemStack(Items.field_151133_ar, 1));
						} else {
							
							inventory.get(i).func_190918_g(1);//shrink input
							if (inventory.get(i).func_190916_E() <= 0) {
								inventory.set(i, ItemStack.field_190927_a);
							}
						}
					}
				}
				finishCook();//add the cooked result to the output slot
			} else {//something missing.. stop
				stopCook();
			}
		}
		
		// Covers both idle and just finished (finishCook sets -1), so the next cycle can start on
		// the same tick.
		if(cookTime <= 0) {//there is some item and can start cook -> start a new cook cyclus
			if(canStartCook()) {
				startCook();
			}
		}
	}
	
	public int Cooktime() {
		return cookTime;
	}
	
	public void startCook() {
	
		if (canStartCook()) {
			// The tick after this decrements first, so the cook completes 200 ticks later.
			cookTime = totalCookTime;
		}
	}

	public void stopCook() {
		cookTime = -1;
	}

	/**
	 * Relies on canStartCook, called earlier this tick, having checked that slot 4 has room for
	 * slot 5's count.
	 */
	private void finishCook() {
		//add the cached result to output slot
		if (inventory.get(5).func_190926_b()) {
			//inventory.get(5) should hold finnal exit item cached after call can start cook
			return;
		}
		if (inventory.get(4).func_190926_b()) {//empty -> puts there
			inventory.set(4, inventory.get(5).func_77946_l());
		} else {
			inventory.get(4).func_190917_f(inventory.get(5).func_190916_E());//grow finnal exit item like exit slot
		}

		cookTime = -1;
		func_70296_d();// mark dirty
	}
	
	/**
	 * Looks up a FRYPEN recipe from one-item copies of slots 0–3 and caches its output in slot 5.
	 * Returns true only if slot 4 is empty or holds the same item with room. Example with limit 64
	 * and a result of 4: 60 in slot 4 gives 64, not over, so true; 61 gives 65, so TryOutDown and
	 * false. It needs a world.
	 */
	public boolean canStartCook() {

		boolean ok = true;
		
		for(int i = 0; i < 4; i++) {
			if(func_70301_a(i).func_190926_b()) {
				craftMatrix.func_70299_a(i, ItemStack.field_190927_a); //clear
			}else {
				ItemStack stack = func_70301_a(i).func_77946_l();
				stack.func_190920_e(1);
				craftMatrix.func_70299_a(i, stack);
			}
		}

		//get recipe
		RecipeManager recipeManager = field_145850_b.func_199532_z();
        ItemStack outstack = ItemStack.field_190927_a;
        Optional<FrypenRecipe> recipe = recipeManager.func_215371_a(ModRecipeType.FRYPEN, this.craftMatrix, this.field_145850_b);

		if (recipe != null && recipe.isPresent()) {
			
			//save output
			func_70299_a(5, ItemStack.field_190927_a);
			outstack = recipe.get().func_77571_b().func_77946_l();
			func_70299_a(5, outstack);// saved

			//does have space in output slot?
			if (func_70301_a(4).func_190926_b()) {// yes
				return true;
			} else {
				
				// Compares the item only, not the count.
				if(inventory.get(4).func_77969_a(outstack)) {

					int maxStack = func_70297_j_(); // limit
					
					//inventory stack limit
					if(inventory.get(4).func_190916_E() + outstack.func_190916_E() > maxStack) {
						
						TryOutDown();//alternative output
						return false;
					}
					
					//capacity
					if(inventory.get(4).func_190916_E() + outstack.func_190916_E() > inventory.get(4).func_77976_d()) {
						TryOutDown();//alternative output
						return false;
					}
					
					// capacity OK:
					return true;
					
				}else {

					TryOutDown();//alternative output
					return false;
				}
			}
		} else {
			// A cleared cache makes a later finishCook add nothing.
			func_70299_a(5, ItemStack.field_190927_a);// clear cached output
			return false;
		}
	}


	//Sided inventory stuff
	protected IItemHandler createUnSidedHandler() {
		// Exposes the whole inventory with no per-side filtering.
		return new MyInvWrapper(this);
	}
	
	@Override
	public int func_70302_i_() {
		return inventory.size();
	}
	
	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range reads give an empty stack instead of throwing.
		if (index < 0 || index >= this.func_70302_i_()) {
            return ItemStack.field_190927_a;
        } else {
            return inventory.get(index);
        }
	}

	@Override
	public ItemStack func_70298_a(int index, int count) { //decrStackSize
		// Hands over the whole stack when count covers it, otherwise splits off count items.
		if(!inventory.get(index).func_190926_b()) {
			if(inventory.get(index).func_190916_E() <= count) {
			   ItemStack itemstack = inventory.get(index);
			   inventory.set(index, ItemStack.field_190927_a);
			   return itemstack;
			}else {
			   return inventory.get(index).func_77979_a(count);
			}
		}
		return ItemStack.field_190927_a;
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < 0 || index >= this.func_70302_i_()) {
	    } else {
	         inventory.set(index, stack);

	         // The clamp runs after storing but acts on the same object, so the stored stack is
	         // clamped too.
	         if (stack != null && stack.func_190916_E() > this.func_70297_j_()) {
	             stack.func_190920_e(this.func_70297_j_());
	        }
	    }
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack) { //isItemValidForSlot
       // Only ingredient slots 0–3 accept items; output and cache slots reject all.
       if(index >= 4) return false;
       return true;
	}

	@Override
	public void func_174888_l() { //clear() 
		for(int i = 0; i < inventory.size(); i++) {
		    inventory.set(i, ItemStack.field_190927_a);
	    }
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) // saveToNbt
	{
		super.func_189515_b(compound); //write
		// Stored as a short; the range -1 to 200 fits.
		compound.func_74777_a("CookTime", (short)cookTime);
		ItemStackHelper.func_191282_a(compound, this.inventory);//write inventories
		return compound;
	}
	
	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);//read

		cookTime = compound.func_74765_d("CookTime"); 
		// Cleared first because the helper only sets slots present in the tag, so stale stacks
		// would otherwise stay.
		this.func_174888_l();
		ItemStackHelper.func_191283_b(compound, this.inventory);//readinventories
	}
	
	@Override
	public int[] func_180463_a(Direction side) { //getSlotsForFace
		// Together with insertion always refused, automation on any face can only pull from the
		// output slot.
		return new int[] {4};
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) { //canInsertItem
		return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) { //canExtractItem
		if(index == 4) return true;// is output
		return false;
	}

	public ItemStack func_70304_b(int index) { //removeStackFromSlot
		ItemStack itemstack = inventory.get(index);
		inventory.set(index, ItemStack.field_190927_a);
		return itemstack;
	}

	@Override
	public boolean func_191420_l() { //isEmpty
		for(int index=0; index<5; ++index) {//slot 5 only holds the cached result
			if (!inventory.get(index).func_190926_b()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) { //isUsableByPlayer
		// Usable only while this is still the tile at its position and the player is within 8
		// blocks; 64 is the squared distance.
		if (field_145850_b.func_175625_s(this.field_174879_c) != this) {
			return false;
		} else {
			return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
		}
	}

	@Override
	protected ITextComponent func_213907_g() {
		// A literal string, shown as is rather than translated.
		return new StringTextComponent("wilpitomod:container.frypen");
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		return new FrypenContainer(id, player, this);
	}	
	
	public void onBlockChange(BlockState newState) {
		// Refreshes cached block info so the facing read next is current.
		func_145836_u();
		
		// The block state must carry BlueFurnace.FACING, or this lookup fails.
		Direction dir = this.func_195044_w().func_177229_b(BlueFurnace.FACING).func_176734_d();//opposite of facing
		
		TileEntity tile =  this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		if(tile instanceof IInventory) {
			transport = new TransportHelper(dir, this, (IInventory) tile);
		}else {
			transport = null;
		}
		transportDown = null;
	}
	
	/**
	 * Only a blue furnace directly below qualifies; otherwise transportDown keeps its current
	 * value.
	 */
	private void TryOutDown() {
		Direction dir = Direction.DOWN;
		TileEntity tile =  this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		if(tile instanceof TileEntityBlueFurnace) {
			transportDown = new TransportHelper(dir, this, (IInventory) tile);
		}
	}
}
