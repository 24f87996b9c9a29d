/*
 * Blocks implementing this add themselves to the shared RENDERLIST and get a render type chosen
 * from their name. Names containing glass become translucent. Only setRenderList also maps the
 * registry name minecraft:fire to cutout-mipped. Other names keep their current type. Appending
 * does not check for duplicates, so a second call lists the block twice.
 */
package com.dranevan.wilpitomod.blocks;

import java.util.Vector;

import net.minecraft.block.Block;

public interface IFMyBlock {
	public static final Vector<IFMyBlock> RENDERLIST= new Vector<IFMyBlock>();
	
	default void setRenderListName(Block block,String name) {
		if(name.contains("stained_glass")) {
			this.setRenderType(MyRenderType.TRANSLUCENT);
		}else if(name.contains("glass")) {
			this.setRenderType(MyRenderType.TRANSLUCENT);
		}
		RENDERLIST.add(this); 
	}
	default void setRenderList(Block block) {
		String name=block.getRegistryName().toString();
		if(name.contains("stained_glass")) {
			this.setRenderType(MyRenderType.TRANSLUCENT);
		}else if(name.contains("glass")) {
			this.setRenderType(MyRenderType.TRANSLUCENT);
		}else if(name.equals("minecraft:fire")) {
			this.setRenderType(MyRenderType.CUTOUT_MIPPED);
		}
		RENDERLIST.add(this);
	}

	public MyRenderType getRenderType();

	public void setRenderType(MyRenderType rendertype);

	 
}
