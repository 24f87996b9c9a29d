/*
 * Defines a directional item tube block. Its state records one input face and one output face
 * (CONDIR), plus whether each end is locked to a neighbouring transporter (XINFIX, XOUTFIX). On
 * placement it scores faces from the neighbours' readiness to choose both ends, and may turn those
 * neighbours toward itself. Neighbour changes, rotations and calls from other IItemTransporting
 * blocks rewrite CONDIR, and iofix then recomputes the two lock flags from the blocks at each end.
 * Its tile entity is created per block, marked when blueTransport is set, and told of state
 * changes through onBlockChange.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.state.properties.ConDir;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityTube;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HopperBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Tube extends ModContainer implements IItemTransporting, IOutFaceRotate  {
	/**
	 * Holds which face pair the tube links; X is the unconnected value that every direction query
	 * below treats as having no ends.
	 */
	public static final EnumProperty<ConDir> CONDIR = EnumProperty.func_177709_a("condir", ConDir.class);
	/**
	 * Passed to each tile entity when it is created, through setBlueTech.
	 */
	protected final boolean blueTransport;
	public Tube(String name, boolean blueTransport, Block copyBlock){
		super(Block.Properties.func_200950_a(copyBlock).func_200942_a().func_226896_b_(), name);
		// Registers this block with Piston2 before its default state is set.
		Piston2.addMove2(this);
		this.blueTransport = blueTransport;
		// A fresh tube starts unconnected, with neither end locked.
		this.func_180632_j(this.func_176223_P().func_206870_a(CONDIR, ConDir.X).func_206870_a(XINFIX, false).func_206870_a(XOUTFIX, false));
	}
	public Tube(String name, boolean blueTransport, Block copyBlock, int burntime){
		this(name, blueTransport, copyBlock);
		// burntime is inherited, and only this constructor assigns it.
		this.burntime = burntime;
	}

	@Override
	public boolean hasTileEntity(BlockState state){
		// Every state has a tile entity, built by createTileEntity.
		return true;
	}
	@Override
	public BlockState func_196258_a(BlockItemUseContext context){
		World world = context.func_195991_k();
		BlockState state = this.func_176223_P();
		BlockPos pos = context.func_195995_a();
		Direction oface = context.func_196010_d();
		Direction iface = oface.func_176734_d();
		BlockState ostate = world.func_180495_p(pos.func_177972_a(oface));
		BlockState istate = world.func_180495_p(pos.func_177972_a(iface));
		boolean ofix = IItemTransporting.hasInput(world, pos.func_177972_a(oface), ostate, oface.func_176734_d());
		boolean ifix = IItemTransporting.hasOutput(world, pos.func_177972_a(iface), istate, iface.func_176734_d());

		// Six per-face scores from the neighbours, indexed by face index; the passes below prefer
		// 2, then a higher output than input score, then 1, and never pick 0.
		int odir[] = IItemTransporting.getOutputs(world, pos);
		int idir[] = IItemTransporting.getInputs(world, pos);
		// A face already taken by a locked end is cleared in the other array, so it cannot also
		// become the opposite end.
		if(ifix){
			odir[iface.func_176745_a()] = 0;
		}
		if(ofix){
			idir[oface.func_176745_a()] = 0;
		}
		// First pass: a face scored 2 takes the unlocked end, and that face is zeroed in the other
		// array so the next pass cannot reuse it.
		if(!ofix){
			for(int i = 0; i < 6; i++){
				if(odir[i] == 2){
					oface = Direction.func_82600_a(i);
					ofix = true;
					idir[i] = 0;
					break;
				}
			}
		}
		if(!ifix){
			for(int i = 0; i < 6; i++){
				if(idir[i] == 2){
					iface = Direction.func_82600_a(i);
					ifix = true;
					odir[i] = 0;
					break;
				}
			}
		}
		
		// Second pass: a face scoring higher as output than as input becomes the output end, and
		// setIdir turns the neighbour there to take input from this tube; the input end mirrors
		// this with setOdir. Example: odir[3]=1 and idir[3]=0 picks face 3 as output.
		for(int i = 0; i < 6 && (!ofix || !ifix); i++){
			if(odir[i] > idir[i] && !ofix){
				oface = Direction.func_82600_a(i);
				ofix = true;
				this.setIdir(world, pos.func_177972_a(oface), oface.func_176734_d());
			}
			if(odir[i] < idir[i] && !ifix){
				iface = Direction.func_82600_a(i);
				ifix = true;
				this.setOdir(world, pos.func_177972_a(iface), iface.func_176734_d());
			}
		}

		
		// The last pass takes any face scored 1; because of the else-if, one face can fill only
		// one end per step.
		for(int i = 0; i < 6 && (!ofix || !ifix); i++){
			if(odir[i] == 1 && !ofix){
				oface = Direction.func_82600_a(i);
				ofix = true;
				this.setIdir(world, pos.func_177972_a(oface), oface.func_176734_d());
			}else if(idir[i] == 1 && !ifix){
				iface = Direction.func_82600_a(i);
				ifix = true;
				this.setOdir(world, pos.func_177972_a(iface), iface.func_176734_d());
			}
		}
		// With no input chosen, iface is derived from oface; with only the input chosen, oface is
		// derived from iface, so CONDIR always gets two faces.
		if(!ifix){
			iface = oface.func_176734_d();
		}
		if(ifix && !ofix){
			oface = iface.func_176734_d();
		}
		// The leading empty string makes the chars join as text; without it, the first char and
		// '_' would add as numbers. The key is the first letter of each face name, with the input
		// first.
		String cdname = "" +iface.func_176610_l().charAt(0)+ '_' +oface.func_176610_l().charAt(0);
		ConDir cd = ConDir.getConDir(cdname);
		state = state.func_206870_a(CONDIR, cd);
		state = state.func_206870_a(XINFIX, ifix);
		state = state.func_206870_a(XOUTFIX, ofix);

		return state;
	}
	
	@Override
	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
		// A tube locked at both ends ignores neighbour changes.
		if(state.func_177229_b(XINFIX) && state.func_177229_b(XOUTFIX))return;
		
		// fromdir is the direction from this tube to the neighbour, built from the coordinate
		// difference of the two positions.
		Direction fromdir = Direction.func_176737_a(
				neighbor.func_177958_n()-pos.func_177958_n(),
				neighbor.func_177956_o()-pos.func_177956_o(),
				neighbor.func_177952_p()-pos.func_177952_p()
				);
		// A neighbour taking input from this side claims the output end unless the output is
		// locked; one giving output claims the input end. Either setter writes the block itself,
		// so the method returns at once.
		if(IItemTransporting.hasInput((World)world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d()) ){
			if(state.func_177229_b(XOUTFIX))return;
			this.setOutputDirection((World)world, pos, state, fromdir);
			return ;
		}else if(IItemTransporting.hasOutput((World)world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d()) ){
			if(state.func_177229_b(XINFIX))return;
			this.setInputDirection((World)world, pos, state, fromdir);
			return ;
		}

		// Otherwise only the lock flags are refreshed, the state is written with flag 2, and the
		// tile is told of it.
		state = this.iofix((World)world, pos, state);
		((World)world).func_180501_a(pos, state, 2);
		TileEntity tile = world.func_175625_s(pos);
		if(tile instanceof TileEntityTube){
			((TileEntityTube) tile).onBlockChange(state);
		}
		
	}
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(CONDIR, XINFIX, XOUTFIX);
	}
	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
			Hand handIn, BlockRayTraceResult hit) {
		
		// The client only reports success; the server passes the tile entity and INSPECT_TUBE to
		// the player.
		if (worldIn.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		else
		{
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityTube)
			{
				player.func_213829_a((TileEntityTube) tileentity);
				player.func_195066_a(MyTileEntityType.INSPECT_TUBE);
			}
			return ActionResultType.SUCCESS;
		}
	}
	@SuppressWarnings("deprecation")
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot){		
		ConDir cd = state.func_177229_b(CONDIR);
		// Both ends turn by rot, so vertical ends stay; the unconnected X keeps its state.
		if(cd == ConDir.X) return state;
		Direction in = rot.func_185831_a(cd.getInputDirection()), out = rot.func_185831_a(cd.getOutputDirection());
		return state.func_206870_a(CONDIR, ConDir.getConDir(in.func_176610_l().charAt(0) + "_" + out.func_176610_l().charAt(0)));
	}
	public BlockState rotateBlock(World worldIn, final BlockPos pos, final BlockState state){
		// rotate() picks the next ConDir, ioset writes it and updates the tile if anything
		// changed, and the lock flags are then computed again for the returned state.
		ConDir cd = state.func_177229_b(CONDIR).rotate();
		BlockState newState = this.ioset(worldIn, pos, state, cd);
		newState = this.iofix(worldIn, pos, newState);
		worldIn.func_225319_b(pos, state, newState);
		return newState;
	}
	@Override
	public BlockState outfaceRotate(World worldIn, final BlockPos pos, final BlockState state){
		// Only the output end turns, via rotateOut; the state is written here again whether or not
		// ioset changed it.
		ConDir cd = state.func_177229_b(CONDIR).rotateOut();
		BlockState newState = this.ioset(worldIn, pos, state, cd);
		worldIn.func_175656_a(pos, newState);
		worldIn.func_225319_b(pos, state, newState);
		return newState;
	}
	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state){
		ConDir cd = state.func_177229_b(CONDIR);
		// X has no ends, so its flags are left as they are.
		if(cd == ConDir.X){
			return state;
		}
		Direction oface = cd.getOutputDirection();
		Direction iface = cd.getInputDirection();
		
		BlockPos opos = pos.func_177972_a(oface);
		BlockState oState = world.func_180495_p(opos);

		BlockPos ipos = pos.func_177972_a(iface);
		BlockState iState = world.func_180495_p(ipos);
		// An end is locked when the block on that side is itself connected toward this tube: the
		// output side must accept input, and the input side must give output.
		boolean ofix = IItemTransporting.hasInput(world, opos, oState, oface.func_176734_d());
		boolean ifix = IItemTransporting.hasOutput(world, ipos, iState, iface.func_176734_d());

		state = state.func_206870_a(XINFIX, ifix);
		state = state.func_206870_a(XOUTFIX, ofix);
		
		return state;
	}
	
	
	@Override@Deprecated
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}
	
	@Override
	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		return false;
	}

	@Override@Deprecated
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}
	
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each tube gets its own tile, and blue tubes mark it.
		TileEntityTube tile = (TileEntityTube) MyTileEntityType.TUBE.func_200968_a();
		if(blueTransport){
			tile.setBlueTech();
		}
		return tile;
	}
	
	
	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// True only for the exact output face; X answers false for every face.
		ConDir cd =  state.func_177229_b(CONDIR);
		if(cd == ConDir.X)return false;
		if(cd.getOutputDirection() == direction){
			return true;
		}
		return false;
	}

	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		ConDir cd =  state.func_177229_b(CONDIR);
		if(cd == ConDir.X)return false;
		if(cd.getInputDirection() == direction){
			return true;
		}
		return false;
	}
	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Returns 2 for the current input face, 0 when this face may not become an input, and 1
		// when it may. Example: with the input locked, every other face gives 0; with it unlocked,
		// the output face gives 0 only while the output is locked.
		ConDir cd =  state.func_177229_b(CONDIR);
		if(cd == ConDir.X)return 1;
		if(cd.getInputDirection() == direction){
			return 2;
		}
		if(state.func_177229_b(XINFIX)){
			return 0;
		}
		if(cd.getOutputDirection() == direction && state.func_177229_b(XOUTFIX)){
			return 0;
		}
		return 1;
	}

	/**
	 * This mirrors canInputDirection, except that it also blocks a fixed input face, as well as
	 * any face while the output is fixed.
	 */
	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		ConDir cd =  state.func_177229_b(CONDIR);
		if(cd == ConDir.X)return 1;
		if(cd.getOutputDirection() == direction){
			return 2;
		}

		if(state.func_177229_b(XOUTFIX)){
			return 0;
		}
		if(cd.getInputDirection() == direction && state.func_177229_b(XINFIX)){
			return 0;
		}
		return 1;
	}

	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Changes only the output end, refreshes the lock flags and writes with flag 3; it always
		// reports true.
		ConDir cd =  state.func_177229_b(CONDIR);
		state = state.func_206870_a(CONDIR, ConDir.chgOutputDirection(cd, direction));
		state = this.iofix((World)worldIn, pos, state);
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Same as setOutputDirection, for the input end.
		ConDir cd =  state.func_177229_b(CONDIR);
		state = state.func_206870_a(CONDIR, ConDir.chgInputDirection(cd, direction));
		state = this.iofix((World)worldIn, pos, state);
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	/**
	 * Asks a transporter at pos to take input from face; any other block is left as it is.
	 */
	public void setIdir(World world, BlockPos pos, Direction face){
		BlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if( block instanceof IItemTransporting) {
			((IItemTransporting) block).setInputDirection(world, pos, state, face);
		}
	}
	

	public void setOdir(World world, BlockPos pos, Direction face){
		BlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if( block instanceof IItemTransporting) {
			((IItemTransporting) block).setOutputDirection(world, pos, state, face);
		}
		
		// The hopper has no such interface, so its facing property is set directly; it cannot face up.
		if(block == Blocks.field_150438_bZ && face != Direction.UP){
			state = state.func_206870_a(HopperBlock.field_176430_a, face);
			world.func_175656_a(pos, state);
		}
	}
	
	@Override
	@Deprecated
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The shape comes from the current ConDir, so it follows every direction change.
		return state.func_177229_b(CONDIR).getBondingBox();
	}

	private BlockState ioset(World worldIn, final BlockPos pos, final BlockState state, ConDir cd){
		BlockState newState = state.func_206870_a(CONDIR, cd);
		newState = this.iofix(worldIn, pos, newState);
		// Block states from one container are shared instances, so identity comparison catches any
		// changed value; an unchanged state skips both the write and the tile call.
		if(newState != state){
			worldIn.func_180501_a(pos, newState, 3);
			// The tile rebuilds its transport toward the new output.
			((TileEntityTube) worldIn.func_175625_s(pos)).onBlockChange(newState);
		}
		return newState;
	}
	
}
