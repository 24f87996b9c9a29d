// Stand-in for the engine's Block: properties, the state container built from fillStateContainer, the default state and the engine's hooks with plain defaults.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeBlock;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider, IForgeBlock {
    protected static final Random RANDOM = new Random();

    protected final StateContainer<Block, BlockState> field_176227_L;
    private final Properties props;
    private BlockState defaultState;

    public Block(Properties properties) {
        this.props = properties.copy();
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.create(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    // ---- states ----
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
    public StateContainer<Block, BlockState> getStateContainer() { return field_176227_L; }
    protected final void func_180632_j(BlockState state) { this.defaultState = state; }
    public final BlockState func_176223_P() { return defaultState; }

    // ---- static helpers ----
    // A box given in sixteenths of a block.
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.create(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public static Block func_149634_a(Item item) {
        return item instanceof BlockItem ? ((BlockItem) item).func_179223_d() : Blocks.field_150350_a;
    }

    public static boolean func_220056_d(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        // The side is ignored here and the answer is just the normal-cube test, unlike Minecraft,
        // which checks whether the collision shape fills that face.
        return state.func_215686_e(world, pos);
    }

    // Drops the stack as an item entity in the middle of the block (server side only).
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Unlike Minecraft, this does not check the tile-drops game rule, spawns at the exact
        // centre rather than at a randomly shifted point, and sets no pickup delay.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            ItemEntity entity = new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            world.func_217376_c(entity);
        }
    }

    public static void func_220075_c(BlockState state, World world, BlockPos pos) {
        // The builder passed on is null and unused, while Minecraft builds a loot context from the
        // server world for these drops.
        for (ItemStack s : state.func_177230_c().func_220076_a(state, null)) func_180635_a(world, pos, s);
    }

    // ---- properties read back ----
    public Item func_199767_j() { return Item.func_150898_a(this); }
    public Material func_149688_o(BlockState state) { return props.material; }
    public boolean func_196261_e(BlockState state) { return props.material == Material.AIR; }
    public boolean func_200124_e(BlockState state) { return props.blocksMovement && props.solid; }
    public int func_149750_m(BlockState state) { return props.lightValue; }
    public SoundType func_220072_p(BlockState state) { return props.soundType; }
    public float getHardness() { return props.hardness; }
    public float getExplosionResistance() { return props.resistance; }
    public float getSpeedFactor() { return props.speedFactor; }
    public boolean ticksRandomly(BlockState state) { return props.ticksRandomly; }
    public int func_149738_a(IWorldReader world) { return 10; }
    public ToolType getHarvestTool(BlockState state) { return props.harvestTool; }
    public int getHarvestLevel(BlockState state) { return props.harvestLevel; }
    public String getTranslationKey() {
        return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    // ---- shapes ----
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.fullCube(); }
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return props.blocksMovement ? state.getShape(world, pos, context) : VoxelShapes.func_197880_a();
    }
    public VoxelShape func_196247_c(BlockState state, IBlockReader world, BlockPos pos) { return state.getShape(world, pos, ISelectionContext.dummy()); }
    public boolean func_220074_n(BlockState state) { return false; }
    public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        // Here the solid flag decides, where Minecraft tests that the collision shape is a full
        // cube.
        return props.material.isOpaque() && props.solid && !func_149744_f(state);
    }
    public boolean func_220067_a(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.entity.EntityType<?> type) {
        return func_220081_d(state, world, pos);
    }
    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        // Water is read from the material and every other type from blocksMovement, while
        // Minecraft looks at the fluid at the position for water and at whether the collision
        // shape is opaque for land and air.
        return type == PathType.WATER ? props.material == Material.WATER : !props.blocksMovement;
    }

    // ---- placing, changing, ticking ----
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        return props.material.func_76222_j() && (context.func_195996_i().func_190926_b() || context.func_195996_i().func_77973_b() != this.func_199767_j());
    }
    public boolean isValidPosition(BlockState state, IWorldReader world, BlockPos pos) { return true; }
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {}
    // Removes the tile entity when the block goes away or its new state keeps none.
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity())) world.func_175713_t(pos);
    }
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {}
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) { return state; }
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {}
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand) { this.func_225534_a_(state, world, pos, rand); }
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {}
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {}
    public void func_176199_a(World world, BlockPos pos, Entity entity) {}
    public void func_176216_a(IBlockReader world, Entity entity) {}
    public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }

    // ---- drops ----
    // Without loot tables every block drops its own item, unless it was made with no drops.
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The builder is ignored; Minecraft rolls the block's loot table instead, so drops here
        // never depend on tool, enchantments or position.
        List<ItemStack> l = new ArrayList<>();
        if (props.noDrops) return l;
        ItemStack stack = new ItemStack(this);
        if (!stack.func_190926_b()) l.add(stack);
        return l;
    }
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack tool) {
        // This only spawns drops, ignoring the player, tile entity and tool, whereas Minecraft
        // also records the mined-block statistic and adds exhaustion to the player.
        func_220075_c(state, world, pos);
    }

    // ---- redstone and comparators ----
    public boolean func_149744_f(BlockState state) { return false; }
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return 0; }
    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return 0; }
    public boolean func_149740_M(BlockState state) { return false; }
    public int func_180641_l(BlockState state, World world, BlockPos pos) { return 0; }

    // ---- fluids ----
    public IFluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.getDefaultState(); }

    public String toString() { return "Block{" + getRegistryName() + "}"; }

    public static class Properties {
        Material material;
        MaterialColor mapColor;
        boolean blocksMovement = true;
        SoundType soundType = SoundType.STONE;
        int lightValue;
        float resistance;
        float hardness;
        boolean ticksRandomly;
        float speedFactor = 1.0F;
        boolean solid = true;
        boolean noDrops;
        ToolType harvestTool;
        int harvestLevel = -1;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.mapColor = color;
        }

        Properties copy() {
            Properties p = new Properties(material, mapColor);
            p.blocksMovement = blocksMovement; p.soundType = soundType; p.lightValue = lightValue;
            p.resistance = resistance; p.hardness = hardness; p.ticksRandomly = ticksRandomly;
            p.speedFactor = speedFactor; p.solid = solid; p.noDrops = noDrops;
            p.harvestTool = harvestTool; p.harvestLevel = harvestLevel;
            return p;
        }

        public static Properties func_200945_a(Material material) { return new Properties(material, material.func_151565_r()); }
        public static Properties func_200949_a(Material material, MaterialColor color) { return new Properties(material, color); }
        // Copies every property of an existing block.
        public static Properties func_200950_a(Block block) { return block.props.copy(); }

        public Properties func_200942_a() { blocksMovement = false; solid = false; return this; }
        public Properties func_226896_b_() { solid = false; return this; }
        public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; }
        public Properties func_200943_b(float value) { return func_200948_a(value, value); }
        public Properties func_200946_b() { return func_200943_b(0.0F); }
        public Properties func_200947_a(SoundType sound) { soundType = sound; return this; }
        public Properties func_200951_a(int light) { lightValue = light; return this; }
        public Properties func_200944_c() { ticksRandomly = true; return this; }
        public Properties func_226897_b_(float factor) { speedFactor = factor; return this; }
        public Properties func_222380_e() { noDrops = true; return this; }
        public Properties harvestTool(ToolType tool) { harvestTool = tool; return this; }
        public Properties harvestLevel(int level) { harvestLevel = level; return this; }
    }
}
