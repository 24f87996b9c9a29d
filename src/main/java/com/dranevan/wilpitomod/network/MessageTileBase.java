/*
 * Network message carrying three integer settings for the block entity at a position. The server
 * applies them. Fields travel in this order: dimension id, position, value1, value2, value3.
 * handle queues work on the server thread that checks the block is loaded, changeable by the
 * sender and within reach. consume then interprets the values by the block entity's type.
 */
package com.dranevan.wilpitomod.network;

import com.dranevan.wilpitomod.titeentity.ITileExtends;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueFurnace;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueSorter;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueStone;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTower;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageTileBase {

	public int id;
	protected BlockPos pos;
	protected int value1;
	protected int value2;
	protected int value3;

	public MessageTileBase() {
	}

	public MessageTileBase(World world, BlockPos pos, int value1, int value2, int value3) {
		this.id = world.field_73011_w.func_186058_p().func_186068_a();
		this.pos = pos;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

	/**
	 * Reads in the same order encode writes, so the two must change together.
	 */
	public MessageTileBase(PacketBuffer buf) {
		this.id = buf.readInt();
		this.pos = buf.func_179259_c();
		this.value1 = buf.readInt();
		this.value2 = buf.readInt();
		this.value3 = buf.readInt();
	}

	public void encode(PacketBuffer buf) {
		buf.writeInt(this.id);
		buf.func_179255_a(this.pos);
		buf.writeInt(this.value1);
		buf.writeInt(this.value2);
		buf.writeInt(this.value3);
	}

	public static void handle(final MessageTileBase msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayerEntity sender = ctx.get().getSender();
			World world = sender.field_71133_b.func_71218_a(sender.field_71093_bK);
			// Only a loaded block within the sender's reach (8 blocks) that they may change is acted on.
			if (world.isAreaLoaded(msg.pos, 0) && world.func_175660_a(sender, msg.pos) && sender.func_70092_e(msg.pos.func_177958_n() + 0.5D, msg.pos.func_177956_o() + 0.5D, msg.pos.func_177952_p() + 0.5D) <= 64.0D)
				msg.consume(world);
		});
		ctx.get().setPacketHandled(true);
	}

	public void consume(World world) {
		TileEntity tile = world.func_175625_s(pos);
		// With no block entity at pos, the message has no effect.
		if(tile == null) return;
		// Meaning depends on type. For a sorter, value1 is the split mode, value2 the sort mode,
		// and value3's low bit sets isSplitter. For a BlueStone, value1 is the mode. For a
		// furnace, value1 is minEnergy and any value2 above zero makes it an energy producer. For
		// an oil tower, value1 above zero turns on useETabs. Other types are left unchanged.
		if(tile instanceof TileEntityBlueSorter) {
			TileEntityBlueSorter stile = (TileEntityBlueSorter)tile;
			stile.setSplitMode(this.value1);
			stile.setSortMode(this.value2);
			// Only bit 0 counts: value3 = 3 gives 3 & 1 = 1, so true; value3 = 2 gives false.
			stile.isSplitter = (this.value3 & 1) > 0;

		} else if(tile instanceof TileEntityBlueStone) {
			TileEntityBlueStone stile = (TileEntityBlueStone)tile;
			stile.setMode(value1);
		} else if(tile instanceof TileEntityBlueFurnace) {
			((ITileExtends)tile).getBluetech().minEnergy = this.value1;
			((ITileExtends)tile).getBluetech().isEnergyProducer = this.value2 > 0;
		} else if(tile instanceof TileEntityOilTower) {
			((TileEntityOilTower)tile).useETabs = this.value1 > 0;
		} else if(tile instanceof ITileExtends) {
		}
	}

}
