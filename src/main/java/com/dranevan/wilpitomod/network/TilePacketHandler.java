/*
 * Holds the channel for block-entity settings messages. The no-argument constructor registers
 * MessageTileBase under the next id from the static counter. The constructors taking a container
 * register nothing, so a no-argument instance must be created before a MessageTileBase is sent or
 * received.
 */
package com.dranevan.wilpitomod.network;

import com.dranevan.wilpitomod.gui.BlueFurnaceContainer;
import com.dranevan.wilpitomod.gui.FrypenContainer;
import com.dranevan.wilpitomod.gui.PusherContainer;
import com.dranevan.wilpitomod.gui.SorterContainer;
import com.dranevan.wilpitomod.gui.StackerContainer;
import com.dranevan.wilpitomod.gui.StoreContainer;
import com.dranevan.wilpitomod.gui.TubeContainer;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class TilePacketHandler {
	private static final String PROTICOL_VERSION = "1";
	/**
	 * A channel separate from the block messages. Each side accepts the other only if both report
	 * version "1".
	 */
	public static SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("wilpitomod", "tilemsg"), () -> PROTICOL_VERSION, PROTICOL_VERSION::equals, PROTICOL_VERSION::equals);
	/**
	 * Bumped on each registration so that ids on this channel stay distinct.
	 */
	static int id = 1;

	public TilePacketHandler() {
		CHANNEL.registerMessage(id++, MessageTileBase.class, MessageTileBase::encode, MessageTileBase::new, MessageTileBase::handle);
	}

	public TilePacketHandler(BlueFurnaceContainer container) {
	}

	public TilePacketHandler(TubeContainer tubeContainer) {
	}

	public TilePacketHandler(FrypenContainer frypenContainer) {
	}

	public TilePacketHandler(SorterContainer sorterContainer) {
	}

	public TilePacketHandler(StoreContainer storeContainer) {
	}

	public TilePacketHandler(StackerContainer stackerContainer) {
	}

	public TilePacketHandler(PusherContainer pusherContainer) {
	}
}
