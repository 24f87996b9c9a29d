/*
 * Drives a two-block extruder that turns naphtha, energy and optional dye into plastic blocks. The
 * block whose IOSIDE property is true is the base: it holds the working state and runs production.
 * Its partner sets basetile to the tile behind it and routes slot access, the container and
 * automation through the base's inventory. Slots 0-4 take naphtha, 5-7 take dye, 8-12 receive
 * output, 13 shows clear plastic and 14 holds the block being made. setRedpower spreads redstone
 * power across the structure so that a powered block halts new runs.
 */
package com.dranevan.wilpitomod.titeentity;

import java.util.Iterator;

import com.dranevan.wilpitomod.blocks.Extruder;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.gui.ExtruderContainer;
import com.dranevan.wilpitomod.item.ModItem;

import net.minecraft.block.Block;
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class TileEntityExtruder extends LockableTileEntity implements ISidedInventory, ITickableTileEntity,
		INamedContainerProvider, ITileExtends {
	NonNullList<ItemStack> inventory = NonNullList.func_191197_a(15, ItemStack.field_190927_a);
	boolean redpower = false;
	public Bluetech bluetech = new Bluetech(this, 2000, 500, 150, false);
	public TransportHelper transport = null;
	private int startupcounter = -50;
	public int colorcount = 0;
	public int naphtacount = 0;
	public int worktime = 0;
	private String color = "";
	/**
	 * Starts as this and is reassigned by onBlockChange. The inventory methods use
	 * basetile.inventory, so on the partner they act on the base's slots, while the NBT methods
	 * still use this tile's own list.
	 */
	TileEntityExtruder basetile = this;

	public TileEntityExtruder() {
		super(MyTileEntityType.EXTRUDER);
		// Slot 13 carries one clear plastic block. It is set again whenever a container is
		// created, because loading from NBT empties all slots first.
		inventory.set(13, new ItemStack(Item.func_150898_a(ModBlock.PLASTIC_CLEAR), 1));
		inventory.set(14, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		if (basetile != null)
			return basetile.inventory.size();
		else
			return inventory.size();
	}

	@Override
	public boolean func_191420_l() {
		for (int index = 0; index < basetile.func_70302_i_(); ++index)
			if (!(basetile).inventory.get(index).func_190926_b())
				return false;

		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index >= 15)
			return ItemStack.field_190927_a;
		return (basetile).inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack itemStack = (basetile).inventory.get(index);
		if (!itemStack.func_190926_b()) {
			if (itemStack.func_190916_E() <= count) {
				(basetile).inventory.set(index, ItemStack.field_190927_a);
				return itemStack;
			}

			return (basetile).inventory.get(index).func_77979_a(count);
		} else {
			return ItemStack.field_190927_a;
		}
	}

	public ItemStack func_70304_b(int index) {
		ItemStack stack = basetile.inventory.get(index);
		(basetile).inventory.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		(basetile).inventory.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > basetile.func_70297_j_())
			stack.func_190920_e(basetile.func_70297_j_());
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: (player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D,
						this.field_174879_c.func_177956_o() + 0.5D,
						this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D);
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < inventory.size(); i++) {
			inventory.set(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	}

	@Override
	protected ITextComponent func_213907_g() {
		return new StringTextComponent("wilpitomod:container.extruder");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound = bluetech.write(compound);
		compound.func_74768_a("colorcount", colorcount);
		compound.func_74768_a("naphtacount", naphtacount);
		compound.func_74768_a("worktime", worktime);
		compound.func_74757_a("RedPower", redpower);
		compound.func_74778_a("color", color);
		ItemStackHelper.func_191282_a(compound, inventory);
		if (this.func_145818_k_())
			compound.func_74778_a("CustomName", this.func_200201_e().getString());
		return compound;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		bluetech.read(compound);
		colorcount = compound.func_74762_e("colorcount");
		naphtacount = compound.func_74762_e("naphtacount");
		worktime = compound.func_74762_e("worktime");
		color = compound.func_74779_i("color");
		redpower = compound.func_74767_n("RedPower");
		func_174888_l();
		ItemStackHelper.func_191283_b(compound, inventory);
		if (compound.func_74764_b("CustomName")) {
			this.func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
		}
	}

	@Override
	public void onBlockChange(BlockState state) {
		this.func_145836_u();
		boolean ioside = this.func_195044_w().func_177229_b(Extruder.IOSIDE);
		Direction dir = this.func_195044_w().func_177229_b(Extruder.FACING);
		// The face toward the partner is closed, so the shared energy is not fed to itself.
		boolean[] allowdir = { true, true, true, true, true, true };
		allowdir[(ioside ? dir : dir.func_176734_d()).func_176745_a()] = false;
		bluetech.allowNeighbours(allowdir);
		bluetech.nighborChange();
		// Only the partner gets a transport, aimed at an IInventory in front of it; the base never
		// pushes items itself.
		if (ioside) {
			transport = null;
		} else {
			TileEntity tile = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
			if (tile instanceof IInventory)
				transport = new TransportHelper(dir, this, (IInventory) tile);
			else
				transport = null;
		}
		if (!ioside) {
			// The partner takes the tile on the side opposite its facing as its base, and the cast
			// expects that tile to be a TileEntityExtruder.
			basetile = (TileEntityExtruder) field_145850_b
					.func_175625_s(this.field_174879_c.func_177972_a(dir.func_176734_d()));
		} else {
			basetile = this;
		}
		this.setRedpower(field_145850_b.func_175640_z(this.field_174879_c));
	}

	@Override
	public void func_73660_a() {
		if (startupcounter < 0) {
			startupcounter++;
			// onBlockChange fires on the 30th tick, when the counter reaches -20. The counter then
			// climbs for 20 more ticks, so work starts on the 51st tick.
			if (startupcounter == -20) {
				BlockState state = func_145831_w().func_180495_p(field_174879_c);
				onBlockChange(state);
			}
			return;
		}
		if (!this.func_195044_w().func_177229_b(Extruder.IOSIDE)) {
			// The partner copies the base's energy into its own Bluetech, ticks it and writes the
			// result back, so both blocks share one energy value. It then only runs transport and
			// does no production.
			bluetech.energy = basetile.bluetech.energy;
			bluetech.tick();
			basetile.bluetech.energy = bluetech.energy;
			if (transport != null)
				transport.tick(false);
			return;
		}
		bluetech.tick();
		int nextcolorstack = -1;
		// Redpower blocks only the preparing or starting of a run. A run already under way still
		// counts down below, but its finished block is then left in slot 14.
		if (!redpower) {
			if (worktime < 0)
				worktime++;
			if (worktime == 0) {
				// A finished block still in slot 14 must move to the output slots first; if
				// clearSlot cannot place all of it, the tick ends here.
				if (!inventory.get(14).func_190926_b())
					if (!clearSlot(14))
						return;
				if (naphtacount < 3) {
					// Takes one naphtha from the first occupied slot among 0-4 and then pauses 10
					// ticks, moving any other item found first to output. Starting from 0, this
					// takes three passes. After the third, worktime is still -10 until a started
					// run overwrites it with 250.
					for (int i = 0; i < 5; i++) {
						ItemStack stack = inventory.get(i);
						if (!stack.func_190926_b()) {
							if (stack.func_77973_b() == ModItem.NAPTHA) {
								stack.func_77979_a(1);
								naphtacount++;
								worktime = -10;
								break;
							} else
								clearSlot(i);
						}
					}
				}
				if (naphtacount < 3)
					return;
				// A dye is read only after the previous dye's runs are used up. An item whose
				// string form is red_dye gives the color red and later the block plastic_red,
				// while no dye leaves color empty and produces clear plastic.
				if (colorcount == 0) {
					color = "";
					for (int i = 5; i < 8; i++) {
						if (!inventory.get(i).func_190926_b()) {
							Item item = inventory.get(i).func_77973_b();
							String colorname = item.toString();
							if (colorname.endsWith("_dye")) {
								color = item.toString().replace("_dye", "");
								nextcolorstack = i;
								break;
							} else
								clearSlot(i);
						}
					}
				}
				// A run needs three naphtha and at least 250 energy, because it lasts 250 ticks
				// and drains one energy per tick.
				if (naphtacount >= 3 && bluetech.energy >= 250) {
					worktime = 250;
					naphtacount = naphtacount - 3;
					if (colorcount == 0 && nextcolorstack >= 0) {
						inventory.get(nextcolorstack).func_77979_a(1);
						// One dye covers ten runs: colorcount is set to 10 here and lowered to 9
						// in the same run, reaching 0 after the tenth run.
						colorcount = 10;
					}
					if (color.length() > 0) {
						Block block = ModBlock.getBlockByName("plastic_" + color);
						inventory.set(14, new ItemStack(block, 1));
					}
					if (inventory.get(14).func_190926_b())
						inventory.set(14, new ItemStack(ModBlock.PLASTIC_CLEAR, 1));
					if (colorcount > 0)
						colorcount--;
				}
			}
		}
		// Each tick of a run costs one worktime and one energy. At 0 the product moves to output
		// unless the block is powered. With 20 and then 10 ticks left, one naphtha is loaded each
		// time toward the next run.
		if (worktime > 0) {
			worktime--;
			bluetech.energy--;
			if (worktime == 0 && !redpower)
				clearSlot(14);
			if (worktime == 20 || worktime == 10) {
				if (naphtacount < 3) {
					for (int i = 0; i < 5; i++) {
						ItemStack stack = inventory.get(i);
						if (!stack.func_190926_b()) {
							if (stack.func_77973_b() == ModItem.NAPTHA) {
								stack.func_77979_a(1);
								naphtacount++;
								break;
							} else
								clearSlot(i);
						}
					}
				}

			}
		}
	}

	/**
	 * Moves the stack in slot into output slots 8-12 of the base, first topping up stacks that
	 * func_77969_a matches by at most their free room and noting the first empty slot. Returns
	 * true once the stack is used up; otherwise a copy of the rest goes into that empty slot. For
	 * example, 5 items against a matching 62 of max 64 move 2, and the other 3 go to the empty
	 * slot; with no empty slot they stay and the method returns false.
	 */
	private boolean clearSlot(int slot) {
		ItemStack stack = basetile.inventory.get(slot);
		int nullslot = -1;
		for (int i = 8; i < 13; i++) {
			if (basetile.inventory.get(i).func_190926_b() && nullslot < 0) {
				nullslot = i;
				continue;
			}
			if (basetile.inventory.get(i).func_77969_a(stack)) {
				int anz = basetile.inventory.get(i).func_77976_d() - basetile.inventory.get(i).func_190916_E();
				if (anz != 0) {
					if (anz > stack.func_190916_E())
						anz = stack.func_190916_E();
					stack.func_77979_a(anz);
					basetile.inventory.get(i).func_190917_f(anz);
					if (stack.func_190926_b())
						return true;
				}
			}
		}
		if (nullslot >= 0) {
			basetile.inventory.set(nullslot, stack.func_77946_l());
			basetile.inventory.set(slot, ItemStack.field_190927_a);
			return true;
		}
		return false;
	}

	// side slots
	@Override
	public int[] func_180463_a(Direction side) {
		// Only the partner exposes slots to automation, and only the output slots 8-12 on every
		// side.
		if (!this.func_195044_w().func_177229_b(Extruder.IOSIDE))
			return new int[] { 8, 9, 10, 11, 12 };
		return new int[] {};
	}

	// can Insert slot
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
		// Insertion is limited to slots 0-7: naphtha only into 0-4 and only on the base, and items
		// whose string form ends in _dye into 5-7.
		if (index > 7)
			return false;
		if (!this.func_195044_w().func_177229_b(Extruder.IOSIDE) && index < 5)
			return false;
		if (index < 5 && itemStackIn.func_77973_b() != ModItem.NAPTHA)
			return false;
		if (index >= 5 && index < 8) {
			if (itemStackIn.func_77973_b().toString().endsWith("_dye"))
				return true;
			return false;
		}
		return false;
	}

	// can Extract slot
	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed only from output slots 8-12 and only through the partner.
		if (index < 8 || index > 12)
			return false;
		if (!this.func_195044_w().func_177229_b(Extruder.IOSIDE))
			return true;
		return false;
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		// Slot 13 is reset on this tile's own list, but the container is built on basetile, so
		// either block opens the base's slots.
		inventory.set(13, new ItemStack(Item.func_150898_a(ModBlock.PLASTIC_CLEAR), 1));
		return new ExtruderContainer(id, player, basetile);
	}

	/**
	 * Sets only the flag, so setRedpower can update other blocks without recursing back into them.
	 */
	public void setRedpowerIntern(boolean power) {
		redpower = power;
	}

	public void setRedpower(boolean power) {
		redpower = power;
		if (field_145850_b == null)
			return;
		if (field_145850_b.func_180495_p(this.field_174879_c).func_177230_c() != ModBlock.EXTRUDER)
			return;
		Iterator<BlockPos> it = ((Extruder) ModBlock.EXTRUDER).getOtherBlocks(field_145850_b, this.field_174879_c,
				this.func_195044_w()).iterator();
		while (it.hasNext()) {
			BlockPos pos1 = it.next();
			TileEntity tile = field_145850_b.func_175625_s(pos1);
			// When powered, the first other block returned is marked powered and the method
			// returns without visiting later positions.
			if (redpower) {
				if (tile != null)
					((TileEntityExtruder) tile).setRedpowerIntern(true);
				return;
			}
			// When unpowered, a powered other block switches this one back on through a recursive
			// call, which then propagates as above; otherwise that block's flag is cleared.
			boolean power1 = field_145850_b.func_175640_z(pos1);
			if (power1) {
				setRedpower(power1);
				return;
			}
			if (tile != null)
				((TileEntityExtruder) tile).setRedpowerIntern(false);
		}
	}

}
