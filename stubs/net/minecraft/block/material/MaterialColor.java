// Stand-in for the engine's MaterialColor: a map colour with its index and RGB value.
package net.minecraft.block.material;

/**
 * Map colours, each stored in COLORS at its own index as it is built.
 */
public class MaterialColor {
    public static final MaterialColor[] COLORS = new MaterialColor[64];
    public static final MaterialColor field_151660_b = new MaterialColor(1, 0x7FB238);
    public static final MaterialColor field_151666_j = new MaterialColor(9, 0xA4A8B8);
    public static final MaterialColor field_151678_z = new MaterialColor(25, 0x7F3FB2);
    public static final MaterialColor field_151649_A = new MaterialColor(26, 0x334CB2);
    public static final MaterialColor field_151645_D = new MaterialColor(28, 0x993333);
    public static final MaterialColor field_151646_E = new MaterialColor(29, 0x191919);
    // Colours of the stand-in's own engine materials.
    public static final MaterialColor AIR = new MaterialColor(0, 0);
    public static final MaterialColor STONE = new MaterialColor(11, 0x707070);
    public static final MaterialColor WATER = new MaterialColor(12, 0x4040FF);
    public static final MaterialColor WOOD = new MaterialColor(13, 0x8F7748);
    public static final MaterialColor SAND = new MaterialColor(2, 0xF7E9A3);
    public static final MaterialColor WOOL = new MaterialColor(3, 0xC7C7C7);
    public static final MaterialColor TNT = new MaterialColor(4, 0xFF0000);
    public static final MaterialColor IRON = new MaterialColor(6, 0xA7A7A7);
    public static final MaterialColor DIRT = new MaterialColor(10, 0x976D4D);

    public final int colorIndex;
    public final int colorValue;

    public MaterialColor(int index, int color) {
        this.colorIndex = index;
        this.colorValue = color;
        // Keeps the first colour built at an index; the engine's constructor overwrites the slot
        // each time and rejects an index outside 0..63 itself.
        if (COLORS[index] == null) COLORS[index] = this;
    }
}
