// Stand-in for the engine's IIntArray: a small array of ints a container tracks and syncs.
package net.minecraft.util;

public interface IIntArray {
    int func_221476_a(int index);

    void func_221477_a(int index, int value);

    int func_221478_a();
}
