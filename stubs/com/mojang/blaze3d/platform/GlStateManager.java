// Stand-in for the engine's GlStateManager: GL state calls that do nothing (no drawing here).
package com.mojang.blaze3d.platform;

/**
 * Each method here has an empty body and sets no GL state, unlike Minecraft's GlStateManager,
 * which passes these calls to OpenGL.
 */
public class GlStateManager {
    public enum SourceFactor { CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR,
        ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_ALPHA_SATURATE, SRC_COLOR, ZERO }
    public enum DestFactor { CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR,
        ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO }

    /** depthMask */
    public static void func_227667_a_(boolean flag) {}
    /** blendFuncSeparate */
    public static void func_227644_a_(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {}
    /** color4f */
    public static void func_227702_d_(float r, float g, float b, float a) {}
    /** enableBlend */
    public static void func_227740_m_() {}
    /** enableAlphaTest */
    public static void func_227700_d_() {}
    /** disableAlphaTest */
    public static void func_227709_e_() {}
    /** enableDepthTest */
    public static void func_227734_k_() {}
}
