// Stand-in for the engine's ActionResultType: outcome of using an item or block.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL;
}
