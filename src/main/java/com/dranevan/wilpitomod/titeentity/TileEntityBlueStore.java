/*
 * Keeps a 27-slot item store with a Bluetech component and, when a suitable inventory sits on its
 * facing side, a TransportHelper bound to that inventory. Ticking first waits out a startup
 * counter and then calls onBlockChange once to resolve the neighbour. After that, Bluetech ticks
 * every tick, while the transport ticks only when the redpower flag is clear. Only onBlockChange
 * creates the helper, so transport stays null until it has run. Slots, the RedPower flag, Bluetech
 * state and an optional custom name round-trip through the NBT write and read overrides.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BlueStore;
import com.dranevan.wilpitomod.gui.StoreContainer;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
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

public class TileEntityBlueStore extends LockableTileEntity implements IInventory, ITickableTileEntity,
		INamedContainerProvider, ITileExtends {
	private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	boolean redpower = false;
	public Bluetech bluetech = new Bluetech(this, 1000, 50, 50, false);
	public TransportHelper transport = null;
	/**
	 * Counts up from -50 by one per tick, and the startup branch returns early each time. The
	 * neighbour lookup therefore runs on the 50th tick, and normal work starts on the 51st.
	 */
	private int startupconter = -50;

	public TileEntityBlueStore() {
		super(MyTileEntityType.BLUESTORE);
		func_174888_l();
	}

	public void setRedpower(boolean power) {
		redpower = power;
	}

	@Override
	public void func_73660_a() {
		if (startupconter < 0) {
			startupconter++;
			if (startupconter == 0) {
				BlockState state = func_145831_w().func_180495_p(field_174879_c);
				onBlockChange(state);
			}
			return;
		}
		bluetech.tick();
		// A set redpower flag stops only item transport, because Bluetech has already ticked
		// above.
		if (redpower)
			return;
		if (transport != null)
			transport.tick(false);
	}

	@Override
	protected IItemHandler createUnSidedHandler() {
		return new MyInvWrapper(this);
	}

	@Override
	protected ITextComponent func_213907_g() {
		return new StringTextComponent("wilpitomod:container.bluestore");
	}

	@Override
	public int func_70302_i_() {
		return inventory.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index < 0 || index >= this.func_70302_i_())
			return ItemStack.field_190927_a;
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (index < 0 || index >= this.func_70302_i_())
			return ItemStack.field_190927_a;
		ItemStack itemStack = inventory.get(index);
		if (!itemStack.func_190926_b()) {
			// When the request covers the whole stack, the slot is emptied and the stored instance
			// is returned. Otherwise split takes count items off it: 10 items with count 4 returns
			// 4 and leaves 6 in the slot.
			if (itemStack.func_190916_E() <= count) {
				inventory.set(index, ItemStack.field_190927_a);
				return itemStack;
			}

			return inventory.get(index).func_77979_a(count);
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < 0 || index >= this.func_70302_i_())
			return;
		inventory.set(index, stack);
		// Clamping happens after storing and on the same instance, so the slot ends up holding the
		// trimmed stack; with a limit of 64, a stack of 80 becomes 64.
		if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_())
			stack.func_190920_e(this.func_70297_j_());
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < inventory.size(); i++) {
			inventory.set(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound = bluetech.write(compound);
		compound.func_74757_a("RedPower", redpower);
		ItemStackHelper.func_191282_a(compound, inventory);
		if (this.func_145818_k_())
			compound.func_74778_a("CustomName", this.func_200201_e().getString());
		return compound;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		bluetech.read(compound);
		redpower = compound.func_74767_n("RedPower");
		// Emptying every slot first means that slots missing from the saved item list come back
		// empty instead of keeping their earlier contents.
		func_174888_l();
		ItemStackHelper.func_191283_b(compound, inventory);
		if (compound.func_74764_b("CustomName")) {
			this.func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
		}
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack itemstack = inventory.get(index);
		inventory.set(index, ItemStack.field_190927_a);
		return itemstack;
	}

	@Override
	public boolean func_191420_l() {
		for (int index = 0; index < this.func_70302_i_(); ++index)
			if (!inventory.get(index).func_190926_b())
				return false;

		return true;
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		// The block is usable only while the world still maps this position to this very tile and
		// the player's squared distance to the block centre is at most 64, that is, within 8
		// blocks.
		return field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: (player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D,
						this.field_174879_c.func_177956_o() + 0.5D,
						this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D);
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		return new StoreContainer(id, player, this);
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	}

	@Override
	public void onBlockChange(BlockState state) {
		this.func_145836_u();
		bluetech.nighborChange();
		Direction dir = this.func_195044_w().func_177229_b(BlueStore.FACING);
		if (dir == Direction.UP)
			transport = null;
		TileEntity tile = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		// Any adjacent IInventory becomes the transport target, except the two mod machines and
		// furnace-type tiles excluded here. Anything else, including no tile at all, leaves
		// transport null.
		if (tile instanceof IInventory
				&& !(tile instanceof TileEntityBlueFurnace)
				&& !(tile instanceof TileEntityOilTower)
				&& !(tile instanceof AbstractFurnaceTileEntity)) {
			transport = new TransportHelper(dir, this, (IInventory) tile);
		} else {
			transport = null;
		}
	}

}
