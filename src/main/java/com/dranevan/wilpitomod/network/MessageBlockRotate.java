/*
 * Network message asking the server to rotate a block. It carries a dimension id, a position and a
 * key character, encoded and decoded in that order. handle queues work on the server thread that
 * checks the sender may reach and change the block. consume then reads the block state and passes
 * it to KeyInputHandler: 'R' goes to ServerRotateBlock and 'O' to ServerRotateOut. Any other key
 * does nothing.
 */
package com.dranevan.wilpitomod.network;

import com.dranevan.wilpitomod.handler.KeyInputHandler;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageBlockRotate {

	public int id;
	protected BlockPos pos;
	protected char rotKey;

	public MessageBlockRotate() {
	}

	public MessageBlockRotate(World world, BlockPos pos, char rotKey) {
		// id is written to the packet, but handle takes the world from the sender, not from id.
		this.id = world.field_73011_w.func_186058_p().func_186068_a();
		this.pos = pos;
		this.rotKey = rotKey;
	}

	/**
	 * Decoder: it must read the fields in exactly the order encode writes them.
	 */
	public MessageBlockRotate(PacketBuffer buf) {
		this.id = buf.readInt();
		this.pos = buf.func_179259_c();
		this.rotKey = buf.readChar();
	}

	public void encode(PacketBuffer buf) {
		buf.writeInt(this.id);
		buf.func_179255_a(this.pos);
		buf.writeChar(this.rotKey);
	}

	public static void handle(final MessageBlockRotate msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayerEntity sender = ctx.get().getSender();
			World world = sender.field_71133_b.func_71218_a(sender.field_71093_bK);
			// Only a loaded block within the sender's reach (8 blocks) that they may change is acted on.
			if (world.isAreaLoaded(msg.pos, 0) && world.func_175660_a(sender, msg.pos) && sender.func_70092_e(msg.pos.func_177958_n() + 0.5D, msg.pos.func_177956_o() + 0.5D, msg.pos.func_177952_p() + 0.5D) <= 64.0D)
				msg.consume(world);
		});
		// Marked handled at once. The queued work runs later on the server thread.
		ctx.get().setPacketHandled(true);
	}

	public void consume(World world) {
		BlockState state = world.func_180495_p(pos);

		if (this.rotKey=='R') {
			KeyInputHandler.ServerRotateBlock(world, pos, state);
		}
		if (this.rotKey=='O') {
			KeyInputHandler.ServerRotateOut(world, pos, state);
		}		
	}

}
