// Stand-in for the engine's SoundEvents: the engine sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187630_M = make("item.bucket.fill");
    public static final SoundEvent field_187652_bv = make("block.furnace.fire_crackle");
    public static final SoundEvent field_187716_o = make("item.armor.equip_diamond");
    public static final SoundEvent field_187722_q = make("item.armor.equip_gold");

    /**
     * Not added to any registry here, unlike the engine, which registers each sound it declares.
     */
    private static SoundEvent make(String name) { return new SoundEvent(new ResourceLocation("minecraft", name)); }
}
