/*
 * A wire block whose CD state holds at most one input and one output direction, taken from
 * neighbours whose tile entities implement ITileExtends. Placement and neighbour updates run the
 * same selection. Each keeps a starting pair of ends if ITileExtends tiles sit there, then fills
 * any open end from the remaining such neighbours. The chosen EnumCon2, or XX when none matches,
 * goes into the state, and the TileEntityWire at the position receives it through onBlockChange.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.state.properties.EnumCon2;
import com.dranevan.wilpitomod.titeentity.ITileExtends;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityWire;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlueIsolatedWire extends ModBlock {
	
	/**
	 * The name string of the CD value also decides which arms the shape method adds.
	 */
	public static final IProperty<EnumCon2> CD = EnumProperty.func_177709_a("cd", EnumCon2.class);
	
	
	public BlueIsolatedWire (String name,Block fromBlock) {
		
		super(Block.Properties.func_200950_a(fromBlock)
				.func_226896_b_(), name);

		this.func_180632_j(
		(this.field_176227_L.func_177621_b())
		.func_206870_a(CD, EnumCon2.XX)
		);
		
		Piston2.addMove2(this);
	}
	
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
   {
      // Turning into a different block, including removal, drops the tile entity. A state change
      // of this same block keeps it and passes the new state on. Neighbours are notified in both
      // cases.
      if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c())
      {
    	  worldIn.func_175713_t(pos);
      }
      else {
    	  TileEntityWire tile = (TileEntityWire) worldIn.func_175625_s(pos);
    	  tile.onBlockChange(newState);
      }
      

      worldIn.func_195593_d(pos, newState.func_177230_c());
   }
	
	public int getHarvestLevel(BlockState state) {
		return 0;
	}
	
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.BLUEWIRE.func_200968_a();
	}
	
	public BlockState func_196258_a(BlockItemUseContext context) {
		
		// out // direction of extends tile
		// in  // direction of extends tile
		
		boolean ofix=false,ifix=false;		
		
		World world = context.func_195991_k();
		// oface starts as the direction the placing player looks nearest to, and iface as its
		// opposite. Each end stays fixed only if an ITileExtends tile is on that side.
		Direction oface = context.func_196010_d();
		Direction iface = oface.func_176734_d();
		BlockState state = this.func_176223_P();
		BlockPos pos = context.func_195995_a();
		
		TileEntity otile = world.func_175625_s(pos.func_177972_a(oface));
		TileEntity itile = world.func_175625_s(pos.func_177972_a(iface));
		
		if (itile instanceof ITileExtends) {
			ifix=true;
		}
		if(otile instanceof ITileExtends) {
			ofix=true;
		}
		
		// Fixed ends are cleared from the candidates so one neighbour cannot fill both ends. The
		// first free candidate in direction index order becomes the input and the next one the
		// output. Example: input fixed to SOUTH, output open, ITileExtends below (index 0) and
		// east (index 5): DOWN becomes the output and EAST is left unused.
		if (!(ifix && ofix)) {
			boolean[] blues = getBlueConns(world, pos);
			if (ifix) {
				blues[iface.func_176745_a()] = false;
			}
			if (ofix) {
				blues[oface.func_176745_a()] = false;
			}
			
			for (int i = 0; i < 6; i++) {
	        	 if (!ifix&&blues[i]) {
	        		 ifix=true;
	        		 iface = Direction.func_82600_a(i);
	        	 }
	        	 else if (!ofix&&blues[i]) {
	        		 ofix=true;
	        		 oface = Direction.func_82600_a(i);
	        	 }
	        }
		}
		// An end with no neighbour goes to getECDir as null, and a null result falls back to XX.
		if (!ofix) {
			oface = null;
		}
		if (!ifix) {
			iface = null;
		}
		
		EnumCon2 cd2 = EnumCon2.getECDir(oface, iface);
		if (cd2==null) {
			cd2 = EnumCon2.XX;
		}
		
		state = state.func_206870_a(CD, cd2);
				
		return state;
	}
	
	/**
	 * Indexed by Direction index; true where the adjacent tile entity implements ITileExtends, and
	 * false where there is no tile entity.
	 */
	public static boolean[] getBlueConns(World world, BlockPos pos) {
		boolean[] conns = new boolean[6];
		for (int dir = 0;dir < 6;dir++) {
			conns[dir]=false;
			
			TileEntity tile = world.func_175625_s( pos.func_177972_a(Direction.func_82600_a(dir)) );
			if (tile instanceof ITileExtends) {
				conns[dir]=true;
			}
		}
		
 		return conns;
	}
	
	@Deprecated
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn,
			BlockPos fromPos, boolean isMoving) {
		
		// Routes block neighbour updates through onNeighborChange, so both paths recompute
		// connections the same way.
		this.onNeighborChange(state, worldIn, pos, fromPos);
	}
	
	public void onNeighborChange(BlockState state,IWorldReader world, BlockPos pos, BlockPos neighbor) {
		
		TileEntityWire tile = (TileEntityWire) world.func_175625_s(pos);
		
		boolean ofix=false,ifix=false;		
		
		
		// Here the starting ends come from the stored CD value, so a wire keeps its ends while the
		// tiles there still implement ITileExtends.
		EnumCon2 cd = state.func_177229_b(CD);
		Direction oface = cd.getOutputDirection();
		Direction iface = cd.getInputDirection();
		TileEntity otile = world.func_175625_s(pos.func_177972_a(oface));
		TileEntity itile = world.func_175625_s(pos.func_177972_a(iface));
		
		if (itile instanceof ITileExtends) {
			ifix=true;
		}
		if(otile instanceof ITileExtends) {
			ofix=true;
		}
	
		if (!(ifix && ofix)) {
			boolean[] blues = getBlueConns((World) world, pos);
			if (ifix) {
				blues[iface.func_176745_a()] = false;
			}
			if (ofix) {
				blues[oface.func_176745_a()] = false;
			}
			
			for (int i = 0; i < 6; i++) {
	        	 if (!ifix&&blues[i]) {
	        		 ifix=true;
	        		 iface = Direction.func_82600_a(i);
	        	 }
	        	 else if (!ofix&&blues[i]) {
	        		 ofix=true;
	        		 oface = Direction.func_82600_a(i);
	        	 }
	        }
		}
	
		if (!ofix) {
			oface = null;
		}
		if (!ifix) {
			iface = null;
		}
		
		EnumCon2 cd2 = EnumCon2.getECDir(oface, iface);
		if (cd2==null) {
			cd2 = EnumCon2.XX;
		}

		
		// The world and the tile entity both receive the same recomputed state.
		state = state.func_206870_a(CD, cd2);
		
		((World) world).func_175656_a(pos, state);
		tile.onBlockChange(state);
	}
	
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(CD);
	}
	
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		EnumCon2 cd = state.func_177229_b(CD);
		VoxelShape shape;
		String cdName = cd.func_176610_l();
		// Only a name of x_x gets the wide flat pad; every other value starts from a small stub.
		// The letters u, e, w, n and s then add a column or arms reaching those faces.
		if (cdName=="x_x") {
			shape = Block.func_208617_a(4, 0, 4, 12, 3.5, 12);
			
		}
		else {
			shape = Block.func_208617_a(6, 0, 6, 10, 4, 10);
		}
		
		if (cdName.contains("u")) {
			shape = VoxelShapes.func_197872_a(shape,Block.func_208617_a(6, 0, 6, 10, 16, 10));
			shape = VoxelShapes.func_197872_a(shape,Block.func_208617_a(5, 14, 5, 11, 16, 11));
		}
		
		if (cdName.contains("d")) {
			// A d replaces everything built so far with a flat pad, so a u column is dropped
			// before the side arms are added.
			shape = Block.func_208617_a(5, 0, 5, 11, 3.5, 11);
		}
		if (cdName.contains("e")) {
			shape = VoxelShapes.func_197872_a(shape,Block.func_208617_a(7, 0, 4, 16, 4, 12));
		}
		if (cdName.contains("w")) {
			shape = VoxelShapes.func_197872_a(shape,Block.func_208617_a(0, 0, 4, 9, 4, 12));
		}
		if (cdName.contains("n")) {
			shape = VoxelShapes.func_197872_a(shape,Block.func_208617_a(4, 0, 0, 12, 4, 9));
		}
		if (cdName.contains("s")) {
			shape = VoxelShapes.func_197872_a(shape,Block.func_208617_a(4, 0, 7, 12, 4, 16));			
		}
		
		return shape;
	}
	
	public static boolean isOpaque(VoxelShape shape) {
		
		return false;
	}
	
	public boolean func_220074_n(BlockState state) {
		return true;			
	}
	

}
