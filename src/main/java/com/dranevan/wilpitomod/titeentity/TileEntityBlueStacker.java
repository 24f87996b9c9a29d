/*
 * Runs an item compressor that takes at most one step every eleventh server tick, through a
 * four-mode cycle. It gathers nine of one item from the five input slots and places them in a
 * nine-slot grid. It then replaces the grid with the result of a 3x3 shaped crafting recipe made
 * only of that item, which goes to the output slot. Items with no such recipe go straight to the
 * output slot. The fields mode, toStack, testItem and recipe carry the cycle between ticks.
 * Bluetech supplies energy, and onBlockChange rebuilds the TransportHelper for the inventory on
 * the facing side.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BlueStacker;
import com.dranevan.wilpitomod.gui.StackerContainer;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.AbstractFurnaceTileEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityBlueStacker extends LockableTileEntity implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {
	/**
	 * Slots 0-4 are inputs and 5-13 are the 3x3 grid that mode 2 fills and mode 3 clears. Slot 14
	 * is the output, and it also receives items that have no stacking recipe.
	 */
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(15, ItemStack.field_190927_a);
	boolean redpower = false;
	public Bluetech bluetech = new Bluetech(this, 1000, 50, 50, false);
	public TransportHelper transport = null;
	/**
	 * Counts up by one per tick from -50 and runs onBlockChange on reaching 0. The tick loop sets
	 * it to -15 to repeat that lookup when no transport exists.
	 */
	private int startupconter = -50;
	/**
	 * Throttle for machine steps: each step sets it to -10 and it rises by one per tick, so a step
	 * runs at most once in 11 ticks (10 waiting ticks, then the acting one). When mode 1 finds
	 * nothing to do it sets -20 instead, giving 21 ticks.
	 */
	private int counter;
	/**
	 * mode selects the step: 0 returns the grid, 1 chooses an input, 2 fills the grid and 3
	 * crafts. toStack is the input slot chosen in mode 1. Neither is written to NBT, so a reloaded
	 * machine starts in mode 0 and first empties its grid.
	 */
	private int mode, toStack;
	/**
	 * The item held in slot toStack when it was chosen; mode 2 falls back to mode 0 if that slot
	 * now holds something else.
	 */
	private Item testItem;
	/**
	 * Recipe found in mode 1 and crafted in mode 3; mode 3 goes back to mode 1 while it is null.
	 */
	private IRecipe<?> recipe;

	public TileEntityBlueStacker() {
		super(MyTileEntityType.BLUESTACKER);
		func_174888_l();
	}

	public void setRedpower(boolean power) {
		redpower = power;
	}

	/**
	 * After the start-up delay, each server tick runs Bluetech, then the transport and one machine
	 * step, unless redstone power is set or energy is below 1. Moving a grid item back costs
	 * nothing; every other step takes one energy.
	 */
	public void func_73660_a() {
		if (startupconter<0) {
			startupconter++;
			if (startupconter==0) {
				BlockState state = func_145831_w().func_180495_p(field_174879_c);
				onBlockChange(state);
			}
			return;
		} else{
			// The machine runs only when a world is present and it is not the client side.
			if (field_145850_b != null && !field_145850_b.field_72995_K) {
				bluetech.tick();
				if (redpower) {
					return;
				}
				if(bluetech.energy<1) return;
				// Without a transport the start-up counter is reset, so onBlockChange looks for a
				// neighbouring inventory again after 15 ticks; the machine step below still runs.
				if (this.transport!=null) {
					transport.tick(false);
				} else {
					startupconter = -15;
				}
				if(counter<0) {
					counter++;
					return;
				}
				counter=-10;
				// Mode 0 empties the grid back into the inputs, one item per call, before a new
				// stack is chosen; it stays in mode 0 while a grid item finds no room.
				if (mode == 0) {
					// move all stackt item
					for (int i=5;i<14;i++) {
						if (!inventory.get(i).func_190926_b()) {
							moveIntern(i,0); return;
						}
					}
					// Reached only once no grid slot holds an item.
					bluetech.energy--;
					mode++;
				}
				if (mode == 1) {
					// find item for stack
					recipe = null;
					// Scans the inputs in order and acts on the first slot that needs work. recipe
					// is overwritten for each slot checked, so after the break it belongs to slot
					// toStack.
					for(int i=0;i<5;i++) {
						ItemStack stack = inventory.get(i);
						if(stack.func_190926_b()) continue;
						// A recipe qualifies only if it is 3x3 shaped and made only of this item.
						// A slot is skipped while slot 14 holds a different item or lacks room,
						// e.g. 60 items in slot 14, a stack limit of 64 and a recipe output of 9
						// give 69 > 64.
						recipe = findStackingRecipe(stack);
						if(recipe==null) {
							//move to trash
							moveIntern(i,14);
							bluetech.energy--;
							return;
						}
						// have output and can not add
						if (!inventory.get(14).func_190926_b() 
								&& !(inventory.get(14).func_77969_a(recipe.func_77571_b())
										&& inventory.get(14).func_190916_E()
										+recipe.func_77571_b().func_190916_E() 
										<= inventory.get(14).func_77976_d())) continue;
						// test if have at least 9 item
						if (stack.func_190916_E()>=9) {
							mode = 2;
							toStack = i;
							testItem = stack.func_77973_b();
							// move with new mode
							break;
						}
						// With fewer than nine items, one is pulled from the first later input
						// slot holding the same item. For example, 5 in slot 0 and 6 in slot 3
						// become 6 and 5 after one step, and 9 and 2 after four; the next scan
						// then enters mode 2. With no later match, the scan moves on to the next
						// slot.
						for (int j=i+1;j<5;j++) {
							if (stack.func_77969_a(inventory.get(j))) {
								stack.func_190917_f(1);
								inventory.get(j).func_77979_a(1);
								bluetech.energy--;
								return;
							};}
					}
					// No input slot could be worked on, so the next scan waits 21 ticks.
					if(mode==1) {
						counter=-20;
						return;
					}
				}
				if (mode == 2) {
					// move stackt to cheack
					ItemStack stack = inventory.get(toStack);
					// The chosen input may have been taken or changed between steps; mode 0 then
					// returns whatever already sits in the grid.
					if (stack.func_190926_b() || stack.func_77973_b()!=testItem) {
						mode = 0;
						return;
					}
					// Puts one item into the first empty grid slot per step, so nine steps fill
					// the grid; the ninth lands in slot 13 and starts mode 3.
					for (int i=5;i<14;i++) {
						if(inventory.get(i).func_190926_b()){
							inventory.set(i, stack.func_77979_a(1));
							if(i==13) mode = 3;
							bluetech.energy--;
							return;
						}
					}
				}
				if (mode==3) {
					if (recipe==null) {
						mode=1;
						return;
					}
					// Here slot 14 is checked by item only, because room was tested when mode 1
					// chose the slot. A different item now in slot 14 sends the machine to mode 0,
					// which moves the nine grid items back to the inputs.
					if (inventory.get(14).func_190926_b()) {
						inventory.set(14, recipe.func_77571_b().func_77946_l()); 
					} else if (inventory.get(14).func_77969_a(recipe.func_77571_b())){
						inventory.get(14).func_190917_f(recipe.func_77571_b().func_190916_E());
					} else {
						mode=0;
						return;
					}
					// The grid items are used up only after the output has been placed.
					for(int i=5;i<14;i++) inventory.set(i, ItemStack.field_190927_a);
					mode=1;// start again
					bluetech.energy--;
					// Each crafted output gives the transport a cooldown of 12.
					if(transport!=null) transport.setCooldown(12);
					return;
				}
			};
		};
	}

	/**
	 * Walks every recipe in the world's recipe manager on each call. It returns the first
	 * crafting-type ShapedRecipe of exactly 3 by 3 whose nine ingredients all accept the given
	 * stack, or null when none does.
	 */
	@SuppressWarnings("resource")
	private IRecipe<?> findStackingRecipe(ItemStack stack) {
		boolean ok = false;
		Collection<IRecipe<?>> recipes= field_145850_b.func_199532_z().func_199510_b();
		Iterator<IRecipe<?>> iter = recipes.iterator();
		while(iter.hasNext()) {
			IRecipe<?> recipe = iter.next();
			if(recipe.func_222127_g()!=IRecipeType.field_222149_a) continue;
			if(!(recipe instanceof ShapedRecipe)) continue;
			ShapedRecipe shaped = (ShapedRecipe) recipe;
			if(!shaped.func_194133_a(3, 3)) continue;
			if(shaped.func_192404_g()!=3 || shaped.func_192403_f()!=3) continue;
			ok=true;
			ItemStack stackFrom = stack;
			for( Ingredient ingredient : shaped.func_192400_c()) {
				if (!ingredient.test(stackFrom)) {
					ok=false;
					break;
				}
			}
			if (ok) {
				if(ok) return recipe;
			};
		}
		if(ok) return this.recipe;
		return null;
	}

	/**
	 * Moves from slotfrom into the first fitting slot, starting at slotto. An empty target gets
	 * the whole source stack and the source is cleared; a target with the same item below its
	 * stack limit gets one item. With slotto 0 it tries slots 0 to 4, and with 14 only slot 14.
	 * Returns false when the source is empty or no target fits.
	 */
	private boolean moveIntern(int slotfrom, int slotto) {
		int slot=0;
		for(slot=slotto;;) {
			ItemStack stack = inventory.get(slotfrom);
			if(stack.func_190926_b()) return false;
			ItemStack existing = inventory.get(slot);
			if(existing.func_190926_b()) {
				inventory.set(slot,stack.func_77946_l());
				inventory.set(slotfrom, ItemStack.field_190927_a);
				return true;
			}
			if (existing.func_77969_a(stack) && existing.func_190916_E()<existing.func_77976_d()) {
				existing.func_190917_f(1);
				stack.func_77979_a(1);
				return true;
			}
			slot++;
			if(slotto==0 && slot>4) return false;
			if(slotto==5 && slot>1) return false;
			if(slotto==14) return false;
		}
	};

	@Override
	protected IItemHandler createUnSidedHandler() {
		return new MyInvWrapper(this);
	}

	@Override
	protected ITextComponent func_213907_g() {
		return new StringTextComponent("wilpitomod:container.bluestacker"); }

	@Override
	public int func_70302_i_() {
		return this.inventory.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index >= 0 && index < this.func_70302_i_()) {
			return this.inventory.get(index);
		} else {
			return ItemStack.field_190927_a;
		}
	}

	/**
	 * A stack no larger than count is removed whole and its slot cleared; a larger one is split.
	 * Empty or out-of-range slots give the empty stack.
	 */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (index >= 0 && index < this.func_70302_i_()) {
			ItemStack itemStack = this.inventory.get(index);
			if (!itemStack.func_190926_b()) {
				if (itemStack.func_190916_E() <= count) {
					this.inventory.set(index, ItemStack.field_190927_a);
					return itemStack;
				} else {
					return this.inventory.get(index).func_77979_a(count);
				}
			} else {
				return ItemStack.field_190927_a;
			}
		} else {
			return ItemStack.field_190927_a;
		}
	}

	/**
	 * Stores the given stack itself, then trims it to the inventory's stack limit if it is larger.
	 */
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < this.func_70302_i_()) {
			this.inventory.set(index, stack);
			if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
				stack.func_190920_e(this.func_70297_j_());
			}
		}
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Only the input slots accept items.
		if (index>=5) return false;
		return true;
	}

	public void func_174888_l() {
		for (int i = 0; i < this.inventory.size(); i++) {
			this.inventory.set(i, ItemStack.field_190927_a);
		}
	}

	/**
	 * Saves Bluetech state, the redstone flag, all 15 slots and any custom name.
	 */
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound = bluetech.write(compound);
		compound.func_74757_a("RedPower", redpower);
		ItemStackHelper.func_191282_a(compound, this.inventory);
		if (this.func_145818_k_()) {
			compound.func_74778_a("CustomName", this.func_200201_e().getString());
		}
		return compound;
	}

	/**
	 * Slots are cleared before loading, so any slot absent from the tag ends up empty.
	 */
	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		bluetech.read(compound);
		redpower = compound.func_74767_n("RedPower");
		this.func_174888_l();
		ItemStackHelper.func_191283_b(compound, this.inventory);
		if (compound.func_74764_b("CustomName")) {
			this.func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
		}
	}

	/**
	 * Automation on the side opposite the facing sees slots 0 to 5; every other side sees none.
	 */
	@Override
	public int[] func_180463_a(Direction side) {
		if (side==func_195044_w().func_177229_b(BlueStacker.FACING).func_176734_d()) return new int[] {0,1,2,3,4,5}; // From
		return new int[0];
	}

	/**
	 * Insertion is allowed only into slots 0-4, and only from the side opposite the facing.
	 */
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
		if(direction==func_195044_w().func_177229_b(BlueStacker.FACING).func_176734_d() && index<5) return true;
		return false;
	}

	/**
	 * Extraction is allowed only from slot 14, on any side.
	 */
	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		if(index==14) {
			return true;
		}
		return false;
	}

	public ItemStack func_70304_b(int index) {
		ItemStack itemstack = this.inventory.get(index);
		this.inventory.set(index, ItemStack.field_190927_a);
		return itemstack;
	}

	@Override
	public boolean func_191420_l() {
		for (int index = 0; index < this.func_70302_i_(); index++) {
			if (!this.inventory.get(index).func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Usable while this tile is still the one at its position and the player is within 8 blocks of
	 * its centre (squared distance 64).
	 */
	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5,
						this.field_174879_c.func_177952_p() + 0.5) <= 64.0D;
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		return new StackerContainer(id, player, this);
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	};

	/**
	 * Refreshes block info and Bluetech's neighbour data. It then builds a TransportHelper for an
	 * inventory on the facing side, unless that inventory is a blue furnace, oil tower or any
	 * furnace; otherwise transport is null.
	 */
	@Override
	public void onBlockChange(BlockState state) {
		func_145836_u();
		bluetech.nighborChange();
		Direction dir = this.func_195044_w().func_177229_b(BlueStacker.FACING);
		if (dir==Direction.UP) {
			this.transport = null;
		}
		TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		if(tile instanceof IInventory
				&& !(tile instanceof TileEntityBlueFurnace)
				&& !(tile instanceof TileEntityOilTower)
				&& !(tile instanceof AbstractFurnaceTileEntity)
				) transport = new TransportHelper(dir, this, (IInventory) tile);
		else transport = null;
	}
}
