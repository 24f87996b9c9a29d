// Stand-in for the engine's BedBlock: a bed (a plain block here).
package net.minecraft.block;

public class BedBlock extends Block {
    public BedBlock(Properties properties) { super(properties); }
}
