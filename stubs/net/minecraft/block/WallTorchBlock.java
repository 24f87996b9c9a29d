// Stand-in for the engine's WallTorchBlock: a torch on a wall (a plain block here).
package net.minecraft.block;

public class WallTorchBlock extends Block {
    public WallTorchBlock(Properties properties) { super(properties); }
}
