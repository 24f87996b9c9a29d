// Stand-in for Forge's IForgeTileEntity: Forge's tile entity hooks (onLoad when added to a world).
package net.minecraftforge.common.extensions;

public interface IForgeTileEntity {
    default void onLoad() { }
}
