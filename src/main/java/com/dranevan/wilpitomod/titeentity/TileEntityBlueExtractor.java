/*
 * Spends Bluetech energy to pull items into five slots from the block space it faces, and pushes
 * its slots out through a TransportHelper on its OUTFACE side. After a startup countdown, each
 * tick ticks the energy store and reads the FACING direction into face. Unless redstone power is
 * set, it then ticks transport and, off cooldown and with at least 2 energy, tries three sources
 * in order: loose item entities, a container block, then a player or other entity in front.
 * tryStackMatch picks the destination slot, and TransferStack moves the items by shrinking the
 * source stack in place.
 */
package com.dranevan.wilpitomod.titeentity;

import javax.annotation.Nullable;

import com.dranevan.wilpitomod.blocks.BlueExtractor;
import com.dranevan.wilpitomod.gui.ExtractorContainer;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityBlueExtractor extends LockableTileEntity implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {
	boolean redpower=false;
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(5, ItemStack.field_190927_a);
	/**
	 * The tick reads and lowers the store's energy field directly to pay for each pull.
	 */
	public Bluetech bluetech=new Bluetech(this,1000,50,50,false);
	public TransportHelper transport=null;
	
	
	// ticks to wait before the first neighbour scan
	private int startupconter=-50;
	private int counter=0;
	/**
	 * Input side, refreshed from the block state on every tick past startup, before any insert
	 * method uses it; null until then.
	 */
	Direction face=null;
	
	public TileEntityBlueExtractor() {
		super(MyTileEntityType.BLUEEXTRACTOR);
		this.func_174888_l();
	}
	
	/**
	 * Waits 50 ticks before the first onBlockChange scan. Every tick before that returns before
	 * the energy store ticks.
	 */
	@Override 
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
    	
		this.face=this.func_195044_w().func_177229_b(BlueExtractor.FACING);
    	// Redstone power stops transport and extraction but not the energy tick.
    	if (redpower) {return;}
    	if (this.transport!=null) {
    		this.transport.tick(false);
    	} else {
    		// Without an output inventory the startup countdown restarts. This tick still goes on
    		// to extract. The next 10 ticks do nothing, not even the energy tick, and then
    		// onBlockChange scans again for an output.
    		startupconter=-10;
    	}
    	
    	if (counter<0) {counter++;return;}
    	// Every attempt needs at least 2 energy, even the block pull that costs only 1.
    	if (bluetech.energy<2) {return;}
    	
    	// Only the first source that moves something is used per tick. Each success sets a 5-tick
    	// cooldown and costs 2 energy for item entities and for entities, 1 for blocks.
    	if (this.insertItems()) {
    		counter=-5;
    		bluetech.energy-=2;
    		return;}

    	if (this.insertBlock()) {
    		counter=-5;
    		bluetech.energy-=1;
    		return;}
    	
    	if (this.insertEntity()) {
    		counter=-5;
    		bluetech.energy-=2;
    		return;}
    }

    /**
     * Only the first entity in the box is looked at, and at most one stack moves per call.
     */
    private boolean insertEntity() {
		// The search box is the single block space on the face side.
		BlockPos ipos=this.field_174879_c.func_177972_a(face);
		AxisAlignedBB searchBox=new AxisAlignedBB(ipos);
		List<Entity> list = this.field_145850_b.func_72839_b(null, searchBox);
		ItemStack stack=ItemStack.field_190927_a;
		// Entities that are not a player, an IInventory or a living entity are passed over. The
		// first one that is one of these decides the result, since each branch returns.
		for (Entity ent: list) {
			if (ent instanceof PlayerEntity) {
				PlayerInventory playerInv=((PlayerEntity)ent).field_71071_by;
				// main inventory only, the hotbar is skipped
		    	for (int s=9;s<Math.min(36,playerInv.func_70302_i_());s++){
		    		stack=playerInv.func_70301_a(s);
		    		// An empty slot never moves anything, because TransferStack returns false for
		    		// an empty source.
		    		int toStackNr=this.tryStackMatch(stack);
	    			if (toStackNr>=0) {
	    				if (this.TransferStack(stack,toStackNr)) return true;
	    			}
		    	}
		    	return false;
			} else if (ent instanceof IInventory) {
		    	for (int s=0;s<((IInventory)ent).func_70302_i_();s++){
		    		stack=((IInventory)ent).func_70301_a(s);
		    		int toStackNr=this.tryStackMatch(stack);
	    			if (toStackNr>=0) {
	    				if (this.TransferStack(stack,toStackNr)) {
	    					// An inventory entity that this transfer leaves empty is killed.
	    					if (((IInventory)ent).func_191420_l()) {ent.func_174812_G();} 
	    					return true;
	    				}
	    			}
		    	}
		    	return false;
			} else if (ent instanceof LivingEntity) {
				// Only the first stack of the entity's equipment list is tried.
				Iterable<ItemStack> equipment = ((LivingEntity)ent).func_184209_aF();
		    	if (equipment.iterator().hasNext()) {
		    		stack = equipment.iterator().next();
		    		int toStackNr=this.tryStackMatch(stack);
	    			if (toStackNr>=0) {
	    				if (this.TransferStack(stack,toStackNr)) {
	    					return true;
	    				}
	    			}
	    			return false;
		    	}
		    	return false;
			}
		}
		return false;
	}
    
	private boolean insertItems() {
		BlockPos ipos=this.field_174879_c.func_177972_a(face);
		// The box reaches 0.3 past each face of the block space in front, so items lying just over
		// its edges are caught too.
		AxisAlignedBB searchBoxx=new AxisAlignedBB(-0.30+ipos.func_177958_n(),-0.30+ipos.func_177956_o(),-0.30+ipos.func_177952_p()
										 ,1.30+ipos.func_177958_n(), 1.30+ipos.func_177956_o(), 1.30+ipos.func_177952_p());
		List<ItemEntity> list = this.field_145850_b.func_217394_a(EntityType.field_200765_E,searchBoxx, null);
		if (list.isEmpty()) return false;
		// The item entity's own stack is used, so TransferStack shrinks the dropped item directly.
		// Only the first item entity found is handled per call.
		ItemStack stack=list.get(0).func_92059_d();
		int toStackNr=this.tryStackMatch(stack);
		if (toStackNr>=0){
			if (this.TransferStack(stack,toStackNr)) {
				// The item entity is removed once fully taken; a partial move leaves it with the
				// rest.
				if (stack.func_190926_b()) {list.get(0).func_174812_G();}
				return true;
			}
		}
		return false;
	}
	
	private boolean insertBlock() {
		BlockState nState=this.field_145850_b.func_180495_p(this.field_174879_c.func_177972_a(face));
		Block nBlock=nState.func_177230_c();
		// Only container blocks are searched. Sided inventories are read through the slots of their
		// side touching this block, and extraction from that side must be allowed.
		if (nBlock instanceof ContainerBlock) {
	   		TileEntity tile = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(face));
			if (tile instanceof ISidedInventory) {
				ISidedInventory istile=(ISidedInventory)tile;
				// Slots are asked for the side that touches this block, which is the opposite of
				// face.
				int[] iarr=istile.func_180463_a(face.func_176734_d());
				for(int j=0;j<iarr.length;j++) {
					 int slot=iarr[j];
					 if (istile.func_180461_b(slot, istile.func_70301_a(slot), face.func_176734_d())) {
						int toSlot=this.tryStackMatch(istile.func_70301_a(slot));
						if (toSlot>=0){
							if (this.TransferStack(istile.func_70301_a(slot),toSlot)) {
								return true;
							}
						}
					}
				}
			} else if (tile instanceof IInventory) {
				// Plain inventories are scanned from slot 0, and the first non-empty slot that
				// moves anything ends the search.
				for (int i=0;i<((IInventory)tile).func_70302_i_();i++) {
					if (!((IInventory)tile).func_70301_a(i).func_190926_b()) {
						int toStackNr=this.tryStackMatch(((IInventory)tile).func_70301_a(i));
						if (toStackNr>=0){
							if (this.TransferStack(((IInventory)tile).func_70301_a(i),toStackNr)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Moves as much of the stack as fits into the slot, shrinking the source in place. An empty
	 * target takes a copy of the whole stack and the source is set to 0. A slot of the same item and
	 * tags takes at most its free room, for example 64 - 60 = 4. Returns false when nothing moved.
	 */
	private boolean TransferStack(ItemStack stack,int toStackNr) {
		if (this.inventory.get(toStackNr).func_190926_b() && !stack.func_190926_b()) {
			this.inventory.set(toStackNr, stack.func_77946_l());
			stack.func_190920_e(0);
			return true;
		}
		if (this.inventory.get(toStackNr).func_77969_a(stack) && ItemStack.func_77970_a(this.inventory.get(toStackNr), stack)) {
			// Example: a target of 60 with max 64 and a source of 10 gives maxTrans 4, leaving the
			// target at 64 and the source at 6.
			int maxTrans=stack.func_77976_d()-this.inventory.get(toStackNr).func_190916_E();
			maxTrans=Math.min(maxTrans, stack.func_190916_E());
			// Nothing fits, for example a full target slot.
			if (maxTrans==0) return false;
			this.inventory.get(toStackNr).func_190917_f(maxTrans);
			stack.func_77979_a(maxTrans);
			return true;
		}
		return false;
	}
	// returns a non-full slot of the same item and tags, else the first empty slot, else -1
	private int tryStackMatch(ItemStack stack) {
		// Example: slots holding dirt 64, empty, dirt 30, … give slot 2 for incoming dirt. With no
		// partial match it would give 1. The result is -1 only when every slot holds a full stack
		// or a different item.
		for(int i=0;i<this.inventory.size();i++) {
			if (!this.inventory.get(i).func_190926_b()) {
				if (this.inventory.get(i).func_77969_a(stack) && ItemStack.func_77970_a(this.inventory.get(i), stack) && ((this.inventory.get(i).func_190916_E())<this.inventory.get(i).func_77976_d())) {
					return i;
				}
			}
		}
		for(int i=0;i<this.inventory.size();i++) {
			if (this.inventory.get(i).func_190926_b())
				return i;
		}
		return -1;
	}
	
    
    public void setRedpower(boolean power) {
    	this.redpower=power;
    	return;
    }
    
    protected IItemHandler createUnSidedHandler() {
        return new MyInvWrapper(this);
    }
    
    protected ITextComponent func_213907_g() {
        return new StringTextComponent("wilpitomod:container.blueextractor");
     }
    
    public int func_70302_i_() {
        return this.inventory.size();
    }
	public ItemStack func_70301_a(int index) {
        return (index >= 0 && index < this.func_70302_i_()) ? this.inventory.get(index) : ItemStack.field_190927_a;
	}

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

    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
        	this.inventory.set(index, stack);
            if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
                stack.func_190920_e(this.func_70297_j_());
            }
        }	
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return this.func_180462_a(index, stack, null);
	}

	@Override  
	public void func_174888_l() {
        for(int i=0;i<this.inventory.size();i++) this.inventory.set(i, ItemStack.field_190927_a);	
	}

	@Override 
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound = this.bluetech.write(compound);
		compound.func_74757_a("RedPower", this.redpower);
		ItemStackHelper.func_191282_a(compound, this.inventory);
		// The custom name is stored as a plain string, and the reader restores it as a
		// StringTextComponent.
		if (this.func_145818_k_()) {compound.func_74778_a("CustomName", this.func_200201_e().getString());}
		return compound;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		this.bluetech.read(compound);
		this.redpower=compound.func_74767_n("RedPower");
        // Slots are cleared before loading because the helper only fills slots saved in the tag;
        // others would keep their old stacks.
        this.func_174888_l();
        ItemStackHelper.func_191283_b(compound, this.inventory);
        if (compound.func_74764_b("CustomName")) {this.func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));}
	}
	
	/**
	 * Every side sees all five slots, and the insert and extract checks below allow any item in
	 * any slot from any direction.
	 */
	@Override public int[] func_180463_a(Direction side) {
		return new int[] {0,1,2,3,4};
		}
	
	
	@Override public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction) {
    	return true;
     }
	
	@Override public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		return true;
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
		// and within squared distance 64 of the block centre.
		if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
		    return false;
		} else {
		    return !(player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
		}
	}

	protected Container func_213906_a(int id, PlayerInventory player) {
		return new ExtractorContainer(id,player,this);
	} 
	@Override
	public Bluetech getBluetech() {
		return this.bluetech;
	}
	
	@Override
	public void onBlockChange(BlockState state) {
		// Clears the cached block state, so the OUTFACE value read next is current.
		this.func_145836_u();
		this.bluetech.nighborChange();
		// The output side comes from OUTFACE, separate from the FACING input side. An IInventory
		// there gets a new TransportHelper. Otherwise transport stays null and the tick keeps
		// restarting the countdown to rescan.
		Direction dir=this.func_195044_w().func_177229_b(BlueExtractor.OUTFACE);
		TileEntity tile = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
        if (tile instanceof IInventory){
        	this.transport=new TransportHelper(dir,this,(IInventory)tile);
        } else {
        	this.transport=null;
        }
	}


	
}
