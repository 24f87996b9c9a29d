/*
 * A translucent wire block that connects to any adjacent block whose tile entity implements
 * ITileExtends. Its six boolean properties record those connections. getBlueConns scans the
 * neighbors, and both placement and neighbor updates copy its result into the state. A neighbor
 * update also writes that state to the world and hands it to the block's TileEntityWire. The hit
 * shape is rebuilt from the properties on each request, so it follows the stored connections.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.ITileExtends;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityWire;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlueWire extends ModBlock{
	
    public static final BooleanProperty UP = BlockStateProperties.field_208149_B;
    public static final BooleanProperty DOWN = BlockStateProperties.field_208150_C;
    public static final BooleanProperty WEST = BlockStateProperties.field_208154_G;
    public static final BooleanProperty EAST = BlockStateProperties.field_208152_E;
    public static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
    public static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
    
	/**
	 * Copies fromBlock's properties, marks them not solid, and starts from the base state with
	 * every direction flag at its default. Construction also registers the instance through
	 * Piston2.addMove2.
	 */
	public BlueWire(String name,Block fromBlock) {
		super(Block.Properties.func_200950_a(fromBlock).func_226896_b_(), name);	
		this.renderType=MyRenderType.TRANSLUCENT;
        this.func_180632_j(this.field_176227_L.func_177621_b());
        Piston2.addMove2(this);

	}
	
    /**
     * The TileEntityWire casts in this class rely on every state having a tile entity and on
     * createTileEntity returning the BLUEWIRE type's instance.
     */
    public boolean hasTileEntity(BlockState state){
        return true;
      }

    @SuppressWarnings("deprecation")
	@Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a switch to a different block removes the tile entity. A state change of this same
        // block, such as a connection flag flipping, keeps it and passes it the new state through
        // onBlockChange.
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
       	 	 
       	 worldIn.func_175713_t(pos);
        }else {
       	 	TileEntityWire tile = (TileEntityWire) worldIn.func_175625_s(pos);
       	 	tile.onBlockChange(newState);
        }
        // Neighbors are notified in both branches, so adjacent wires get a neighbor update and
        // rescan after this one is removed or changes state.
        worldIn.func_195593_d(pos, newState.func_177230_c());

    } 
    @Override
    public int getHarvestLevel(BlockState state) 
    {
      return 0;
    }  
      
   
    @Override
    public TileEntity createTileEntity(BlockState state,IBlockReader world) {
        return MyTileEntityType.BLUEWIRE.func_200968_a();
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
		World world=context.func_195991_k();
		BlockState state=this.func_176223_P();
		BlockPos pos=context.func_195995_a();
    	// Connections are read from the world at the placement position. A wire placed beside
    	// ITileExtends tiles above it and to its east starts with UP and EAST true and the other
    	// four false.
    	boolean[] blues=getBlueConns(world,pos);
		state=state.func_206870_a(DOWN, blues[0]).func_206870_a(UP, blues[1]).func_206870_a(NORTH, blues[2]).func_206870_a(SOUTH, blues[3]).func_206870_a(WEST, blues[4]).func_206870_a(EAST, blues[5]);

    	return state;
    }
    // Indexed by direction index: down, up, north, south, west, east
    public static boolean[] getBlueConns(World world,BlockPos pos) {
    	// A slot becomes true only when the neighbor one block away in that direction has a tile
    	// entity implementing ITileExtends. The neighbor's block type is never checked, and a
    	// neighbor with no tile entity counts as unconnected.
    	boolean[] conns= {false,false,false,false,false,false};
    	for(int dir=0;dir<6;dir++) {
    		conns[dir]=false;
    		 TileEntity tile=world.func_175625_s(pos.func_177972_a(Direction.func_82600_a(dir)));
    		 if(tile instanceof ITileExtends) {
    			 conns[dir]=true;
    		 }
    	}
		return conns;
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) 
    {
    	// Ignores which block changed and always falls through to a full six-side rescan.
    	onNeighborChange(state,worldIn,pos,fromPos);
   
    }
    
    
    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
    	// The tile is fetched before the state write below, and the cast requires the tile at pos
    	// to be a TileEntityWire. The world argument is also cast to World, so callers must pass a
    	// full World.
    	TileEntityWire tile= (TileEntityWire) world.func_175625_s(pos);

    	boolean[] blues=getBlueConns((World) world,pos);
		state=state.func_206870_a(DOWN, blues[0]).func_206870_a(UP, blues[1]).func_206870_a(NORTH, blues[2]).func_206870_a(SOUTH, blues[3]).func_206870_a(WEST, blues[4]).func_206870_a(EAST, blues[5]);
		((World) world).func_175656_a(pos, state);   
    	
		// Runs after the write, so the tile entity sees the same state that is now stored in the
		// world.
		tile.onBlockChange(state);
    	 
    } 
    

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    	 // All six flags must be registered here, or the with-calls in placement and neighbor
    	 // updates would fail on this block's states.
    	 builder.func_206894_a(UP,DOWN,NORTH,SOUTH,EAST,WEST);
    	 
     }
     
    	@SuppressWarnings("deprecation")
		@Override
    	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
    	{
    	      
    		// Coordinates are in sixteenths of a block. The base is a 6 by 5 by 6 hub resting on
    		// the floor at the center, and each true flag unions one more box onto it.
    		VoxelShape shape=Block.func_208617_a(5,0,5,11,5,11);
		        

            // An up connection adds a full-height 4 by 4 post and a 6 by 2 by 6 cap at the top,
            // making the wire reach from floor to ceiling.
            if (state.func_177229_b(UP)) {
            	shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(6,0,6,10,16,10));
            	shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(5,14,5,11,16,11));
            }

            if (state.func_177229_b(DOWN)) {
            	  // This box, 3.5 high, lies entirely inside the hub, so a down connection leaves
            	  // the shape's extent unchanged.
            	  shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(5,0,5,11,3.5,11));
            }       

            if (state.func_177229_b(EAST)) {
            	// Each horizontal arm is 8 wide and 4 high and runs from just past the center to
            	// its edge. East, for example, spans x 7 to 16 and z 4 to 12.
            	shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(7,0,4,16,4, 12));
            }

            if (state.func_177229_b(WEST)) {
            	shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(0,0,4, 9,4, 12));
            }

            if (state.func_177229_b(NORTH)) {
            	shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(4,0, 0, 12,4, 9));
            }

            if (state.func_177229_b(SOUTH)) {
            	shape=VoxelShapes.func_197872_a(shape,Block.func_208617_a(4,0, 7, 12,4, 16));
            }
    		
    	      return shape;
    	}

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // These two overrides answer false for every state and position. The second refuses every
        // entity type passed in.
        return false;
     }
    @Override
    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
     }

}
