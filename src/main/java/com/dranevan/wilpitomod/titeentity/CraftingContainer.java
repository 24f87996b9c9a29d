/*
 * Container with no slots that rejects every player through func_75145_c; its factory constructor
 * passes a null type. MyTileEntityType registers it as the DUMMY container type.
 */
package com.dranevan.wilpitomod.titeentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;

public class CraftingContainer extends Container{


	protected CraftingContainer(ContainerType<?> type, int id) {
		super(type, id);
	}
	public CraftingContainer(int id,PlayerInventory plinvent) {
		super(null, id);
	}

	@Override
	public void func_75130_a(IInventory inventoryIn) {
		
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {

		return false;
	}

}
