/*
 * Converts BLUESTONE into ACTIVE_BLUESTONE for 5000 Bluetech energy and VIOLETSTONE into
 * ACTIVE_VIOLETSTONE for 2000, one item per step. Slot 0 is the input and slot 1 the output. The
 * mode field is saved in NBT and changed through setMode. It decides whether the machine converts,
 * which happens only in mode 4, and which Bluetech limits apply. onBlockChange sets the energy
 * capacity from this block's type, and runs after a start-up delay that every setMode call
 * restarts.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.gui.BluestoneContainer;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityBlueStone extends LockableTileEntity implements ISidedInventory, ITickableTileEntity,  ITileExtends {
	/**
	 * Slot 0 holds the raw stone; slot 1 holds the activated result.
	 */
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
	boolean redpower = false;
	public Bluetech bluetech = new Bluetech(this);
	/**
	 * Counts up by one per tick from -50, or from -40 after setMode; at 0 onBlockChange runs with
	 * this block's state.
	 */
	private int startupconter = -50;
	private int counter = 0;
	/**
	 * Mode 0 stops everything, including Bluetech; mode 4 converts; other values only run
	 * Bluetech. The initializer sets mode without calling setMode, so setMode's limits apply only
	 * once it is called, as on load.
	 */
	private int mode = 2; 

	public TileEntityBlueStone() {
		super(MyTileEntityType.BLUESTONE);
		func_174888_l();
	}

	public void func_73660_a() {
		if (startupconter<0) {
			startupconter++;
			if (startupconter==0) {
				BlockState state = func_145831_w().func_180495_p(field_174879_c);
				onBlockChange(state);
			}
			return;
		} 
		if(mode==0) return;
		bluetech.tick();
		if (redpower) {
			return;
		}
		if(mode!=4) return;
		// counter rises from -15 to 0, so a conversion is tried at most once in 16 ticks; a try
		// that does nothing still waits the full interval.
		if (counter<0) {
			counter++;
			return;
		}
		counter=-15;
		if(inventory.get(0).func_190926_b()) return;
		// A full output stack blocks both conversions.
		if(inventory.get(1).func_190916_E()==inventory.get(1).func_77976_d()) return;
		if(inventory.get(0).func_77973_b()==ModItem.BLUESTONE) {
			// Slot 1 must be empty or already hold the matching active item. Energy is checked
			// before anything changes, so a short supply leaves both slots untouched.
			if(!inventory.get(1).func_190926_b() 
					&& inventory.get(1).func_77973_b()!=ModItem.ACTIVE_BLUESTONE) return;
			if(bluetech.energy<5000) return;
			bluetech.energy-=5000;
			if(inventory.get(1).func_190926_b()) {
				inventory.set(1, new ItemStack(ModItem.ACTIVE_BLUESTONE, 1));
			} else {
				inventory.get(1).func_190917_f(1);
			}
			// Removes one input item, clearing slot 0 when it was the last.
			func_70298_a(0, 1);
		}
		// After a bluestone conversion, slot 0 holds bluestone or is empty, so this branch cannot
		// also run in the same tick.
		if(inventory.get(0).func_77973_b()==ModItem.VIOLETSTONE) {
			if(!inventory.get(1).func_190926_b() 
					&& inventory.get(1).func_77973_b()!=ModItem.ACTIVE_VIOLETSTONE) return;
			if(bluetech.energy<2000) return;
			bluetech.energy-=2000;		
			if(inventory.get(1).func_190926_b()) {
				inventory.set(1, new ItemStack(ModItem.ACTIVE_VIOLETSTONE, 1));
			} else {
				inventory.get(1).func_190917_f(1);
			}
			func_70298_a(0, 1);
		}
	}


	public void setRedpower(boolean power) {
		redpower = power;
	}


	@Override
	protected IItemHandler createUnSidedHandler() {
		return new MyInvWrapper(this);
	}

	@Override
	protected ITextComponent func_213907_g() {
		return new StringTextComponent("wilpitomod:container.bluestone"); }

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

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Only slot 0 accepts stacks here; calls for slot 1 are ignored, so the output changes
		// only through the tick loop and the removal methods.
		if (index != 0) return;
		this.inventory.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
			stack.func_190920_e(this.func_70297_j_());
		}
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Uses the sided rule, which ignores direction: slot 0 only, bluestone or violetstone
		// only.
		return this.func_180462_a(index, stack, null);
	}

	public void func_174888_l() {
		for (int i = 0; i < this.inventory.size(); i++) {
			this.inventory.set(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound = bluetech.write(compound);
		compound.func_74757_a("RedPower", redpower);
		compound.func_74768_a("Mode", mode);
		ItemStackHelper.func_191282_a(compound, this.inventory);
		return compound;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		bluetech.read(compound);
		redpower = compound.func_74767_n("RedPower");
		// Mode is restored through setMode, which also resets the Bluetech limits and restarts the
		// start-up counter.
		setMode(compound.func_74762_e("Mode"));
		this.func_174888_l();
		ItemStackHelper.func_191283_b(compound, this.inventory);
	}

	@Override
	public int[] func_180463_a(Direction side) {
		// Every side exposes only slot 0.
		return new int[] {0}; // From
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
		if(index==0 && (itemStackIn.func_77973_b()==ModItem.BLUESTONE
				|| itemStackIn.func_77973_b()==ModItem.VIOLETSTONE))
			return true;
		return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed only from slot 1.
		return index==1;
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

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5,
						this.field_174879_c.func_177952_p() + 0.5) <= 64.0D;
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		return new BluestoneContainer(id, player, this);
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	};

	@Override
	public void onBlockChange(BlockState state) {
		func_145836_u();
		// BLUESTONE_BLOCK sets the capacity to 500000 and VIOLETSTONE_BLOCK to 200000; any other
		// block leaves maxEnergy as it was.
		if(state.func_177230_c()==ModBlock.BLUESTONE_BLOCK) {
			bluetech.maxEnergy=500000;
		}
		if(state.func_177230_c()==ModBlock.VIOLETSTONE_BLOCK) {
			bluetech.maxEnergy=200000;
		}
		bluetech.nighborChange();
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Modes 1 and 2 set minEnergy to 0 and maxOutEnergy to 150. Modes 3 and 4 copy the current
	 * maxEnergy into minEnergy and set maxOutEnergy to 0. Other values keep the previous limits
	 * but are still stored. Every call restarts the 40-tick start-up delay.
	 */
	public void setMode(int mode) {
		this.startupconter = -40;
		if(mode==1) {
			bluetech.minEnergy=0;
			bluetech.maxOutEnergy=150;
		}
		if(mode==2) {
			bluetech.minEnergy=0;
			bluetech.maxOutEnergy=150;
		}
		if(mode==3 || mode==4) {
			bluetech.minEnergy=bluetech.maxEnergy;
			bluetech.maxOutEnergy=0;
		}
		this.mode = mode;
	}
}
