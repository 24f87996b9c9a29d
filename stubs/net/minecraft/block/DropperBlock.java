// Stand-in for the engine's DropperBlock: a dispenser that drops; same facing property.
package net.minecraft.block;

/**
 * No dropper tile entity, unlike the game.
 */
public class DropperBlock extends DispenserBlock {
    public DropperBlock(Properties properties) { super(properties); }
}
