/*
 * Defines a machine three blocks tall whose parts (ELEMENT U, M and D) stand in one column. The
 * bottom part's tile entity holds the inventory, and the other parts redirect to it for item drops
 * and for opening the GUI. Each part keeps a front (FACING) and one input and one output side
 * among the horizontal sides, with UP meaning no side. iofix recomputes those two sides from the
 * neighbours' transport grades. It is rerun on placement, rotation, neighbour updates and shape
 * updates. Replacing any part with a different block drops the bottom inventory on the server and
 * clears the other parts.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.state.properties.EnumTower3;
import com.dranevan.wilpitomod.titeentity.ITileExtends;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTower;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTowerTop;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.network.DebugPacketSender;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OilTower extends ModContainer implements IItemTransporting,IFMyBlock,IBluePower,IMultipartblock{

	/**
	 * Which of the three stacked parts this block is; getOtherBlocks, item dropping and GUI
	 * opening all derive the bottom position from it.
	 */
	public static final EnumProperty<EnumTower3> ELEMENT=EnumProperty.func_177709_a("element", EnumTower3.class);
	public static final DirectionProperty FACING=BlockStateProperties.field_208157_J;
	/**
	 * Reused redstone-torch lit property, set through setBurnstate and read by func_180655_c to
	 * show effects on the bottom part.
	 */
	public static final BooleanProperty LIT=RedstoneTorchBlock.field_196528_a;
	/**
	 * UP is the only non-horizontal value and marks an unassigned side; iofix and setFace fall
	 * back to it.
	 */
	public static final DirectionProperty OUTFACE=DirectionProperty.func_196962_a("outface", Direction.NORTH,Direction.EAST,Direction.SOUTH,Direction.WEST,Direction.UP);
	public static final DirectionProperty INFACE=DirectionProperty.func_196962_a("inface", Direction.NORTH,Direction.EAST,Direction.SOUTH,Direction.WEST,Direction.UP);
	
	public OilTower(Block.Properties properties) {
		super(properties,"oil_tower");
		setMyRenderType(MyRenderType.CUTOUT);
		 // The default state faces north, is unlit, and has neither input nor output assigned.
		 this.func_180632_j((this.field_176227_L.func_177621_b()
		 		.func_206870_a(FACING, Direction.NORTH)
		 		.func_206870_a(LIT, false)
		 		.func_206870_a(OUTFACE, Direction.UP)
		 		.func_206870_a(INFACE, Direction.UP)
		 		));
	  }
	
	@Override
	public int getPartCount() {
		return 3;
	}
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

	@Override
	public List<BlockPos> getOtherBlocks(World worldin, BlockPos pos, BlockState state) {
		EnumTower3 elem=state.func_177229_b(ELEMENT);
		List<BlockPos> blocklist=new ArrayList<>(2);
		if(elem==EnumTower3.U) {
			blocklist.add(pos.func_177977_b());
			blocklist.add(pos.func_177979_c(2));
		}
		else if(elem==EnumTower3.M) {
			blocklist.add(pos.func_177977_b());
			blocklist.add(pos.func_177984_a());
		}
		else if(elem==EnumTower3.D) {
			blocklist.add(pos.func_177981_b(2));
			blocklist.add(pos.func_177984_a());
		}
		return blocklist;
	}

	@Override
	public boolean rotateBlock(World world, BlockPos pos) {
		BlockState state=world.func_180495_p(pos);
		Direction face=state.func_177229_b(FACING);
		face=face.func_176746_e();
		setFace(world, pos, state, face);
		List<BlockPos> others=getOtherBlocks(world, pos, state);
		for(BlockPos pos1:others) {
			setFace(world, pos1, world.func_180495_p(pos1), face);
		}
		return false;
	}

	/**
	 * Releases input or output to UP if either sat on the new front, since the front may carry
	 * neither. iofix then picks replacement sides before the state is written.
	 */
	public void setFace(World world, BlockPos pos, BlockState state, Direction newFace) {
		Direction outface=state.func_177229_b(OUTFACE);
		Direction inface=state.func_177229_b(INFACE);
		Direction oldFace=state.func_177229_b(FACING);
		// the front side cannot be used for input or output
		if(outface==newFace) {
			outface=Direction.UP;
		}
		if(inface==newFace) {
			inface=Direction.UP;
		}
		state=state.func_206870_a(FACING, newFace)
				.func_206870_a(OUTFACE, outface)
				.func_206870_a(INFACE, inface);
		state=iofix(world, pos, state);
		world.func_175656_a(pos, state);
	}

	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// True only when direction equals the stored output side, and false whenever that side
		// faces another tower part. With the output unassigned, a query for UP returns true.
		Direction oface=state.func_177229_b(OUTFACE);
		if(oface!=Direction.UP && worldIn.func_180495_p(pos.func_177972_a(oface)).func_177230_c() instanceof OilTower) {
			return false;
		}
		if(oface==direction) {
			return true;
		}
		return false;
	}

	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction iface=state.func_177229_b(INFACE);
		if(iface!=Direction.UP && worldIn.func_180495_p(pos.func_177972_a(iface)).func_177230_c() instanceof OilTower) {
			return false;
		}
		if(iface==direction) {
			return true;
		}
		return false;
	}

	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face=state.func_177229_b(FACING);
		if(face==direction) {
			return 0;
		}
		if(worldIn.func_180495_p(pos.func_177972_a(direction)).func_177230_c() instanceof OilTower) {
			return 0;
		}
		Direction oface=state.func_177229_b(OUTFACE);
		if(oface==direction) {
			return 2;
		}
		Direction iface=state.func_177229_b(INFACE);
		if(iface!=direction) {
			return 1;
		}
		return 0;
	}

	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face=state.func_177229_b(FACING);
		if(worldIn.func_180495_p(pos.func_177972_a(direction)).func_177230_c() instanceof OilTower) {
			return 0;
		}
		if(face==direction) {
			return 0;
		}
		Direction iface=state.func_177229_b(INFACE);
		if(iface==direction) {
			return 2;
		}
		Direction oface=state.func_177229_b(OUTFACE);
		if(oface!=direction) {
			return 1;
		}
		return 0;
	}

	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		if(direction==state.func_177229_b(FACING)) {
			return false;
		}
		if(worldIn.func_180495_p(pos.func_177972_a(direction)).func_177230_c() instanceof OilTower) {
			return false;
		}
		if(state.func_177229_b(INFACE)==direction) {
			state=state.func_206870_a(INFACE, Direction.UP);
		}
		state=state.func_206870_a(OUTFACE, direction);
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		if(direction==state.func_177229_b(FACING)) {
			return false;
		}
		if(worldIn.func_180495_p(pos.func_177972_a(direction)).func_177230_c() instanceof OilTower) {
			return false;
		}
		if(state.func_177229_b(OUTFACE)==direction) {
			state=state.func_206870_a(OUTFACE, Direction.UP);
		}
		state=state.func_206870_a(INFACE, direction);
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state) {
		Direction face=state.func_177229_b(FACING);
		int[] odir=IItemTransporting.getOutputs(world, pos);
		int[] idir=IItemTransporting.getInputs(world, pos);
		// Marks sides that can take neither role. Indices 0 and 1 stay 0, so an UP side is never
		// released by this check.
		int[] nocon= {0,0,0,0,0,0};
		// horizontal sides only; other tower parts and unconnected sides are excluded
		for(int i=2;i<6;i++) {
			Block block1=world.func_180495_p(pos.func_177972_a(Direction.func_82600_a(i))).func_177230_c();
			if(block1 instanceof OilTower) {
				nocon[i]=1;
				odir[i]=0;
				idir[i]=0;
			}
			if(odir[i]==0 && idir[i]==0) {
				nocon[i]=1;
			}
		}
		boolean ifix=false;
		boolean ofix=false;
		Direction outface=state.func_177229_b(OUTFACE);
		Direction inface=state.func_177229_b(INFACE);
		if(nocon[outface.func_176745_a()]==1) {
			outface=Direction.UP;
		}
		if(nocon[inface.func_176745_a()]==1) {
			inface=Direction.UP;
		}
		// keep the current sides if they are still preferred connections
		if(outface!=null && odir[outface.func_176745_a()]==2) {
			ofix=true;
			idir[outface.func_176745_a()]=0;
		}
		if(inface!=null && idir[inface.func_176745_a()]==2) {
			ifix=true;
			odir[inface.func_176745_a()]=0;
		}
		// otherwise pick a new side: preferred first, then stronger, then any
		if(!ifix) {
			for(int i=2;i<6;i++) {
				if(idir[i]==2) {
					inface=Direction.func_82600_a(i);
					ifix=true;
					break;
				}
			}
		}
		if(!ofix) {
			for(int i=2;i<6;i++) {
				if(odir[i]==2) {
					outface=Direction.func_82600_a(i);
					ofix=true;
					break;
				}
			}
		}
		if(!ifix) {
			for(int i=2;i<6;i++) {
				if(idir[i]>odir[i]) {
					inface=Direction.func_82600_a(i);
					odir[i]=0;
					ifix=true;
					break;
				}
			}
		}
		if(!ofix) {
			for(int i=2;i<6;i++) {
				if(odir[i]>idir[i]) {
					outface=Direction.func_82600_a(i);
					idir[i]=0;
					ofix=true;
					break;
				}
			}
		}
		if(!ifix) {
			for(int i=2;i<6;i++) {
				if(idir[i]>0) {
					inface=Direction.func_82600_a(i);
					odir[i]=0;
					ifix=true;
					break;
				}
			}
		}
		if(!ofix) {
			for(int i=2;i<6;i++) {
				if(odir[i]>0) {
					outface=Direction.func_82600_a(i);
					idir[i]=0;
					ofix=true;
					break;
				}
			}
		}
		// Sides with no usable grade fall back to UP, the unassigned value.
		if(!ifix) {
			inface=Direction.UP;
		}
		if(!ofix) {
			outface=Direction.UP;
		}
		state=state.func_206870_a(OUTFACE, outface).func_206870_a(INFACE, inface);
		return state;
	}
	
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block tears the tower down; a state change within this
		// block is handed to the tile's onBlockChange instead.
		if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
			if(worldIn instanceof ServerWorld) {
				BlockPos pos1=pos;
				// U and M parts move the lookup down to the bottom part, whose tile is cast to
				// TileEntityOilTower because it holds the items.
				if(state.func_177229_b(ELEMENT)==EnumTower3.U) {
					pos1=pos1.func_177979_c(2);
				}
				if(state.func_177229_b(ELEMENT)==EnumTower3.M) {
					pos1=pos1.func_177977_b();
				}
	            TileEntityOilTower tile = (TileEntityOilTower)worldIn.func_175625_s(pos1);
	            if (tile != null) {
	               for(int i = 0; i < tile.func_70302_i_(); ++i) {
	                  ItemStack stack = tile.func_70301_a(i);
	                  if (!stack.func_190926_b()) {
	                	  func_180635_a(worldIn, pos1, stack);
	                  }
	               }
	               // Emptied, so the other parts' removal drops nothing again.
	               tile.func_174888_l();
	            }

			}
	         worldIn.func_175713_t(pos);
			 // Each sibling is set to air and its tile entity removed, then this position's block
			 // is removed last.
			 for (BlockPos pos1:this.getOtherBlocks(worldIn, pos, state)) {
				 worldIn.func_175656_a(pos1, Blocks.field_150350_a.func_176223_P());
				 worldIn.func_175713_t(pos1);
			 }
			 worldIn.func_217377_a(pos, false);
		}
		else {
            ITileExtends tile = (ITileExtends) worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		}
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		 World world = context.func_195991_k();
		// The front faces the placing player, opposite the player's horizontal facing. Sides are
		// chosen from the neighbours at once, so a freshly placed part already connects.
		Direction face=context.func_195992_f().func_176734_d();
		BlockState state=this.func_176223_P().func_206870_a(FACING, face);
		BlockPos pos=context.func_195995_a();
		state=iofix(world, pos, state);
		return state;
	}
	
	   @SuppressWarnings("deprecation")
	@Override
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos,
			boolean isMoving) {
		   DebugPacketSender.func_218806_a(worldIn, pos);

		  // Neighbour changes are routed through onNeighborChange, which refreshes redstone power
		  // and reconnects sides.
		  onNeighborChange(state,worldIn, pos, fromPos);
		   }
	   
	    public void onNeighborChange(BlockState state,IWorldReader world, BlockPos pos, BlockPos neighbor) {
	    	// Passes the current power reading to whichever tile type this part holds, then reruns
	    	// iofix.
	    	boolean power = getPowerInput((World) world, pos, state);
	        TileEntity tile = world.func_175625_s(pos);
	        // Without a tile entity the sides are not recomputed either.
	        if(tile==null) {
	        	return;
	        }
	        if (tile instanceof TileEntityOilTower) {
	            ((TileEntityOilTower)tile).setRedpower(power);
	        }
	        if (tile instanceof TileEntityOilTowerTop) {
	            ((TileEntityOilTowerTop)tile).setRedpower(power);
	        }
	        
		      BlockState newstate=iofix((World) world, pos, state);
		      // Block states are shared instances, so reference inequality means a property
		      // changed. Only then is the state written with flag 2, which updates clients without
		      // notifying neighbours.
		      if(newstate!=state) {
		          ((World) world).func_180501_a(pos, newstate, 2);
		          ((World) world).func_225319_b(pos, state, newstate);
		      }
	      }
	   
	   protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		      // All five properties must be registered here, or setting them elsewhere in this
		      // class fails.
		      builder.func_206894_a(new IProperty[]{ELEMENT, FACING,LIT,INFACE,OUTFACE});
		   }
		   
		   @SuppressWarnings("deprecation")
			@Override
			public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
					PlayerEntity player, Hand handIn, BlockRayTraceResult hitResult) {
		         // The client only reports success; the server opens the bottom part's container.
		         if (worldIn.field_72995_K) {
		             return ActionResultType.SUCCESS;
		          } else {
		    			   // the container lives in the bottom part
		    			   if(state.func_177229_b(ELEMENT)==EnumTower3.M) {
		    				   pos=pos.func_177977_b();
		    			   }

		    			   if(state.func_177229_b(ELEMENT)==EnumTower3.U) {
		    				   pos=pos.func_177979_c(2);
		    			   }
		    			   TileEntity tileentity=worldIn.func_175625_s(pos);
		    			   // Nothing opens if the bottom tile is missing or of another type.
		    			   if(tileentity instanceof TileEntityOilTower) {
		    				   player.func_213829_a((TileEntityOilTower)tileentity);
		    				   player.func_195066_a(MyTileEntityType.INSPECT_OILTOWER);
		    			   }
		             
		             return ActionResultType.SUCCESS;
		          }
		    }
		   
	   @OnlyIn(Dist.CLIENT)
	   public void func_180655_c(BlockState state, World worldIn, BlockPos pos, Random rand) {
		   // Only a lit bottom part emits effects. It plays a sound on about one call in ten, puts
		   // two particles just outside the front face, and three smoke particles near the top of
		   // the column.
		   if (state.func_177229_b(ELEMENT)==EnumTower3.D) {
			   if(state.func_177229_b(LIT)==true) {

		            double x = pos.func_177958_n() + 0.5D;
		            double y = pos.func_177956_o();
		            // 2.35 above the bottom part's base lies inside the third block, the top part.
		            double topY = pos.func_177956_o() + 2.35D;
		            double z = pos.func_177952_p() + 0.5D;
		            
		            if (rand.nextDouble() < 0.1D) {
		               worldIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
		            }

		            Direction direction = state.func_177229_b(FACING);
		            Direction.Axis axis = direction.func_176740_k();
		            double spread = rand.nextDouble() * 0.6D - 0.3D;
		            // Facing EAST gives axis X with x-offset 1, so dx = 0.52 sits just past the
		            // east face. dz is a random spread in [-0.3, 0.3), and dy stays below 6/16 of
		            // a block.
		            double dx = axis == Direction.Axis.X ? direction.func_82601_c() * 0.52D : spread;
		            double dy = rand.nextDouble() * 6.0D / 16.0D;
		            double dz = axis == Direction.Axis.Z ? direction.func_82599_e() * 0.52D : spread;
		            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + dx, y + dy, z + dz, 0.0D, 0.0D, 0.0D);
		            worldIn.func_195594_a(ParticleTypes.field_197631_x, x + dx, y + dy, z + dz, 0.0D, 0.0D, 0.0D);

		            // smoke at the top of the tower
		            dx = axis == Direction.Axis.X ? direction.func_82601_c() * 0.46D : spread;
		            dz = axis == Direction.Axis.Z ? direction.func_82599_e() * 0.46D : spread;
		            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + dx, topY, z + dz, 0.0D, 0.0D, 0.0D);
		            // The two extra smoke puffs are jittered by up to 0.02 in x or in z.
		            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + dx + rand.nextDouble() * 0.04D - 0.02D, topY, z + dz, 0.0D, 0.0D, 0.0D);
		            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + dx, topY, z + dz + rand.nextDouble() * 0.04D - 0.02D, 0.0D, 0.0D, 0.0D);
			   }
		   }
	   }
	   
	   
	   public static void setBurnstate(World worldIn,BlockPos pos,boolean burn) {
		   // Changes LIT only at the given position, with flag 3. Effects come only from the
		   // bottom part, so particles show only when that position is passed.
		   BlockState state=worldIn.func_180495_p(pos);
		   state=state.func_206870_a(LIT,burn);
		   worldIn.func_180501_a(pos, state, 3);
	   }
	   
	      public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
	          return false;
	      }

	      public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
	         return false;
	   }
	      
	      @Override
	      public BlockRenderType func_149645_b(BlockState state) {
	          return BlockRenderType.MODEL;
	       }

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			// The bottom part gets the inventory tile; the middle and top parts get the top tile,
			// which receives redstone power in onNeighborChange.
			if(state.func_177229_b(ELEMENT)==EnumTower3.D) {
				return MyTileEntityType.OILTOWER.func_200968_a();
			}
			else {
				return MyTileEntityType.OILTOWERTOP.func_200968_a();
			}
		}
		
	      @Override
		   public boolean func_149740_M(BlockState state) {
		      return true;
		   }
	      
	      @Override
	      public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
	            BlockPos currentPos, BlockPos facingPos) {
	    	  {
	       	  // Reruns iofix on every shape update so the sides follow neighbour changes; the
	       	  // IWorld is cast to World for it.
	       	  stateIn=iofix((World) worldIn, currentPos, stateIn);
	    	  }
	         return stateIn;
	      }


	
}
