// Stand-in for the engine's WallSkullBlock: a head on a wall (a plain block here).
package net.minecraft.block;

public class WallSkullBlock extends Block {
    public WallSkullBlock(Properties properties) { super(properties); }
}
