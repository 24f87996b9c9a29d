/*
 * Keeps one block entity's energy store and moves energy into neighbouring stores every tenth
 * tick. The owning tile entity calls tick on each game tick. tick scans the six neighbours once a
 * world is available, pushes energy through sendEnergie, and rescans every 200 ticks. initnighbors
 * caches each neighbour's Bluetech and decides per side whether to send, while isBlocked and
 * transfer on the receiving store decide what arrives. write and read persist the limits and
 * amount, and nighborChange forces a rescan.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BlueDiode;
import com.dranevan.wilpitomod.blocks.BlueIsolatedWire;
import com.dranevan.wilpitomod.blocks.BlueSwitch;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.state.properties.EnumCon2;

import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Bluetech {
	public int energy;
	public int maxEnergy=1000;
	/**
	 * Floor kept when sending: sendEnergie never offers energy that would take the store below
	 * this.
	 */
	public int minEnergy=50;
	/**
	 * Most energy offered to a single side in one send step.
	 */
	public int maxOutEnergy=50;
	/**
	 * Read by neighbours in initnighbors to decide whether to feed this store.
	 */
	public boolean isEnergyProducer=false;

	private TileEntity tile;
	/**
	 * Indexed by direction index 0 to 5, as passed to Direction.func_82600_a; filled by
	 * initnighbors.
	 */
	private Bluetech[] nighbors= {null,null,null,null,null,null};
	/**
	 * Per side, whether sendEnergie offers energy there; only initnighbors and read change it.
	 */
	private boolean[] outDir= {false,false,false,false,false,false};
	private boolean nigbbours_init=false;
	private boolean[] allowNeighbour= {true,true,true,true,true,true};
	private int ticker=0;


	public Bluetech(TileEntity tile) {
		this.tile=tile;
	}
	public Bluetech(TileEntity tile,int maxEnergie,int minEnergie,int maxOutEnergie,boolean isEnergieProducer) {
		this.tile=tile;
		this.energy=0;
		this.maxEnergy=maxEnergie;
		this.minEnergy=minEnergie;
		this.maxOutEnergy=maxOutEnergie;
		this.isEnergyProducer=isEnergieProducer;
	}
	/**
	 * A negative energie keeps the current amount, so the limits can be changed without resetting
	 * the store.
	 */
	public void initBlue(int energie,int maxEnergie,int minEnergie,int maxOutEnergie,boolean isEnergieProducer) {
		if (energie>=0) {
			this.energy=energie;
		}
		this.maxEnergy=maxEnergie;
		this.minEnergy=minEnergie;
		this.maxOutEnergy=maxOutEnergie;
		this.isEnergyProducer=isEnergieProducer;
	}
	public void tick() {
		ticker++;
		// Only every tenth call does work; 200 is a multiple of 10, so the rescan check is reached
		// inside this branch, and resetting ticker to 0 keeps it small.
		if (ticker%10==0) {
			if (!this.nigbbours_init) {
				this.nigbbours_init=initnighbors();
			}
			sendEnergie();
			if (this.ticker%200==0) {
				initnighbors();
				this.ticker=0;
			}
		}
	}
	/**
	 * Stores the given array itself; a false entry at a direction index keeps initnighbors from
	 * linking that side.
	 */
	public void allowNeighbours(boolean[] allowTodir) {
		this.allowNeighbour=allowTodir;
	}

	private void sendEnergie() {
		for (int dir=0;dir<6;dir++) {
			// Checked before each side. Example: energy 120, minEnergy 50 and maxOutEnergy 50
			// offers 50; a neighbour at 980 of 1000 accepts 20, leaving 100.
			if (this.energy<=this.minEnergy) {
				break;
			}
			// isBlocked is asked on the neighbour, with the side of that neighbour that faces back
			// toward this store.
			if (this.outDir[dir] && nighbors[dir]!=null && !nighbors[dir].isBlocked(Direction.func_82600_a(dir).func_176734_d())) {
				int transfer = nighbors[dir].transfer(Math.min(this.maxOutEnergy, this.energy-this.minEnergy),Direction.func_82600_a(dir).func_176734_d());
				this.energy-=transfer;
			}
		}
	}
	/**
	 * Answers for this store as receiver. BlueStone below mode 2 and solar tiles accept from no
	 * side; a plain wire accepts from every side; an isolated wire only from its input or output
	 * side; a diode only from the side opposite its facing; a switch only when on, from its facing
	 * or opposite side. Other tiles accept from all sides.
	 */
	private boolean isBlocked(Direction dir) {
		if (tile instanceof TileEntityBlueStone) {
			if (((TileEntityBlueStone) tile).getMode()<2) {
				return true;
			}
		}
		if (tile instanceof TileEntitySolar) {
			return true;
		}
		if (tile instanceof TileEntityWire) {
			Block block=tile.func_195044_w().func_177230_c();
			if (block==ModBlock.BLUE_WIRE) {
				return false;
			} else if (block==ModBlock.BLUE_ISOLATED_WIRE) {
				EnumCon2 cd=tile.func_195044_w().func_177229_b(BlueIsolatedWire.CD);
				if (cd.getInputDirection()==dir || cd.getOutputDirection()==dir) {
					return false;
				} else {
					return true;
				}
			} else if (block ==ModBlock.BLUE_DIODE) {
				if (tile.func_195044_w().func_177229_b(BlueDiode.FACING).func_176734_d()==dir) {
					return false;
				} else {
					return true;
				}
			} else if (block ==ModBlock.BLUE_SWITCH) {
				if (!tile.func_195044_w().func_177229_b(BlueSwitch.ON))
				{
					return true;
				}
				if (tile.func_195044_w().func_177229_b(BlueSwitch.FACING)==dir) {
					return false;
				}
				if (tile.func_195044_w().func_177229_b(BlueSwitch.FACING).func_176734_d()==dir) {
					return false;
				}
				return true;
			}
		}
		return false;
	}
	private int transfer(int transferenergie, Direction opposite) {
		// Clamped to the free capacity; the return value is what the sender subtracts.
		transferenergie=Math.min(transferenergie, maxEnergy-energy);
		energy+=transferenergie;
		return transferenergie;
	}
	protected boolean initnighbors() {
		BlockPos pos=this.tile.func_174877_v();
		World world=this.tile.func_145831_w();
		// Returning false leaves nigbbours_init unset, so tick tries again on its next tenth call.
		if (world==null) {
			return false;
		}

		for (int dir=0;dir<6;dir++) {

			// This local tile is the neighbour and shadows the field.
			TileEntity tile=world.func_175625_s(pos.func_177972_a(Direction.func_82600_a(dir)));
			this.nighbors[dir]=null;
			boolean olddir=this.outDir[dir];
			this.outDir[dir]=false;
			if (this.allowNeighbour[dir]) {
				if (tile instanceof ITileExtends) {
					this.nighbors[dir]=((ITileExtends)tile).getBluetech();
					if (this.nighbors[dir] !=null) {
						// Producer neighbours are fed only while they hold under 200.
						if (nighbors[dir].isEnergyProducer) {
							if (nighbors[dir].energy<200) {
								this.outDir[dir]=true;
							}
						} 
						if (!nighbors[dir].isEnergyProducer)  {
							// Hysteresis for consumers: a side already sending keeps going until
							// the neighbour reaches three quarters of its maxEnergy, else sending
							// starts below half. With maxEnergy 1000 it starts under 500 and stops
							// at 750.
							if (olddir && nighbors[dir].energy<(nighbors[dir].maxEnergy/4)*3) {
								this.outDir[dir]=true;
							} else if (nighbors[dir].energy<(nighbors[dir].maxEnergy/2)) {
								this.outDir[dir]=true;
							}
						}
					}
				}
			}
		}
		return true;		
	}
	/**
	 * Reads the energy state from NBT.
	 */
	public void read(CompoundNBT compound)
	{
		// Without the energy key nothing is read and the current values stay.
		if (compound.func_74764_b("energy")) {
			this.energy=compound.func_74762_e("energy");
			this.maxEnergy=compound.func_74762_e("maxEnergy");
			this.minEnergy=compound.func_74762_e("minEnergy");
			this.maxOutEnergy=compound.func_74762_e("maxOutEnergy");
			this.isEnergyProducer=compound.func_74767_n("isEnergieProd");
			for (int i=0;i<6;i++) {
				this.nighbors[i]=null;
				this.outDir[i]=false;
				this.nigbbours_init=initnighbors();
			}
		}
	}

	/**
	 * Writes the energy state to NBT.
	 */
	public CompoundNBT write(CompoundNBT compound)
	{
		compound.func_74768_a("energy",this.energy);
		compound.func_74768_a("maxEnergy",this.maxEnergy);
		compound.func_74768_a("minEnergy",this.minEnergy);
		compound.func_74768_a("maxOutEnergy",this.maxOutEnergy);
		compound.func_74757_a("isEnergieProd",this.isEnergyProducer);
		return compound;
	}
	/**
	 * Only clears the flag; the rescan happens on the next tenth tick.
	 */
	public void nighborChange() {
		this.nigbbours_init=false;
	}

}
