// Stand-in for the Forge's IForgeBlock: Forge's per-block hooks with their default answers.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public interface IForgeBlock {
    default Block getBlock() { return (Block) this; }

    /**
     * False here; Forge says true for ITileEntityProvider blocks.
     */
    default boolean hasTileEntity(BlockState state) { return false; }

    @Nullable
    default TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    @Nullable
    ToolType getHarvestTool(BlockState state);

    int getHarvestLevel(BlockState state);

    default net.minecraft.block.SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable net.minecraft.entity.Entity entity) {
        return getBlock().func_220072_p(state);
    }

    default boolean isAir(BlockState state, IBlockReader world, BlockPos pos) { return state.func_196958_f(); }

    default int getLightValue(BlockState state, IBlockReader world, BlockPos pos) { return state.getLightValue(); }

    // Flammable materials (wood, wool) burn; everything else does not.
    default int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Flammable materials all get 20 here and 5 below; Forge uses the fire block's per-block
        // values.
        return state.func_185904_a().isFlammable() ? 20 : 0;
    }

    default boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return state.getFlammability(world, pos, face) > 0;
    }

    default int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return state.func_185904_a().isFlammable() ? 5 : 0;
    }

    /**
     * Always false here; Forge answers true for netherrack's top face.
     */
    default boolean isFireSource(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return false; }

    default void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {}

    default boolean canConnectRedstone(IBlockReader world, BlockPos pos, @Nullable Direction side) {
        return world.func_180495_p(pos).canProvidePower() && side != null;
    }

    default boolean shouldCheckWeakPower(IWorldReader world, BlockPos pos, Direction side) {
        return world.func_180495_p(pos).func_215686_e(world, pos);
    }

    default void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {}

    /**
     * Always false here; Forge checks a beacon-support block tag.
     */
    default boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) { return false; }

    default int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) { return 0; }
}
