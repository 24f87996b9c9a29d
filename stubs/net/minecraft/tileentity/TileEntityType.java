// Stand-in for the engine's TileEntityType: a registered tile kind with its factory and the blocks it belongs to.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;

public class TileEntityType<T extends TileEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;
    private final Type<?> datafixerType;

    public TileEntityType(Supplier<? extends T> factoryIn, Set<Block> validBlocksIn, Type<?> dataFixerType) {
        this.factory = factoryIn;
        this.validBlocks = validBlocksIn;
        this.datafixerType = dataFixerType;
    }

    public T func_200968_a() { return factory.get(); }

    public boolean func_223045_a(Block blockIn) { return validBlocks.contains(blockIn); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factoryIn, Set<Block> validBlocks) {
            this.factory = factoryIn;
            this.blocks = validBlocks;
        }

        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factoryIn, Block... validBlocks) {
            return new TileEntityType.Builder<>(factoryIn, ImmutableSet.copyOf(validBlocks));
        }

        public TileEntityType<T> func_206865_a(Type<?> datafixerType) {
            return new TileEntityType<>(factory, blocks, datafixerType);
        }
    }
}
