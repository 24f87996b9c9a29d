// Stand-in for the engine's Hand: main or off hand.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND;
}
