/*
 * Rotates blocks on key press. The client-side handler reads the block under the crosshair,
 * filters out block kinds it will not turn, and sends the server a MessageBlockRotate tagged 'R'
 * for the rotate key or 'O' for the rotate-out key. The two static server methods compute the new
 * block state, store it with flag 3 and then call the block's func_196243_a with the old and new
 * state. ServerRotateBlock cycles a facing or rotation value, while ServerRotateOut flips the
 * upper or lower half of a block.
 */
package com.dranevan.wilpitomod.handler;

import com.google.common.eventbus.Subscribe;
import com.dranevan.wilpitomod.blocks.IItemTransporting;
import com.dranevan.wilpitomod.blocks.IOutFaceRotate;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Tube;
import com.dranevan.wilpitomod.network.BlockPacketHandler;
import com.dranevan.wilpitomod.network.MessageBlockRotate;

import net.minecraft.block.AbstractChestBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.DropperBlock;
import net.minecraft.block.HopperBlock;
import net.minecraft.block.PistonBlock;
import net.minecraft.block.PistonHeadBlock;
import net.minecraft.block.WallBannerBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.WallSignBlock;
import net.minecraft.block.WallSkullBlock;
import net.minecraft.block.WallTorchBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.state.IProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ChestType;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;

import org.lwjgl.glfw.GLFW;

public class KeyInputHandler {
	
	@Subscribe
	public static void onKeyInput(InputEvent.KeyInputEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		// Only the initial press acts; key repeats and releases return here.
		if(event.getAction() != GLFW.GLFW_PRESS) return;
		// Only a block hit is turned; an entity under the crosshair (or no hit yet) is left alone.
		if(!(mc.field_71476_x instanceof BlockRayTraceResult)) return;
		
		// The field is null when its key code was zero or clashed in KeyBindings.init; otherwise
		// the event's key code is compared with the code read from the binding's key.
		if(KeyBindings.rotate != null && event.getKey() == KeyBindings.rotate.getKey().func_197937_c()) {
			// The block under the crosshair is the block position of the current ray trace
			// result.
			BlockPos pos = ((BlockRayTraceResult)mc.field_71476_x).func_216350_a();
			World worldIn = Minecraft.func_71410_x().field_71441_e;
			BlockState state = worldIn.func_180495_p(pos);
			Block block = state.func_177230_c();
			// A block equal to Blocks.field_150331_J is left alone while its boolean
			// PistonBlock.field_176320_b property is true.
			if(block==Blocks.field_150331_J && state.func_177229_b(PistonBlock.field_176320_b)) return;
			// Chest halves whose type is anything other than SINGLE, that is parts of a two-block
			// chest, are not turned.
			if(block instanceof AbstractChestBlock && state.func_177229_b(BlockStateProperties.field_208140_ao)!=ChestType.SINGLE) return;
			if(block instanceof BedBlock) return;
			if(block instanceof PistonHeadBlock) return;
			if(block instanceof DoublePlantBlock) return;
			if(block instanceof WallBannerBlock) return;
			if(block instanceof WallSignBlock) return;
			if(block instanceof WallTorchBlock) return;
			if(block instanceof WallBlock) return;
			if(block instanceof WallSignBlock) return;
			if(block instanceof WallSkullBlock) return;
			if(block==Blocks.field_150468_ap) return;
			if(block==Blocks.field_150375_by) return;

			BlockPacketHandler.CHANNEL.sendToServer(new MessageBlockRotate(Minecraft.func_71410_x().field_71441_e,pos,'R'));
		}
		
		if(KeyBindings.rotateOut != null && event.getKey() == KeyBindings.rotateOut.getKey().func_197937_c()) {
			BlockPos pos = ((BlockRayTraceResult)mc.field_71476_x).func_216350_a();
			World worldIn = Minecraft.func_71410_x().field_71441_e;
			BlockState state = worldIn.func_180495_p(pos);
			Block block = state.func_177230_c();
			
			boolean sendout = false;

			if(block instanceof IOutFaceRotate) 		sendout = true;	// block handles out face rotate
			else
				for (IProperty<?> prop:state.func_206869_a()) {
					if(prop.func_177701_a().equals("half")) 	sendout = true;	// stairs/trapdoors part
					if(prop.func_177701_a().equals("type")) 	sendout = true;	// slabs one part
			}

				BlockPacketHandler.CHANNEL.sendToServer(new MessageBlockRotate(Minecraft.func_71410_x().field_71441_e,pos,'O'));
		}
	}
	
	/**
	 * Picks the new state in this order. An integer field_208138_am value advances by one modulo
	 * 16, so 15 becomes 0. The HopperBlock facing steps via ModBlock.rotateDir6, and the
	 * DropperBlock facing of two blocks steps the same way. A Tube rotates itself and returns, and
	 * anything else gets its clockwise quarter turn from func_185499_a.
	 */
	public static void ServerRotateBlock(World world,BlockPos pos, BlockState state)  {
		Block block = state.func_177230_c();
		BlockState newState=state;

		if (state.func_196959_b(BlockStateProperties.field_208138_am)) {
			int i = (state.func_177229_b(BlockStateProperties.field_208138_am) + 1) % 16;
			newState = state.func_206870_a(BlockStateProperties.field_208138_am, i);

		} else if (block==Blocks.field_150438_bZ) {
			Direction dir = state.func_177229_b(HopperBlock.field_176430_a);
			dir = ModBlock.rotateDir6(dir);
			// A second step skips UP, so the stored facing is never set to UP.
			if (dir==Direction.UP) dir = ModBlock.rotateDir6(dir);
			newState = state.func_206870_a(HopperBlock.field_176430_a,dir);

		} else if (block==Blocks.field_150409_cd||block==Blocks.field_150367_z) { 
			Direction dir = state.func_177229_b(DropperBlock.field_176441_a);
			dir = ModBlock.rotateDir6(dir);
			newState = state.func_206870_a(DropperBlock.field_176441_a,dir);

		} else {
			if (block instanceof Tube) {
				((Tube) block).rotateBlock(world, pos, state);
				// Returning early means the store and the func_196243_a call below do not run for
				// a Tube.
				return;
			}
			newState = block.func_185499_a(state, Rotation.CLOCKWISE_90);
		}
		
		if (block instanceof IItemTransporting) {
			// For item-transporting blocks, iofix may adjust the rotated state before it is
			// stored.
			newState=((IItemTransporting)block).iofix(world,pos,newState);
			// Flag 3 both notifies neighbours and sends the change to clients.
			world.func_180501_a(pos, newState,3);
		} else {
			world.func_180501_a(pos, newState,3);
		}
		block.func_196243_a(state, world, pos, newState, false);
	}

	public static void ServerRotateOut(World world,BlockPos pos, BlockState state)  {
		Block block = state.func_177230_c();
		BlockState newState=state;

    	// A block implementing IOutFaceRotate supplies its own flipped state, and the generic
    	// property search below is skipped.
    	if (block instanceof IOutFaceRotate) {
    		((IOutFaceRotate)block).outfaceRotate(world, pos, state);
    		newState=((IOutFaceRotate)block).outfaceRotate(world, pos, state);
			world.func_180501_a(pos, newState,3);
			block.func_196243_a(state, world, pos, newState, false);
    		return;
    	}
		
		// Only the first property named "half" holding a Half value, or the first named "type", is
		// acted on. Break ends the loop after it, so at most one property flips.
		for (IProperty prop:state.func_206869_a()) {
			if(prop.func_177701_a().equals("half") && state.func_177229_b(prop) instanceof Half) {
				if (state.func_177229_b(prop)==Half.BOTTOM) {
					newState=state.func_206870_a(prop, Half.TOP);
				} else {							// is TOP
					newState=state.func_206870_a(prop, Half.BOTTOM);
				}
				world.func_180501_a(pos, newState,3);
				block.func_196243_a(state, world, pos, newState, false);
				break;
			}
			
			// The value is compared with SlabType values only. Any other value, such as a double
			// slab or a chest's SINGLE type, ends the loop without a change.
			if(prop.func_177701_a().equals("type")) {
				if (state.func_177229_b(prop)==SlabType.BOTTOM) {
					newState=state.func_206870_a(prop, SlabType.TOP);
				} else
				if (state.func_177229_b(prop)==SlabType.TOP) {
					newState=state.func_206870_a(prop, SlabType.BOTTOM);
				} else {
					break;
				}
				world.func_180501_a(pos, newState,3);
				block.func_196243_a(state, world, pos, newState, false);
				break;
			}

		}
	}
}
