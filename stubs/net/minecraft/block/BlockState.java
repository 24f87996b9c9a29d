// Stand-in for the engine's BlockState: one immutable value combination of a block's properties; forwards queries to its block.
package net.minecraft.block;

import java.util.Map;

import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) { super(block, values); }

    public Block func_177230_c() { return owner; }
    public Material func_185904_a() { return owner.func_149688_o(this); }
    public boolean func_196958_f() { return owner.func_196261_e(this); }
    public boolean func_200132_m() { return owner.func_200124_e(this); }
    public IFluidState func_204520_s() { return owner.func_204507_t(this); }
    public SoundType func_215695_r() { return owner.func_220072_p(this); }
    public int getLightValue() { return owner.func_149750_m(this); }
    public BlockState func_185907_a(Rotation rot) { return owner.func_185499_a(this, rot); }
    public boolean func_196953_a(BlockItemUseContext context) { return owner.func_196253_a(this, context); }
    public boolean func_196955_c(IWorldReader world, BlockPos pos) { return owner.isValidPosition(this, world, pos); }
    public boolean func_215686_e(IBlockReader world, BlockPos pos) { return owner.func_220081_d(this, world, pos); }
    public boolean canProvidePower() { return owner.func_149744_f(this); }
    public VoxelShape getShape(IBlockReader world, BlockPos pos, ISelectionContext ctx) { return owner.func_220053_a(this, world, pos, ctx); }

    public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) { owner.func_196243_a(this, world, pos, newState, isMoving); }

    // Forge's state extensions.
    public boolean hasTileEntity() { return owner.hasTileEntity(this); }
    public TileEntity createTileEntity(IBlockReader world) { return owner.createTileEntity(this, world); }
    public int getFlammability(IBlockReader world, BlockPos pos, Direction face) { return owner.getFlammability(this, world, pos, face); }
    public boolean isFlammable(IBlockReader world, BlockPos pos, Direction face) { return owner.isFlammable(this, world, pos, face); }
    public SoundType getSoundType(IWorldReader world, BlockPos pos, net.minecraft.entity.Entity entity) { return owner.getSoundType(this, world, pos, entity); }
    public void catchFire(World world, BlockPos pos, Direction face, LivingEntity igniter) { owner.catchFire(this, world, pos, face, igniter); }

    // Writes {Name: registry name, Properties: {name: value}} through the given ops.
    public static <T> Dynamic<T> func_215689_a(DynamicOps<T> ops, BlockState state) {
        Map<T, T> props = new java.util.LinkedHashMap<>();
        for (Map.Entry<IProperty<?>, Comparable<?>> e : state.getValues().entrySet())
            props.put(ops.createString(e.getKey().func_177701_a()), ops.createString(valueName(e.getKey(), e.getValue())));
        Map<T, T> m = new java.util.LinkedHashMap<>();
        // A block with no registry name is written as "null" here, while Minecraft's defaulted
        // block registry gives the air key for it.
        m.put(ops.createString("Name"), ops.createString(String.valueOf(state.func_177230_c().getRegistryName())));
        if (!props.isEmpty()) m.put(ops.createString("Properties"), ops.createMap(props));
        return new Dynamic<>(ops, ops.createMap(m));
    }

    // Reads what func_215689_a wrote; an unknown block gives air, unknown values keep the default.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> BlockState func_215698_a(Dynamic<T> dynamic) {
        Block block = net.minecraftforge.registries.ForgeRegistries.BLOCKS.get(dynamic.get("Name").asString("minecraft:air"));
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        BlockState state = block.func_176223_P();
        DynamicOps<T> ops = dynamic.getOps();
        Map<T, T> props = dynamic.get("Properties").get().flatMap(d -> ops.getMapValues(d.getValue())).orElse(java.util.Collections.emptyMap());
        for (Map.Entry<T, T> e : props.entrySet()) {
            IProperty p = block.getStateContainer().getProperty(ops.getStringValue(e.getKey()).orElse(""));
            if (p == null) continue;
            java.util.Optional<Comparable> v = p.parseValue(ops.getStringValue(e.getValue()).orElse(""));
            if (v.isPresent()) state = state.func_206870_a(p, v.get());
        }
        return state;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(IProperty p, Comparable v) { return p.getName(v); }
}
