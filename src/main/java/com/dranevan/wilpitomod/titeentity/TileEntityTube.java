/*
 * Moves items one at a time: the single slot holds one item, is filled only through the input face
 * of the CONDIR state, and is emptied by a TransportHelper into the inventory on the output face.
 * After a startup wait, the tick runs the optional Bluetech store and the transport. With no
 * output inventory it rescans ten ticks later through onBlockChange, which rebuilds the transport
 * and pushLen. Static helpers insert stacks into any inventory under its slot and side rules, and
 * find the inventory at a position, falling back to entities.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.IItemTransporting;
import com.dranevan.wilpitomod.blocks.Tube;
import com.dranevan.wilpitomod.gui.TubeContainer;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ISidedInventoryProvider;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.HopperTileEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;

public class TileEntityTube extends LockableTileEntity
		implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {

	/**
	 * One slot only; the accessors below reject or ignore other indices, except func_70304_b,
	 * which passes the index straight to this list.
	 */
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	/**
	 * Hops left along a chain: setPushlen gives 6 after certain source blocks and the upstream
	 * tube's value minus one after a tube, and the tick pushes only while this is above zero.
	 */
	private int pushLen = 6;
	public Bluetech bluetech = null;
	public TransportHelper transport = null;
	/**
	 * Counts up to zero before any work; reaching zero triggers onBlockChange, and the tick sets
	 * it back to -10 to rescan later.
	 */
	private int startupconter = -50;

	public TileEntityTube() {
		super(MyTileEntityType.TUBE);
	}

	/**
	 * Only with blueTransport true does the tube get a Bluetech store; otherwise bluetech stays
	 * null, which tick, save and onBlockChange check for.
	 */
	public TileEntityTube(boolean blueTransport) {
		super(MyTileEntityType.TUBE);
		if (blueTransport)
			bluetech = new Bluetech(this);
	}

	public void setBlueTech() {
		bluetech = new Bluetech(this);
	}

	@Override
	public void func_73660_a() {

		if (startupconter < 0) {
			startupconter++;
			if (startupconter == 0) {
				BlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);
				this.onBlockChange(state);
			}
			return;
		}

		if (bluetech != null)
			bluetech.tick();
		// With pushLen at zero or below and an output present, the tube neither pushes nor
		// rescans, so its item stays put.
		if (transport != null && pushLen > 0) {
			transport.tick(false);
		} else if (transport == null) {
			// No inventory at the output: wait 10 ticks, then rescan via onBlockChange.
			startupconter = -10;
		}
	}

	protected IItemHandler createUnSidedHandler() {
		return new MyInvWrapper(this);
	}

	@Override
	protected ITextComponent func_213907_g() {
		return new TranslationTextComponent("wilpitomod:container.tube");
	}

	// ---------------------------------------------------------------------------inventory---------------

	@Override
	public int func_70302_i_() { // size
		return inventory.size();
	}

	@Override
	public boolean func_191420_l() {
		return inventory.get(0).func_190926_b();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index != 0)
			return ItemStack.field_190927_a;
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) { // decrStackSize
		if (index != 0)
			return ItemStack.field_190927_a;
		ItemStack itemStack = inventory.get(index);

		// A request for at least the whole stack empties the slot and returns that stack; a
		// smaller count splits that many off and leaves the rest.
		if (!itemStack.func_190926_b()) {
			if (itemStack.func_190916_E() <= count) {
				inventory.set(index, ItemStack.field_190927_a);
				return itemStack;
			} else {
				return inventory.get(index).func_77979_a(count);
			}
		}

		return ItemStack.field_190927_a;

	}

	@Override
	public ItemStack func_70304_b(int index) { // RemoveStackInSlot
		ItemStack stack = inventory.get(index);
		inventory.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index != 0)
			return;

		inventory.set(index, stack);
		if (!stack.func_190926_b()) {
			if (stack.func_190916_E() > this.func_70297_j_()) {
				stack.func_190920_e(this.func_70297_j_());
			}
		}
	}

	@Override
	public int func_70297_j_() { // max stack
		// With a limit of one, func_70299_a trims any stack to a single item, and insertStack
		// places one item per slot: a stack of 16 goes in as 1, and 15 come back.
		return 1;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Any item is valid as long as the slot is empty; a held item blocks all further input.
		ItemStack stackIn = inventory.get(index);
		if (stackIn.func_190926_b())
			return true;
		return false;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < inventory.size(); i++) {
			inventory.set(i, ItemStack.field_190927_a);
		}
	}

	// -------------------save--------------------------------
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		if (bluetech != null)
			compound = bluetech.write(compound);
		compound.func_74768_a("pushlen", pushLen);

		ItemStackHelper.func_191282_a(compound, this.inventory);

		if (this.func_145818_k_())
			compound.func_74778_a("CustomName", this.func_200201_e().getString());

		return compound;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		// A store is created on load whenever the data has an energy entry, so a tube built
		// without one can gain it here.
		if (compound.func_74764_b("energy")) {
			if (bluetech == null)
				bluetech = new Bluetech(this);
			bluetech.read(compound);
		}

		inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.inventory);

		// A missing key reads as 0, which keeps the tube from pushing until setPushlen runs.
		pushLen = compound.func_74762_e("pushlen");

		if (compound.func_74764_b("CustomName"))
			this.func_213903_a((new StringTextComponent(compound.func_74779_i("CustomName"))));
	}

	// -------------------------pulling---------------------------
	@Override
	public int[] func_180463_a(Direction side) {
		// Only the input face offers slot 0; every other face offers no slots, so automation can
		// feed the tube only from that side.
		BlockState state = func_195044_w();
		if (state.func_177229_b(Tube.CONDIR).getInputDirection() == side)
			return new int[] { 0 };
		return new int[0];
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
		ItemStack stackIn = inventory.get(index);
		if (stackIn.func_190926_b())
			return true;
		return false;
	}

	private static boolean canInsertItemInSlot(IInventory inventoryIn, ItemStack stack, int index,
			@Nullable Direction side) {
		if (!inventoryIn.func_94041_b(index, stack))
			return false;
		return !(inventoryIn instanceof ISidedInventory) || ((ISidedInventory) inventoryIn).func_180462_a(index, stack, side);
	}

	// -------------------------push-----------------------------

	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {

		// Extraction is allowed only toward the current output direction, and not at all while no
		// output inventory is known.
		if (transport != null && direction == transport.dir)
			return true;
		return false;

	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return field_145850_b.func_175625_s(field_174879_c) != this ? false
				: player.func_70092_e(field_174879_c.func_177958_n() + 0.5D,
						field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {

		return new TubeContainer(id, player, this);
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	}

	@Override
	public void onBlockChange(BlockState state) {
		// Marks the entity changed, refreshes the store's neighbours, then looks for an inventory
		// on the output side; any other tile entity, or none, leaves transport null, so the tick
		// rescans.
		this.func_145836_u();
		if (bluetech != null)
			bluetech.nighborChange();
		Direction dir = func_195044_w().func_177229_b(Tube.CONDIR).getOutputDirection();
		TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		if (tile instanceof IInventory)
			transport = new TransportHelper(dir, this, (IInventory) tile);
		else
			transport = null;
		setPushlen();
	}

	public void setPushlen() {
		if (field_145850_b != null) {
			Direction idir = func_195044_w().func_177229_b(Tube.CONDIR).getInputDirection();
			BlockPos ipos = func_174877_v().func_177972_a(idir);
			BlockState istate = field_145850_b.func_180495_p(ipos);
			// When the input block is none of the kinds checked here, pushLen keeps its previous
			// value.
			if (istate.func_177230_c() == Blocks.field_150438_bZ)
				pushLen = 6;
			if (istate.func_177230_c() instanceof Tube) {
				// Reads the upstream tube's value as it stands now, so a chain gets 6, 5, 4 and so
				// on only if tubes are refreshed from the source downward.
				TileEntityTube tile = (TileEntityTube) field_145850_b.func_175625_s(ipos);
				pushLen = tile.getPushlen() - 1;
			} else if (istate.func_177230_c() instanceof IItemTransporting)
				pushLen = 6;
		}
	}

	private int getPushlen() {
		return pushLen;
	}

	// ---------------------capture / extract
	// item----------------------------------
	public static boolean captureItem(IInventory inventoryIn, ItemEntity itemEntity) {
		// Passes a copy of the entity's stack with no side, so slots are tried from 0 upward. The
		// entity is removed only if everything fit; otherwise it keeps the remainder, and false is
		// returned.
		boolean captured = false;
		ItemStack itemstack = itemEntity.func_92059_d().func_77946_l();
		ItemStack remainder = putStackInInventoryAllSlots(null, inventoryIn, itemstack,
				null);
		if (remainder.func_190926_b()) {
			captured = true;
			itemEntity.func_70106_y();
		} else {
			itemEntity.func_92058_a(remainder);
		}
		return captured;
	}

	/**
	 * Puts the stack into the destination's slots and returns what couldn't fit.
	 */
	public static ItemStack putStackInInventoryAllSlots(@Nullable IInventory source, IInventory destination,
			ItemStack stack, @Nullable Direction direction) {
		// A sided destination is filled through the slots of its face opposite the move direction,
		// the face the stack enters by; without a direction every slot is tried in order, and
		// filling stops once the stack is empty.
		if (destination instanceof ISidedInventory && direction != null) {
			ISidedInventory isidedinventory = (ISidedInventory) destination;
			int[] slots = isidedinventory.func_180463_a(direction.func_176734_d());

			for (int k = 0; k < slots.length && !stack.func_190926_b(); ++k) {
				stack = insertStack(source, destination, stack, slots[k], direction.func_176734_d());
			}
		} else {
			int i = destination.func_70302_i_();

			for (int j = 0; j < i && !stack.func_190926_b(); ++j) {
				stack = insertStack(source, destination, stack, j, direction);
			}
		}

		return stack;
	}

	private static ItemStack insertStack(@Nullable IInventory source, IInventory destination, ItemStack stack, int index,
			@Nullable Direction direction) {
		ItemStack itemstack = destination.func_70301_a(index);

		// The cap is the lower of the destination's limit and the item's own, so a tube
		// destination takes one item even from a stack of 64.
		int maxStackSize = Math.min(destination.func_70297_j_(), stack.func_77976_d());
		// canInsertItemInSlot follows the destination's own slot rules, and for a sided inventory
		// its rule for the side.
		if (canInsertItemInSlot(destination, stack, index, direction)
				&& destination.func_70301_a(index).func_190916_E() < maxStackSize) {
			boolean inserted = false;
			boolean wasEmpty = destination.func_191420_l();
			if (itemstack.func_190926_b() && stack.func_190916_E() <= maxStackSize) {
				destination.func_70299_a(index, stack);
				stack = ItemStack.field_190927_a;
				inserted = true;
			} else if (itemstack.func_190926_b()) {
				// An empty slot offered more than the cap takes a copy cut to the cap: with a cap
				// of 16 and a stack of 40, 16 go in and 24 come back.
				int i = maxStackSize - itemstack.func_190916_E();
				int j = Math.min(stack.func_190916_E(), i);
				itemstack = stack.func_77946_l();
				itemstack.func_190920_e(j);
				stack.func_190918_g(j);
				destination.func_70299_a(index, itemstack);
				inserted = j > 0;
			} else if (canCombine(itemstack, stack)) {
				// A matching stack is topped up: with 10 held under a cap of 16 and 12 offered, 6
				// move and 6 return.
				int i = maxStackSize - itemstack.func_190916_E();
				int j = Math.min(stack.func_190916_E(), i);
				stack.func_190918_g(j);
				itemstack.func_190917_f(j);
				inserted = j > 0;
			}

			if (inserted) {
				// A HopperTileEntity that was empty before this insert, and whose func_174914_o
				// check is false, gets 8 through func_145896_c.
				if (wasEmpty && destination instanceof HopperTileEntity) {
					HopperTileEntity hopper = (HopperTileEntity) destination;
					if (!hopper.func_174914_o()) {

						hopper.func_145896_c(8);
					}
				}

				destination.func_70296_d();
			}
		}

		return stack;
	}

	@Nullable
	private IInventory getInventoryForTransfer() {
		Direction direction = func_195044_w().func_177229_b(Tube.CONDIR).getOutputDirection();
		return getInventoryAtPosition(this.func_145831_w(), this.field_174879_c.func_177972_a(direction));
	}

	/**
	 * Returns the inventory at the given position, falling back to an entity
	 * inventory there.
	 */
	@Nullable
	public static IInventory getInventoryAtPosition(World world, BlockPos pos) {
		return getInventoryAtPosition(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D,
				pos.func_177952_p() + 0.5D);
	}

	@Nullable
	public static IInventory getInventoryAtPosition(World worldIn, double x, double y, double z) {
		IInventory iinventory = null;
		BlockPos blockpos = new BlockPos(x, y, z);
		BlockState blockstate = worldIn.func_180495_p(blockpos);
		Block block = blockstate.func_177230_c();
		// Block-provided inventories come first; otherwise a tile entity that is an IInventory is
		// used, with a chest swapped for the inventory ChestBlock returns for it.
		if (block instanceof ISidedInventoryProvider) {
			iinventory = ((ISidedInventoryProvider) block).func_219966_a(blockstate, worldIn, blockpos);
		} else if (blockstate.hasTileEntity()) {
			TileEntity tileentity = worldIn.func_175625_s(blockpos);
			if (tileentity instanceof IInventory) {
				iinventory = (IInventory) tileentity;
				if (iinventory instanceof ChestTileEntity && block instanceof ChestBlock) {
					iinventory = ChestBlock.func_226916_a_((ChestBlock) block, blockstate, worldIn, blockpos, true);
				}
			}
		}

		if (iinventory == null) {
			// With no block inventory, entities inside the one-block box around the point that
			// pass EntityPredicates.field_96566_b are gathered, and one is picked at random and
			// cast to IInventory.
			List<Entity> list = worldIn.func_175674_a(null,
					new AxisAlignedBB(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D),
					EntityPredicates.field_96566_b);
			if (!list.isEmpty()) {
				iinventory = (IInventory) list.get(worldIn.field_73012_v.nextInt(list.size()));
			}
		}

		return iinventory;
	}

	private static boolean canCombine(ItemStack stack1, ItemStack stack2) {
		// Stacks combine only with the same item and damage, a first stack not over its own
		// maximum size, and a true result from ItemStack.func_77970_a.
		if (stack1.func_77973_b() != stack2.func_77973_b()) {
			return false;
		} else if (stack1.func_77952_i() != stack2.func_77952_i()) {
			return false;
		} else if (stack1.func_190916_E() > stack1.func_77976_d()) {
			return false;
		} else {
			return ItemStack.func_77970_a(stack1, stack2);
		}
	}

}
