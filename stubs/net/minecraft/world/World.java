// Stand-in for the engine's World: block states and tile entities kept in maps, neighbour and shape updates,
// redstone queries, scheduled ticks, tickable tiles, entities, a recipe manager, a settable light level and
// the client-side flag.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public abstract class World implements IWorld {
    // true on the client side
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final Dimension field_73011_w;

    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules rules = new GameRules();
    private RecipeManager recipes;
    private int light = 15;
    private long gameTime;
    private int updateDepth;
    protected final ServerTickList<Block> blockTicks = new ServerTickList<>(this, this::runBlockTick);
    protected final ServerTickList<Fluid> fluidTicks = new ServerTickList<>(this, (p, f) -> { });

    protected World(boolean isRemote, DimensionType type) {
        this.field_72995_K = isRemote;
        this.field_73011_w = new Dimension(type);
    }

    private static BlockState air() { return Blocks.field_150350_a.func_176223_P(); }

    // ---- block states ----
    @Override public BlockState func_180495_p(BlockPos pos) { BlockState s = states.get(pos); return s != null ? s : air(); }
    @Override public IFluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).func_204520_s(); }
    @Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_196958_f(); }
    @Override public boolean func_201670_d() { return field_72995_K; }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    // flags: 1 notify neighbours' neighbour-changed, 2 send to clients (nothing here), 16 skip shape updates
    // of the neighbours, 64 the change is a move. Order: store, old block's onReplaced, tile removed/created,
    // new block's onBlockAdded, neighbour-changed, neighbours' shape updates
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // No height check: the engine refuses a y outside the build height and returns false,
        // while here any y is stored.
        pos = new BlockPos(pos);
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state == air()) states.remove(pos); else states.put(pos, state);
        Block oldBlock = old.func_177230_c(), newBlock = state.func_177230_c();
        if (!field_72995_K) oldBlock.func_196243_a(old, this, pos, state, (flags & 64) != 0);
        TileEntity te = tiles.get(pos);
        if (te != null && (oldBlock != newBlock || !state.hasTileEntity()) && func_180495_p(pos) == state) func_175713_t(pos);
        if (state.hasTileEntity() && func_180495_p(pos) == state && !tiles.containsKey(pos)) {
            TileEntity created = state.createTileEntity(this);
            if (created != null) func_175690_a(pos, created);
        } else if (tiles.get(pos) != null) tiles.get(pos).func_145836_u(); // a tile that stays drops its cached state
        if (!field_72995_K && func_180495_p(pos) == state) newBlock.func_220082_b(state, this, pos, old, (flags & 64) != 0);
        if ((flags & 1) != 0) func_195593_d(pos, newBlock);
        if ((flags & 1) != 0 && !field_72995_K && newBlock.func_149740_M(state)) func_175666_e(pos, newBlock);
        if ((flags & 16) == 0 && updateDepth < 512) {
            updateDepth++;
            try {
                for (Direction d : Direction.values()) {
                    BlockPos np = pos.func_177972_a(d);
                    BlockState ns = func_180495_p(np);
                    BlockState upd = ns.func_177230_c().func_196271_a(ns, d.func_176734_d(), func_180495_p(pos), this, np, pos);
                    if (upd != ns) func_180501_a(np, upd, flags & ~33);
                }
            } finally { updateDepth--; }
        }
        return true;
    }

    // removes the block; the fluid in the place (a waterlogged block's water, a fluid block's own) stays as its block
    @Override public boolean func_217377_a(BlockPos pos, boolean isMoving) { return func_180501_a(pos, func_204610_c(pos).getBlockState(), 3 | (isMoving ? 64 : 0)); }
    // breaks the block (the drops are not made here)
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return !func_175623_d(pos) && func_180501_a(pos, air(), 3); }

    // calls neighbour-changed on the six neighbours of pos
    public void func_195593_d(BlockPos pos, Block source) {
        for (Direction d : Direction.values()) func_190524_a(pos.func_177972_a(d), source, pos);
    }
    // comparator update: a changed block with comparator output, or a changed tile, tells its four side
    // neighbours through Forge's onNeighborChange
    public void func_175666_e(BlockPos pos, Block source) {
        for (Direction d : Direction.values()) {
            if (d.func_176740_k() == Direction.Axis.Y) continue;
            BlockPos np = pos.func_177972_a(d);
            func_180495_p(np).func_177230_c().onNeighborChange(func_180495_p(np), this, np, pos);
        }
    }
    public void func_190524_a(BlockPos pos, Block source, BlockPos from) {
        BlockState s = func_180495_p(pos);
        s.func_177230_c().func_220069_a(s, this, pos, source, from, false);
    }
    // client render refresh: nothing here
    public void func_225319_b(BlockPos pos, BlockState old, BlockState now) { }
    public boolean func_175660_a(PlayerEntity player, BlockPos pos) { return true; }

    // ---- tile entities ----
    @Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public void func_175690_a(BlockPos pos, TileEntity tile) {
        if (tile == null) return;
        pos = new BlockPos(pos);
        tile.func_226984_a_(this, pos);
        TileEntity old = tiles.put(pos, tile);
        if (old != null && old != tile) old.func_145843_s();
        tile.func_145829_t();
    }
    public void func_175713_t(BlockPos pos) {
        TileEntity t = tiles.remove(pos);
        if (t != null) t.func_145843_s();
        func_175666_e(pos, func_180495_p(pos).func_177230_c()); // as Forge's: the neighbours hear of it
    }

    // ---- redstone ----
    // strong power the block at pos sends out through side
    public int func_175627_a(BlockPos pos, Direction side) { BlockState s = func_180495_p(pos); return s.func_177230_c().func_176211_b(s, this, pos, side); }
    // strongest strong power arriving at pos
    public int func_175676_y(BlockPos pos) {
        int max = 0;
        for (Direction d : Direction.values()) max = Math.max(max, func_175627_a(pos.func_177972_a(d), d));
        return max;
    }
    // power the block at pos gives towards side: a full solid block passes the strong power it receives
    public int func_175651_c(BlockPos pos, Direction side) {
        BlockState s = func_180495_p(pos);
        return s.func_215686_e(this, pos) ? func_175676_y(pos) : s.func_177230_c().func_180656_a(s, this, pos, side);
    }
    public boolean func_175709_b(BlockPos pos, Direction side) { return func_175651_c(pos, side) > 0; }
    public boolean func_175640_z(BlockPos pos) {
        for (Direction d : Direction.values()) if (func_175651_c(pos.func_177972_a(d), d) > 0) return true;
        return false;
    }
    public int func_175687_A(BlockPos pos) {
        int max = 0;
        for (Direction d : Direction.values()) max = Math.max(max, func_175651_c(pos.func_177972_a(d), d));
        return max;
    }

    // ---- light, weather, rules ----
    // stand-in: the light level every open-sky position gets
    public void setLight(int level) { light = level; }
    /**
     * Sky light only: unlike the engine, light-giving blocks add nothing, and a covered position
     * gets 0.
     */
    public int func_201696_r(BlockPos pos) { return func_226660_f_(pos) ? light : 0; }
    // true unless some non-air block is stored above pos
    public boolean func_226660_f_(BlockPos pos) {
        for (Map.Entry<BlockPos, BlockState> e : states.entrySet()) {
            BlockPos p = e.getKey();
            if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() > pos.func_177956_o() && !e.getValue().func_196958_f()) return false;
        }
        return true;
    }
    /**
     * Always false; the engine reports rain where it is raining and the sky is open.
     */
    public boolean func_175727_C(BlockPos pos) { return false; }
    public GameRules func_82736_K() { return rules; }
    @Override public Random func_201674_k() { return field_73012_v; }
    public long func_82737_E() { return gameTime; }
    /**
     * A new chunk with no structure references on each call, not the world's stored chunk as in
     * the engine.
     */
    @Override public IChunk func_217348_a(int chunkX, int chunkZ, ChunkStatus status) { return new IChunk() { }; }

    // ---- recipes ----
    // one recipe manager shared by all worlds unless a world is given its own
    private static RecipeManager sharedRecipes;
    public RecipeManager func_199532_z() {
        if (recipes != null) return recipes;
        synchronized (World.class) { if (sharedRecipes == null) sharedRecipes = new RecipeManager(); return sharedRecipes; }
    }
    // stand-in: give this world its own recipe manager
    public void setRecipeManager(RecipeManager manager) { recipes = manager; }

    // ---- ticks ----
    @Override public ITickList<Block> func_205220_G_() { return blockTicks; }
    @Override public ITickList<Fluid> func_205219_F_() { return fluidTicks; }
    private void runBlockTick(BlockPos pos, Block block) {
        BlockState s = func_180495_p(pos);
        if (s.func_177230_c() == block && this instanceof net.minecraft.world.server.ServerWorld)
            block.func_225534_a_(s, (net.minecraft.world.server.ServerWorld) this, pos, field_73012_v);
    }
    // one game tick: due scheduled ticks, tickable tiles, then entities
    protected void tickWorld() {
        // Tiles run before entities and there are no random block ticks; the engine's server tick
        // runs entities first and random-ticks blocks.
        gameTime++;
        blockTicks.tick();
        fluidTicks.tick();
        for (TileEntity t : new ArrayList<>(tiles.values()))
            if (t instanceof ITickableTileEntity && !t.func_145837_r() && tiles.containsValue(t)) ((ITickableTileEntity) t).func_73660_a();
        for (Entity e : new ArrayList<>(entities)) if (!e.field_70128_L) e.func_70071_h_();
        entities.removeIf(e -> e.field_70128_L);
    }

    // ---- entities ----
    public boolean func_217376_c(Entity e) { if (!entities.contains(e)) entities.add(e); return true; }
    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(e))) out.add(e);
        return out;
    }
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { return func_175674_a(except, box, null); }
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217394_a(EntityType<T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (!e.field_70128_L && e.func_200600_R() == type && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e))) out.add((T) e);
        return out;
    }
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> cls, AxisAlignedBB box) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) if (!e.field_70128_L && cls.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) out.add(cls.cast(e));
        return out;
    }

    // ---- ray trace: steps along the ray and stops in the first non-air block (outline-less liquids only when asked) ----
    public BlockRayTraceResult func_217299_a(RayTraceContext ctx) {
        Vec3d a = ctx.func_222253_b(), b = ctx.func_222250_a();
        Vec3d dir = b.func_178788_d(a);
        double len = dir.func_72433_c();
        BlockPos last = null;
        // Samples every 0.02 and treats any non-air cell as a full cube; the engine visits each
        // cell and tests the block's shape.
        for (double t = 0; t <= len; t += 0.02) {
            Vec3d p = len == 0 ? a : a.func_178787_e(dir.func_186678_a(t / len));
            BlockPos bp = new BlockPos(MathHelper.func_76128_c(p.field_72450_a), MathHelper.func_76128_c(p.field_72448_b), MathHelper.func_76128_c(p.field_72449_c));
            if (bp.equals(last)) continue;
            BlockState s = func_180495_p(bp);
            // a liquid without an outline (water, lava) is passed through unless liquids are asked for
            boolean liquid = s.func_185904_a().func_76224_d() && s.getShape(this, bp, null).isEmpty();
            if (!s.func_196958_f() && (!liquid || ctx.fluidMode() != RayTraceContext.FluidMode.NONE))
                return new BlockRayTraceResult(p, faceEntered(bp, last), bp, false);
            last = bp;
        }
        // A miss always faces UP here; the engine gives the direction nearest the ray's.
        return BlockRayTraceResult.func_216352_a(b, Direction.UP, new BlockPos(b));
    }
    private static Direction faceEntered(BlockPos hit, BlockPos from) {
        if (from == null) return Direction.UP;
        for (Direction d : Direction.values()) if (hit.func_177972_a(d).equals(from)) return d;
        return Direction.UP;
    }

    // ---- sounds and particles: nothing here ----
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory cat, float volume, float pitch) { }
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory cat, float volume, float pitch, boolean distanceDelay) { }
    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) { }
}
