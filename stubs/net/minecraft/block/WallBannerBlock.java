// Stand-in for the engine's WallBannerBlock: a banner on a wall (a plain block here).
package net.minecraft.block;

public class WallBannerBlock extends Block {
    public WallBannerBlock(Properties properties) { super(properties); }
}
