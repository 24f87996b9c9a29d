package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.blocks.OilIn;
import com.dranevan.wilpitomod.blocks.OilTower;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.state.properties.EnumTower3;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

/**
 * Upper part of the oil tower that shares its inventory, energy and GUI with the
 * TileEntityOilTower below it; it exposes slots 1 to 5 and pushes items out of its OUTFACE side.
 */
public class TileEntityOilTowerTop extends LockableTileEntity
		implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {

	private NonNullList<ItemStack> inventory = null;
	boolean redpower = false;
	public Bluetech bluetech = new Bluetech(this, 50000, 1000, 150, true);
	public TransportHelper transport = null;
	private TileEntityOilTower baseTile = null;
	/** The base's energy as last written back, so energy that neighbours send in between is kept. */
	private int written = 0;
	/**
	 * Counts up from -50 each tick: init runs at -20 and onBlockChange at 0, so neighbours are
	 * looked up only after the world around has loaded.
	 */
	private int startupconter = -50;

	/**
	 * Indexed by Direction ordinal, so down and up are off and only the four horizontal sides link
	 * to neighbours.
	 */
	private boolean[] allowdir = { false, false, true, true, true, true };

	public TileEntityOilTowerTop() {
		super(MyTileEntityType.OILTOWERTOP);
		bluetech.allowNeighbours(allowdir);
	}

	@Override
	public void func_73660_a() {
		if (startupconter < 0) {
			startupconter++;
			if (startupconter == -20)
				init();
			if (startupconter == 0) {
				BlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);
				onBlockChange(state);
			}
			return;
		}

		// Ticks do nothing until the base tile is found, because energy and inventory both come
		// from it.
		if (baseTile == null) {
			init();
			return;
		}

		// Energy is copied in from the base, with what neighbours sent in since, before ticking and
		// written back after, so the base holds the one shared total, also while redpower is set.
		bluetech.energy = baseTile.bluetech.energy + bluetech.energy - written;
		bluetech.tick();
		baseTile.bluetech.energy = written = bluetech.energy;
		if (redpower)
			return;
		if (transport != null)
			transport.tick(false);
		else
			startupconter = -10;

	}

	private void init() {
		BlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);
		BlockPos basePos;

		// A middle element has the base one block down; any other element is taken as the top, two
		// blocks down.
		if (state.func_177229_b(OilTower.ELEMENT) == EnumTower3.M)
			basePos = field_174879_c.func_177977_b();
		else
			basePos = field_174879_c.func_177979_c(2);
		baseTile = (TileEntityOilTower) this.field_145850_b.func_175625_s(basePos);
		// The inventory is the base tile's own list, so changes here show up in the base and the
		// reverse.
		if (baseTile != null)
			inventory = baseTile.inventory;

	}

	// ///////////---------------inventory--------------/////////////

	@Override
	public int func_70302_i_() { // size
		// Before init has found the base, the inventory looks empty instead of failing.
		if (inventory == null)
			return 0;
		return inventory.size();
	}

	@Override
	public boolean func_191420_l() {
		// Before init has found the base, the inventory looks empty, as its size is 0.
		return baseTile == null || baseTile.func_191420_l();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Only slots 1 to 5 are reachable from here; slot 0 and 6 and higher give the empty stack.
		if (index <= 0 || index >= 6)
			return ItemStack.field_190927_a;
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) { // decrStackSize
		if (index < 1 || index > 4)
			return ItemStack.field_190927_a;
		ItemStack itemStack = inventory.get(index);

		if (!itemStack.func_190926_b()) {
			if (itemStack.func_190916_E() <= count) {
				inventory.set(index, ItemStack.field_190927_a);
				return itemStack;
			} else {
				// Splitting takes count items out of the stack in the list, so the slot keeps the
				// rest.
				return inventory.get(index).func_77979_a(count);
			}
		}

		return ItemStack.field_190927_a;

	}

	@Override
	public ItemStack func_70304_b(int index) { // RemoveStackInSlot
		if (index < 1 || index > 4)
			return ItemStack.field_190927_a;

		ItemStack stack = inventory.get(index);
		inventory.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index == 0)
			return;
		if (index > 5)
			return;

		// The stack is stored before it is trimmed, so the stored object itself is cut down to the
		// stack limit.
		inventory.set(index, stack);
		if (!stack.func_190926_b()) {
			if (stack.func_190916_E() > this.func_70297_j_()) {
				stack.func_190920_e(this.func_70297_j_());
			}
		}

	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return field_145850_b.func_175625_s(field_174879_c) != this ? false
				: player.func_70092_e(field_174879_c.func_177958_n() + 0.5D,
						field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174888_l() {
	}

	@Override
	protected ITextComponent func_213907_g() {
		return baseTile.func_213907_g();
	}

	protected Container func_213906_a(int id, PlayerInventory player) {
		return baseTile.func_213906_a(id, player);
	}

	public void setRedpowerIntern(boolean power) {
		redpower = power;
	}

	/**
	 * Sets this part's power state and passes it on to the other tower parts; when on, every
	 * other part with a tile entity is set on.
	 */
	public void setRedpower(boolean power) {

		redpower = power;

		for (BlockPos pos : ((OilTower) ModBlock.OIL_TOWER).getOtherBlocks(field_145850_b, field_174879_c,
				this.func_195044_w())) {
			TileEntity tile = field_145850_b.func_175625_s(pos);
			if (tile == null)
				continue;
			if (redpower) {
				if (tile instanceof TileEntityOilTower)
					((TileEntityOilTower) tile).setRedpowerIntern(true);
				if (tile instanceof TileEntityOilTowerTop)
					((TileEntityOilTowerTop) tile).setRedpowerIntern(true);
				continue;
			}

			// When this part is off but another part gets a signal, the call runs again with true,
			// so a signal on any part powers the whole tower.
			boolean power1 = this.field_145850_b.func_175640_z(pos);
			if (power1) {
				this.setRedpower(power1);
				return;
			}

			if (tile instanceof TileEntityOilTowerTop)
				((TileEntityOilTowerTop) tile).setRedpowerIntern(false);
			if (tile instanceof TileEntityOilTower)
				((TileEntityOilTower) tile).setRedpowerIntern(false);
		}

	}

	@Override
	public void onBlockChange(BlockState state) {
		this.func_145836_u();
		this.func_145836_u();
		bluetech.nighborChange();
		// The output target is the tile next to the OUTFACE side, looked up again each time the
		// block changes.
		Direction dir = func_195044_w().func_177229_b(OilTower.OUTFACE);
		TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		if (tile instanceof IInventory)
			transport = new TransportHelper(dir, this, (IInventory) tile);
		else
			transport = null;
	}

	@Override
	public Bluetech getBluetech() {
		return bluetech;
	}

	// ---------------------------------------------------------
	// sided inv

	@Override
	public int[] func_180463_a(Direction side) {
		// Every side offers the same five slots, 1 to 5, which matches the range accepted by the
		// get and set methods.
		return new int[] { 1, 2, 3, 4, 5 };
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
		Item item = itemStackIn.func_77973_b();
		// Only oil buckets, violetstone and blocks of type Oil or OilIn may be put in, into the
		// input slots 1 to 3 from any side.
		if (index < 1 || index > 3)
			return false;
		if (item == ModItem.OIL_BUCKET || item == ModItem.VIOLETSTONE)
			return true;
		Block block = Block.func_149634_a(item);
		if (block != null && (block instanceof Oil || block instanceof OilIn))
			return true;
		return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		EnumTower3 element = func_195044_w().func_177229_b(OilTower.ELEMENT);

		// Extraction depends on which element this is: the upper part gives out slot 4 and the
		// middle gives out slot 5.
		if (element == EnumTower3.U && index == 4)
			return true;
		if (element == EnumTower3.M && index == 5)
			return true;

		return false;
	}

}
