// Stand-in for the engine's WallSignBlock: a sign on a wall (a plain block here).
package net.minecraft.block;

public class WallSignBlock extends Block {
    public WallSignBlock(Properties properties) { super(properties); }
}
