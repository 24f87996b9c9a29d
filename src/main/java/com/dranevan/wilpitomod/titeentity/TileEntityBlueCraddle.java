/*
 * Turns one active bluestone or active violetstone from slot 0 into a plain bluestone or
 * violetstone in slot 1, and adds 5000 or 2000 to the energy of its Bluetech store. Each tick
 * first waits out a startup countdown. It then ticks the energy store and the TransportHelper
 * built for the inventory on the block's FACING side. Only then, unless redstone power is set and
 * off a cooldown counter, does it try the conversion. onBlockChange rebuilds that helper, and NBT
 * write and read carry the slots, the energy store and the power flag.
 */
package com.dranevan.wilpitomod.titeentity;

import javax.annotation.Nullable;

import com.dranevan.wilpitomod.blocks.BlueCraddle;
import com.dranevan.wilpitomod.gui.CraddleContainer;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityBlueCraddle extends LockableTileEntity implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {
	boolean redpower=false;
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
	/**
	 * The store gets this tile as its owner; the tick reads and changes its energy and maxEnergy
	 * fields directly.
	 */
	public Bluetech bluetech=new Bluetech(this,50000,0,150,true);
	/**
	 * Null when no IInventory sits on the FACING side; onBlockChange replaces it.
	 */
	public TransportHelper transport=null;
	
	
	// ticks to wait before the first neighbour scan
	private int startupconter=-50;
	/**
	 * Cooldown between conversion attempts: a negative value counts up by one per tick, and a
	 * conversion is only tried at zero or above.
	 */
	private int counter=0;
	
	public TileEntityBlueCraddle() {
		super(MyTileEntityType.BLUECRADDLE);
		this.func_174888_l();
	}
	
    /**
     * startupconter counts from -50 up to 0, so the first neighbour scan runs on the 50th tick.
     * Every tick before that returns before any energy, transport or conversion work.
     */
    public void func_73660_a() {
    	if (startupconter<0) {
    		startupconter++;
    		if (startupconter==0) {
    			BlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);
    			this.onBlockChange(state);
    		}
    		return;
    	}
    	this.bluetech.tick();
    	if (this.transport!=null){
    		this.transport.tick(false);
    	}
    	// Redstone power stops only the conversion; energy and transport have already ticked this
    	// tick.
    	if (redpower) {return;}
    	
    	if (counter<0) {counter++;return;}
    	
		if (this.inventory.get(0).func_190926_b()) return;
		// A full output slot blocks both recipes, so no input is used up while the output has no
		// room.
		if (this.inventory.get(1).func_190916_E()==this.inventory.get(1).func_77976_d()) return;
		
    	if (this.inventory.get(0).func_77973_b()==ModItem.ACTIVE_BLUESTONE) {
    		if (!(this.inventory.get(1).func_190926_b() || this.inventory.get(1).func_77973_b()==ModItem.BLUESTONE)) return;
    		// The conversion waits instead of capping the energy: with maxEnergy M, energy up to
    		// M-5000 converts, so the store ends at most at M; at M-4999 nothing happens.
    		if (bluetech.energy>bluetech.maxEnergy-5000) return;
    		bluetech.energy+=5000;
    		if (this.inventory.get(1).func_190926_b()) {
    			this.inventory.set(1, new ItemStack(ModItem.BLUESTONE,1));
    		} else {
        		this.inventory.get(1).func_190917_f(1);
    		}
    		// One input is used per conversion; the slot decrement empties slot 0 when its last
    		// item goes.
    		this.func_70298_a(0, 1);
    		// Wait 20 ticks before the next conversion; an unknown item waits 15 instead.
    		counter=-20;
    	} else if (this.inventory.get(0).func_77973_b()==ModItem.ACTIVE_VIOLETSTONE) {
    		if (!(this.inventory.get(1).func_190926_b() || this.inventory.get(1).func_77973_b()==ModItem.VIOLETSTONE)) return;
    		if (bluetech.energy>bluetech.maxEnergy-2000) return;
    		bluetech.energy+=2000;
    		if (this.inventory.get(1).func_190926_b()) {
    			this.inventory.set(1, new ItemStack(ModItem.VIOLETSTONE,1));
    		} else {
        		this.inventory.get(1).func_190917_f(1);
    		}
    		this.func_70298_a(0, 1);
    		counter=-20;
    	} else {
    		// An unknown item in slot 0 waits 15 ticks before the next check; energy and transport
    		// keep ticking meanwhile.
    		counter=-15;
    	}
    	
    }
    
    public void setRedpower(boolean power) {
    	this.redpower=power;
    	return;
    }
    
    protected IItemHandler createUnSidedHandler() {
        return new MyInvWrapper(this);
    }
    
    protected ITextComponent func_213907_g() {
        return new StringTextComponent("wilpitomod:container.craddle");
     }
	
    
    public int func_70302_i_() {
        return this.inventory.size();
    }
	public ItemStack func_70301_a(int index) {
        return (index >= 0 && index < this.func_70302_i_()) ? this.inventory.get(index) : ItemStack.field_190927_a;
	}

    /**
     * Takes count items from a slot. When the stack holds no more than count, the slot is emptied
     * and the whole stack object is returned. Otherwise a split-off part is returned and the slot
     * keeps the rest. An index out of range or an empty slot gives the empty stack.
     */
    public ItemStack func_70298_a(int index, int count) {
        if (index >= 0 && index < this.func_70302_i_()) {
        	ItemStack itemStack = this.inventory.get(index);
            if (!itemStack.func_190926_b()) {
                if (itemStack.func_190916_E() <= count) {
                    this.inventory.set(index,ItemStack.field_190927_a);
                    return itemStack;
                }
                return this.inventory.get(index).func_77979_a(count);
            }
            return ItemStack.field_190927_a;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * The stack is stored first and then cut to the inventory stack limit, so the slot holds the
     * capped stack object itself.
     */
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
        	this.inventory.set(index, stack);
            if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
                stack.func_190920_e(this.func_70297_j_());
            }
        }	
	}

	/**
	 * Slot validity for other code uses the same rule as sided insertion, with no direction.
	 */
	public boolean func_94041_b(int index, ItemStack stack) {
		return this.func_180462_a(index, stack, null);
	}

	@Override
	public void func_174888_l() {
        for(int i=0;i<this.inventory.size();i++) this.inventory.set(i, ItemStack.field_190927_a);	}

	
	@Override 
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound = this.bluetech.write(compound);
		compound.func_74757_a("RedPower", this.redpower);
		ItemStackHelper.func_191282_a(compound, this.inventory);
		return compound;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		this.bluetech.read(compound);
		this.redpower=compound.func_74767_n("RedPower");
        // Slots are cleared before loading because the helper only fills slots saved in the tag; a
        // slot absent from it would otherwise keep its old stack.
        this.func_174888_l();
        ItemStackHelper.func_191283_b(compound, this.inventory);
	}
	
	/**
	 * Every side shows both slots: input 0 and output 1.
	 */
	@Override public int[] func_180463_a(Direction side) {return new int[] {0,1};}
	
	
	/**
	 * Only slot 0 takes items from outside, and only the active bluestone or violetstone that the
	 * tick converts.
	 */
	@Override public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction) {
		if (index==0) {
	    	if (itemStackIn.func_77973_b() == ModItem.ACTIVE_BLUESTONE || itemStackIn.func_77973_b() == ModItem.ACTIVE_VIOLETSTONE) return true;
		}
	 	return false;
	}
	
	/**
	 * Only output slot 1 can be pulled out, from any side.
	 */
	@Override public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		return (index==1);
	}
	
	public ItemStack func_70304_b(int index) {
		ItemStack itemstack = this.inventory.get(index);
		this.inventory.set(index, ItemStack.field_190927_a);
		return itemstack;
	}


	@Override
	public boolean func_191420_l() {
        for (int index = 0; index < this.func_70302_i_(); index++) {
            if (!this.inventory.get(index).func_190926_b()) {return false;}
        }
		return true;
	}


	@Override
	public boolean func_70300_a(PlayerEntity player) {
		// The player can use the block only while this object is still the tile at its position
		// and the player is within squared distance 64, that is 8 blocks, of the block centre.
		if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
		    return false;
		} else {
		    return !(player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
		}
	}

	protected Container func_213906_a(int id, PlayerInventory player) {
		
		return new CraddleContainer(id,player,this);
	} 
	@Override
	public Bluetech getBluetech() {
		return this.bluetech;
	}
	
	@Override
	public void onBlockChange(BlockState state) {
		// Clears the cached block state, so the FACING value read next comes from the current
		// block.
		this.func_145836_u();
		this.bluetech.nighborChange();
		Direction dir=this.func_195044_w().func_177229_b(BlueCraddle.FACING);
		// The transport target is the tile on the FACING side. Any IInventory there gets a new
		// TransportHelper in place of the old one; anything else leaves transport null.
		TileEntity tile = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
        if (tile instanceof IInventory){
        	this.transport=new TransportHelper(dir,this,(IInventory)tile);
        } else {
        	this.transport=null;
        }
	}
	
}
