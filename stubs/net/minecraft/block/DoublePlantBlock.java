// Stand-in for the engine's DoublePlantBlock: a two-high plant (a plain block here).
package net.minecraft.block;

/**
 * No HALF property, unlike the game.
 */
public class DoublePlantBlock extends Block {
    public DoublePlantBlock(Properties properties) { super(properties); }
}
