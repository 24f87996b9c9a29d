// Stand-in for the engine's WallBlock: a wall post (a plain block here).
package net.minecraft.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) { super(properties); }
}
