// Stand-in for the engine's DamageSource: a named kind of damage.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public final String field_76373_n;

    public DamageSource(String type) { field_76373_n = type; }
    public String func_76355_l() { return field_76373_n; }
    @Override public String toString() { return field_76373_n; }
}
