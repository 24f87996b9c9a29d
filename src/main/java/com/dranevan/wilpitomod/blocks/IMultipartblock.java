/*
 * Contract for blocks made of several parts: it reports the part count and the other parts'
 * positions, and handles rotation itself.
 */
package com.dranevan.wilpitomod.blocks;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IMultipartblock{
	int getPartCount();
	//ﾏﾙﾁﾌﾞﾛｯｸの場合に一度だけｲﾝｽﾄになるブロックのlistをﾁｪｯｸするため
	List<BlockPos> getOtherBlocks( World world,BlockPos pos,BlockState state);
	//回転は特殊処理が必要
	boolean rotateBlock(World worldIn, BlockPos pos);
}
