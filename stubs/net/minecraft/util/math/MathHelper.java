// Stand-in for the engine's MathHelper: small numeric helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static int func_76141_d(float v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static int func_76123_f(float v) { int i = (int) v; return v > i ? i + 1 : i; }
    public static int func_76125_a(int v, int lo, int hi) { return v < lo ? lo : Math.min(v, hi); }
    public static float func_76131_a(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static double func_151237_a(double v, double lo, double hi) { return v < lo ? lo : Math.min(v, hi); }
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    // random int from min counting span values upward, as the mod's caller reads it (span <= 0 gives min)
    public static int func_76136_a(Random r, int min, int span) { return span <= 0 ? min : min + r.nextInt(span); }
}
