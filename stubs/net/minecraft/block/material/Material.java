// Stand-in for the engine's Material: colour and the solid/liquid/replaceable/flammable flags of a block kind.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151575_d = new Builder(MaterialColor.WOOD).flammable().func_200506_i();
    public static final Material field_151576_e = new Builder(MaterialColor.STONE).func_200506_i();
    public static final Material field_151592_s = new Builder(MaterialColor.AIR).func_200506_i();
    // Materials of the stand-in's own engine blocks.
    public static final Material AIR = new Builder(MaterialColor.AIR).notSolidNoBlock().replaceable().func_200506_i();
    public static final Material WATER = new Builder(MaterialColor.WATER).func_200508_c().func_200502_b().func_200507_a().replaceable().func_200506_i();
    public static final Material LAVA = new Builder(MaterialColor.TNT).func_200508_c().func_200502_b().func_200507_a().replaceable().func_200506_i();
    public static final Material FIRE = new Builder(MaterialColor.AIR).notSolidNoBlock().replaceable().func_200506_i();
    public static final Material EARTH = new Builder(MaterialColor.DIRT).func_200506_i();
    public static final Material SAND = new Builder(MaterialColor.SAND).func_200506_i();
    public static final Material WOOL = new Builder(MaterialColor.WOOL).flammable().func_200506_i();
    public static final Material IRON = new Builder(MaterialColor.IRON).func_200506_i();
    public static final Material MISCELLANEOUS = new Builder(MaterialColor.AIR).notSolidNoBlock().func_200506_i();

    private final MaterialColor color;
    private final boolean liquid, solid, blocksMovement, flammable, replaceable;

    private Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean flammable, boolean replaceable) {
        this.color = color; this.liquid = liquid; this.solid = solid;
        this.blocksMovement = blocksMovement; this.flammable = flammable; this.replaceable = replaceable;
    }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76220_a() { return solid; }
    public boolean blocksMovement() { return blocksMovement; }
    public boolean isFlammable() { return flammable; }
    public boolean func_76222_j() { return replaceable; }
    /**
     * Opacity follows solid and blocksMovement here; the engine keeps it as a flag of its own, so
     * its glass is not opaque.
     */
    public boolean isOpaque() { return solid && blocksMovement; }
    public MaterialColor func_151565_r() { return color; }

    public static class Builder {
        private final MaterialColor color;
        private boolean liquid, solid = true, blocksMovement = true, flammable, replaceable;

        public Builder(MaterialColor color) { this.color = color; }

        // Does not block movement (so is not solid either).
        public Builder func_200508_c() { solid = false; blocksMovement = false; return this; }
        // Not solid and not blocking movement.
        public Builder func_200502_b() { solid = false; blocksMovement = false; return this; }
        // Marks a liquid (the mod's oil: liquid, yet not replaced by what flows or is placed into it, as its
        // callers treat it).
        public Builder func_200507_a() { liquid = true; return this; }
        // Other blocks may be placed into it.
        Builder replaceable() { replaceable = true; return this; }
        public Builder flammable() { flammable = true; return this; }
        Builder notSolidNoBlock() { solid = false; blocksMovement = false; return this; }

        public Material func_200506_i() { return new Material(color, liquid, solid, blocksMovement, flammable, replaceable); }
    }
}
