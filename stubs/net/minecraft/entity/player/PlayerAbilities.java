// Stand-in for the engine's PlayerAbilities: the creative-mode flag.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
