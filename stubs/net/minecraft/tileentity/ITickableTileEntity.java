// Stand-in for the engine's ITickableTileEntity: a tile entity the world ticks each game tick.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
