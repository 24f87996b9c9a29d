/*
 * Holds the channel for block-rotation messages. The no-argument constructor registers
 * MessageBlockRotate under the next id. The constructor taking a Block registers nothing.
 */
package com.dranevan.wilpitomod.network;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class BlockPacketHandler {
	private static final String PROTICOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report version "1".
	 */
	public static SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("wilpitomod", "blockmsg"), () -> PROTICOL_VERSION, PROTICOL_VERSION::equals, PROTICOL_VERSION::equals);
	static int id = 1;

	public BlockPacketHandler() {
		CHANNEL.registerMessage(id++, MessageBlockRotate.class, MessageBlockRotate::encode, MessageBlockRotate::new, MessageBlockRotate::handle);
	}

	public BlockPacketHandler(Block b) {
	}
}
