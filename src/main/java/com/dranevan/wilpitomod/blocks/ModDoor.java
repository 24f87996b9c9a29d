/*
 * Door block that sets its registry name on construction and keeps a render type, SOLID by
 * default, changeable through setRenderType.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.DoorBlock;

public class ModDoor extends DoorBlock implements IFMyBlock {

	protected MyRenderType renderType = MyRenderType.SOLID;
	
	public ModDoor(Properties builder, String name) {
		super(builder);
		setRegistryName(name);
		setRenderListName(this, name);
	}
	@Override
	public MyRenderType getRenderType() {
		return this.renderType;
	}
	
	@Override
	public void setRenderType(MyRenderType type) {
		this.renderType = type;
	}

	
}
