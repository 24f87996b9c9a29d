// Stand-in for the engine's SoundType: volume, pitch and the (silent) sounds of a block kind.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F);

    private final float volume, pitch;

    public SoundType(float volume, float pitch) { this.volume = volume; this.pitch = pitch; }

    public float func_185843_a() { return volume; }
    public float func_185847_b() { return pitch; }
    /**
     * Sounds are null here; the engine's SoundType returns sound events.
     */
    public SoundEvent func_185845_c() { return null; }
    public SoundEvent func_185844_d() { return null; }
    public SoundEvent func_185841_e() { return null; }
}
