// Stand-in for the engine's TileEntity: block-attached data with its type, world and position; saves id and x/y/z to NBT; caches its block state; marking it changed tells its side neighbours.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity implements net.minecraftforge.common.extensions.IForgeTileEntity {
    private final TileEntityType<?> field_200663_e;
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;
    private BlockState field_195045_e;

    public TileEntity(TileEntityType<?> tileEntityTypeIn) { this.field_200663_e = tileEntityTypeIn; }

    public World func_145831_w() { return field_145850_b; }

    /** Called by the world when the tile is put at a position. */
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() { return field_174879_c; }

    public TileEntityType<?> func_200662_C() { return field_200663_e; }

    public void func_145839_a(CompoundNBT compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        ResourceLocation id = field_200663_e == null ? null : field_200663_e.getRegistryName();
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_70296_d() {
        if (field_145850_b != null) field_195045_e = field_145850_b.func_180495_p(field_174879_c);
        // Unlike the engine, which also marks the chunk as changed so that it is saved, this stub
        // only refreshes the cached state and notifies neighbours.
        if (field_145850_b != null && !field_195045_e.func_196958_f()) field_145850_b.func_175666_e(field_174879_c, field_195045_e.func_177230_c());
    }

    public BlockState func_195044_w() {
        if (field_195045_e == null) field_195045_e = field_145850_b.func_180495_p(field_174879_c);
        return field_195045_e;
    }

    public void func_145836_u() { field_195045_e = null; }

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() { field_145846_f = true; }

    public void func_145829_t() { field_145846_f = false; }
}
