/*
 * Steps a direction one place along the cycle UP, WEST, NORTH, EAST, SOUTH, DOWN and back to UP.
 */
package com.dranevan.wilpitomod;

import net.minecraft.util.Direction;

public class GlobalFunctions {

	public static Direction rotate(Direction dir) {
		switch (dir) {
		case UP:
			return Direction.WEST;
		case DOWN:
			return Direction.UP;
		case EAST:
			return Direction.SOUTH;
		case NORTH:
			return Direction.EAST;
		case SOUTH:
			return Direction.DOWN;
		case WEST:
			return Direction.NORTH;
		}
		return dir;
	}
}
