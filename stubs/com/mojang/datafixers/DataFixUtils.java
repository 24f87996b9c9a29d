// Stand-in for the engine's DataFixUtils: helpers for data-fixer versions.
package com.mojang.datafixers;

public class DataFixUtils {
    /** The schema key of a data version. */
    public static int makeKey(int version) { return version * 10; }
}
