// Stand-in for the engine's PistonHeadBlock: the moving head of a piston (a plain block here).
package net.minecraft.block;

public class PistonHeadBlock extends Block {
    public PistonHeadBlock(Properties properties) { super(properties); }
}
