// Stand-in for the engine's RenderType: a named render layer (nothing is drawn).
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT_MIPPED = new RenderType("cutout_mipped"),
            CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) { this.name = name; }
    /** getSolid */
    public static RenderType func_228639_c_() { return SOLID; }
    /** getCutoutMipped */
    public static RenderType func_228641_d_() { return CUTOUT_MIPPED; }
    /** getCutout */
    public static RenderType func_228643_e_() { return CUTOUT; }
    /** getTranslucent */
    public static RenderType func_228645_f_() { return TRANSLUCENT; }
    @Override public String toString() { return name; }
}
