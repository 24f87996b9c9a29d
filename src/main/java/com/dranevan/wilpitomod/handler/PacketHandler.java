/*
 * Opens the wilpitomod:main network channel, which accepts a peer only when its protocol version
 * string equals "1" on both sides, and registers MessageTileBase under id 11 when constructed.
 */
package com.dranevan.wilpitomod.handler;

import com.dranevan.wilpitomod.network.MessageTileBase;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
	private static final String PROTICOL_VERSION = "1";
	public static SimpleChannel CHANNEL=NetworkRegistry.newSimpleChannel(
			new ResourceLocation("wilpitomod","main"),
			()->PROTICOL_VERSION,
			protocol->PROTICOL_VERSION.equals(protocol),
			protocol->PROTICOL_VERSION.equals(protocol)
			);
	public static final int TILEMSG = 11;

	public PacketHandler() {
		CHANNEL.registerMessage(TILEMSG, MessageTileBase.class, MessageTileBase::encode, MessageTileBase::new, MessageTileBase::handle);
	}
	
	public static void TileMsgSend(MessageTileBase msg,World world) {
		// Sends only from a world whose field_72995_K is true; otherwise the message is dropped.
		if(!world.field_72995_K) {
			return;
		}
		CHANNEL.sendToServer(msg);
	}
}
