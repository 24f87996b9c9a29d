/*
 * Exercises the oil blocks and items in a fresh ServerWorld per test. A few helpers do the setup:
 * floor and well lay stone, useDownOn has the player right-click a block's top from straight above
 * and returns what is left in hand, and level and total read oil levels, counting any non-oil
 * block as 0. Long tick runs check only totals or bounds, because spreading draws at random. Other
 * tests call OilHelper or a block's random tick directly, with a Random whose nextInt always
 * returns 0, to pin a single outcome. setUp also resets DranevanMod's static clientInOil and
 * serverAir, which the player tests change.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.ModFireBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.blocks.OilIn;
import com.dranevan.wilpitomod.util.OilHelper;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Interact;
import standin.ModHost;

/** Job 7: the oil fluid, springs, oil-soaked blocks, bucket, foil, fire and the player in oil. */
class OilTest {
    /**
     * The well cell at height 1, over a floor at height 0.
     */
    static final BlockPos O = new BlockPos(0, 1, 0);
    /**
     * The four horizontal directions only.
     */
    static final Direction[] H = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};
    static final Block STONE = Blocks.field_150348_b;
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeEach
    void setUp() {
        ModHost.load();
        world = new ServerWorld();
        player = ModHost.connect(world);
        // These statics live in DranevanMod, so without this reset one test's values would carry
        // into the next.
        DranevanMod.clientInOil = false;
        DranevanMod.serverAir.clear();
    }

    static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("wilpitomod:" + name)); }
    static BlockPos p(int x, int y, int z) { return new BlockPos(x, y, z); }
    void set(BlockPos pos, Block b) { world.func_175656_a(pos, b.func_176223_P()); }
    BlockState at(BlockPos pos) { return world.func_180495_p(pos); }
    void ticks(int n) { for (int i = 0; i < n; i++) world.tick(); }
    /**
     * A square of side 2r + 1 at height y; r 4 gives 9 by 9.
     */
    void floor(int y, int r, Block b) { for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) set(p(x, y, z), b); }
    // stone floor at y 0 with a one-block well at O
    void well() { floor(0, 4, STONE); for (Direction d : H) set(O.func_177972_a(d), STONE); }
    // a well two deep filled with full oil by pouring the oil item twice
    void deepOilWell() {
        well();
        for (Direction d : H) set(O.func_177984_a().func_177972_a(d), STONE);
        // The first pour, on the floor's top, fills O; the second, used on that oil, goes into the
        // walled cell above, giving two full layers.
        useDownOn(p(0, 0, 0), new ItemStack(item("oil")));
        useDownOn(O, new ItemStack(item("oil")));
    }
    // the player stands above pos looking straight down at it and right-clicks its top with stack
    ItemStack useDownOn(BlockPos pos, ItemStack stack) {
        player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
        // Pitch 90 is straight down, which items that act on the looked-at block read.
        player.field_70125_A = 90;
        player.func_184611_a(Hand.MAIN_HAND, stack);
        Interact.useOn(player, Hand.MAIN_HAND, pos, Direction.UP);
        // Returns the hand after use, so callers can check whether the stack was used up or turned
        // into another item.
        return player.func_184586_b(Hand.MAIN_HAND);
    }
    /**
     * Any block other than oil, including soaked blocks, counts as level 0.
     */
    int level(BlockPos pos) { BlockState s = at(pos); return s.func_177230_c() == ModBlock.OIL ? s.func_177229_b(Oil.LEVEL) : 0; }
    int total(int y, int r) {
        int t = 0;
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) t += level(p(x, y, z));
        return t;
    }
    int count(Item it) {
        int n = 0;
        // Scans player inventory indices 0 to 40 inclusive.
        for (int i = 0; i <= 40; i++) if (player.field_71071_by.func_70301_a(i).func_77973_b() == it) n += player.field_71071_by.func_70301_a(i).func_190916_E();
        return n;
    }

    @Test
    void fullOilPouredOnAStoneFloorSpreadsKeepingItsEightLevels() {
        floor(0, 7, STONE);
        // Pouring full oil uses up the item.
        assertTrue(useDownOn(p(0, 0, 0), new ItemStack(item("oil"))).func_190926_b());
        assertEquals(8, level(O));
        ticks(4000);
        // After 4000 ticks the eight levels are spread over height 1 within radius 7 with none
        // lost, and O keeps at most 2.
        assertEquals(8, total(1, 7));
        assertTrue(level(O) <= 2);
    }

    @Test
    void springInStoneFeedsOilAndTurnsToOilWhenUncovered() {
        floor(0, 2, STONE);
        // Walls two high around O, so oil from the spring can only stack upward.
        for (Direction d : H) { set(O.func_177972_a(d), STONE); set(O.func_177984_a().func_177972_a(d), STONE); }
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_spring")));
        assertSame(ModBlock.OIL_SPRING, at(O).func_177230_c());
        // 120 forced random ticks, each followed by 5 world ticks.
        for (int i = 0; i < 120; i++) { world.randomTick(O); ticks(5); }
        assertSame(ModBlock.OIL_SPRING, at(O).func_177230_c());
        // While covered, the spring stays a spring and builds at least three levels above itself.
        assertTrue(level(O.func_177984_a()) >= 3);
        // Removing the side walls at O uncovers the spring; one more random tick turns it into
        // full oil.
        for (Direction d : H) set(O.func_177972_a(d), Blocks.field_150350_a);
        world.randomTick(O);
        assertEquals(8, level(O));
    }

    @Test
    void soakedWoolLeaksItsOilAndDropsItsLevelItem() {
        floor(0, 5, STONE);
        assertTrue(useDownOn(p(0, 0, 0), new ItemStack(item("oil_wool_red"))).func_190926_b());
        // The placed wool starts at level 4.
        assertEquals(4, at(O).func_177229_b(OilIn.LEVEL));
        ticks(1000);
        // It sheds to a random side, so how far it gets depends on the draws; the first shed always
        // finds a free side, and what it sheds stays as oil on the floor.
        assertSame(ModBlock.OIL_WOOL_RED, at(O).func_177230_c());
        int left = at(O).func_177229_b(OilIn.LEVEL);
        assertTrue(left < 4);
        // What the wool shed sits on the floor as oil: 4 minus what is left, e.g. 3 left means 1
        // on the floor.
        assertEquals(4 - left, total(1, 5));
        // Breaks the wool with drops at O.
        Block.func_220075_c(at(O), world, O);
        // The drop's name carries the remaining level, e.g. 2 left gives oil_wool_red_2.
        assertSame(item("oil_wool_red_" + left), world.func_217357_a(ItemEntity.class, new AxisAlignedBB(O)).get(0).func_92059_d().func_77973_b());
        useDownOn(p(3, 0, 3), new ItemStack(item("oil_wool_red_2")));
        // Placing a level item back gives that level, here 2.
        assertEquals(2, at(p(3, 1, 3)).func_177229_b(OilIn.LEVEL));
    }

    @Test
    void oilBucketRaisesOilALevelOrPlacesNewOilBesideTheFace() {
        well();
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_5")));
        assertEquals(5, level(O));
        // The bucket adds one level, 5 to 6, and leaves an empty bucket in hand.
        assertSame(Items.field_151133_ar, useDownOn(O, new ItemStack(item("oil_bucket"))).func_77973_b());
        assertEquals(6, level(O));
        assertTrue(useDownOn(O, new ItemStack(item("oil_1"))).func_190926_b());   // an oil item poured in is used up
        assertEquals(7, level(O));
        player.field_70125_A = -90;                                          // looking at the sky: nothing is poured
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("oil_bucket")));
        Interact.use(player, Hand.MAIN_HAND);
        assertSame(item("oil_bucket"), player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
        assertSame(Items.field_151133_ar, useDownOn(p(3, 0, 3), new ItemStack(item("oil_bucket"))).func_77973_b());
        // Used on a bare floor, the bucket places new oil at level 1 above the clicked face.
        assertEquals(1, level(p(3, 1, 3)));
        ItemStack bucket = new ItemStack(item("oil_bucket"));
        // As fuel the oil bucket burns 1000 ticks, and its container item is the empty bucket.
        assertEquals(1000, ForgeHooks.getBurnTime(bucket));
        assertSame(Items.field_151133_ar, bucket.func_77973_b().getContainerItem(bucket).func_77973_b());
    }

    @Test
    void emptyBucketTakesOneLevelAndBecomesAnOilBucket() {
        well();
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_2")));
        // Each scoop takes one level and yields an oil bucket: 2 becomes 1, then air.
        assertSame(item("oil_bucket"), useDownOn(O, new ItemStack(Items.field_151133_ar)).func_77973_b());
        assertEquals(1, level(O));
        assertSame(item("oil_bucket"), useDownOn(O, new ItemStack(Items.field_151133_ar)).func_77973_b());
        assertTrue(at(O).func_196958_f());
    }

    @Test
    void foilTakesOilAsItsLevelItemTakesWaterAndDropsOnLava() {
        well();
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_5")));
        // One foil of the four takes all five levels, leaving 3 foils and an oil_5 item in the
        // inventory.
        assertEquals(3, useDownOn(O, new ItemStack(item("oilfoil"), 4)).func_190916_E());
        assertTrue(at(O).func_196958_f());
        assertEquals(1, count(item("oil_5")));
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_5")));
        useDownOn(O, new ItemStack(item("oil_3")));
        // 5 + 3 = 8, a full block, so the next foil collects the plain oil item.
        assertEquals(8, level(O));
        useDownOn(O, new ItemStack(item("oilfoil"), 4));
        assertTrue(at(O).func_196958_f());
        assertEquals(1, count(item("oil")));
        set(O, Blocks.field_150355_j);
        // Clears the inventory so the water check below sees only what water gives.
        player.field_71071_by.func_174888_l();
        assertEquals(4, useDownOn(O, new ItemStack(item("oilfoil"), 4)).func_190916_E(), "no foil used on water");
        assertTrue(at(O).func_196958_f());
        assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b(), "water gives no item");
        set(O, Blocks.field_150353_l);
        // On lava one foil is used, the lava stays, and a foil item is dropped above it.
        assertEquals(3, useDownOn(O, new ItemStack(item("oilfoil"), 4)).func_190916_E());
        assertSame(Blocks.field_150353_l, at(O).func_177230_c());
        assertSame(item("oilfoil"), world.func_217357_a(ItemEntity.class, new AxisAlignedBB(O.func_177984_a())).get(0).func_92059_d().func_77973_b());
    }

    @Test
    void fireOnOilTakesItsLevelAndBurnsItDown() {
        well();
        // Oil at level 3, with fire set above it.
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_3")));
        set(O.func_177984_a(), Blocks.field_150480_ab);
        ticks(120);
        // After 120 ticks the fire carries the oil's level, 3.
        assertEquals(3, at(O.func_177984_a()).func_177229_b(ModFireBlock.LEVEL));
        int lastLevel = 3;
        // Up to 100 rounds of 50 ticks, ending as soon as O is no longer oil.
        for (int i = 0; i < 100 && at(O).func_177230_c() == ModBlock.OIL; i++) {
            ticks(50);
            if (level(O) > 0) {
                // The oil level only falls, and the fire's level follows it each round.
                assertTrue(level(O) <= lastLevel);
                lastLevel = level(O);
                assertEquals(lastLevel, at(O.func_177984_a()).func_177229_b(ModFireBlock.LEVEL));
            }
        }
        // Burnt out, the oil cell becomes fire and the fire above is gone.
        assertSame(ModBlock.MOD_FIRE_BLOCK, at(O).func_177230_c());
        assertTrue(at(O.func_177984_a()).func_196958_f());
    }

    @Test
    void fallingOilFillsOilBelowToEightAndASoakedBlockBurnsOutLeavingItsBase() {
        well();
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_5")));
        // A level-3 oil block at O + 3, and a falling entity of the same state at height 4.
        BlockState three = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, 3);
        world.func_175656_a(O.func_177981_b(3), three);
        world.func_217376_c(new FallingBlockEntity(world, 0.5, 4, 0.5, three));
        ticks(40);
        // The falling three levels fill the oil below: 5 + 3 = 8.
        assertEquals(8, level(O));
        assertTrue(at(O.func_177984_a()).func_196958_f());
        BlockPos w = p(3, 1, 3);
        // Red oil wool at level 1 with an aged fire block above it.
        world.func_175656_a(w, ModBlock.OIL_WOOL_RED.func_176223_P().func_206870_a(OilIn.LEVEL, 1));
        world.func_175656_a(w.func_177984_a(), ModBlock.MOD_FIRE_BLOCK.func_176223_P().func_206870_a(ModFireBlock.field_176543_a, 15));
        // A Random whose nextInt always returns 0 pins one outcome of the fire's tick.
        ModBlock.MOD_FIRE_BLOCK.func_225534_a_(at(w.func_177984_a()), world, w.func_177984_a(), new Random() { @Override public int nextInt(int bound) { return 0; } });
        // The burned-out wool becomes its base block, and the fire stays above.
        assertSame(OilIn.baseBlock(ModBlock.OIL_WOOL_RED), at(w).func_177230_c());
        assertSame(ModBlock.MOD_FIRE_BLOCK, at(w.func_177984_a()).func_177230_c());
    }

    @Test
    void sandFallingIntoOilSoaksItUpAndLandsAsOilSand() {
        well();
        // Oil at level 2 in the well, with sand three blocks above it.
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_2")));
        set(O.func_177981_b(3), Blocks.field_150354_m);
        ticks(60);
        assertSame(ModBlock.OIL_SAND, at(O).func_177230_c());
        // The sand lands as oil sand holding the 2 levels it soaked.
        assertEquals(2, at(O).func_177229_b(OilIn.LEVEL));
        // Nothing is left in the column above.
        for (int y = 1; y <= 3; y++) assertTrue(at(O.func_177981_b(y)).func_196958_f());
    }

    @Test
    void playerWithEyesInOilLosesAirThenHealthAndClearsOnLeaving() {
        deepOilWell();
        assertEquals(8, level(O.func_177984_a()));
        // The client-side player, separate from the server player used for placing.
        PlayerEntity me = Minecraft.func_71410_x().field_71439_g;
        me.func_70107_b(0.5, 1, 0.5);
        for (int i = 0; i < 300; i++) me.func_70071_h_();
        // 300 ticks in oil empty the air to 0, yet health is still 20.
        assertEquals(0, me.func_70086_ai());
        assertEquals(20.0F, me.func_110143_aJ());
        // A HELMET overlay event is posted before the next ticks.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(0, RenderGameOverlayEvent.ElementType.HELMET));
        for (int i = 0; i < 40; i++) me.func_70071_h_();
        // The next 40 ticks cost 4 health: 20 falls to 16.
        assertEquals(16.0F, me.func_110143_aJ());
        assertTrue(DranevanMod.clientInOil);
        // At height 3 the player is above the oil; one tick clears the flag, and no health
        // returns.
        me.func_70107_b(0.5, 3, 0.5);
        me.func_70071_h_();
        assertFalse(DranevanMod.clientInOil);
        assertEquals(16.0F, me.func_110143_aJ());
    }

    @Test
    void eachPlayerInOilDrownsWhileAnotherStandsOutside() {
        deepOilWell();
        PlayerEntity me = Minecraft.func_71410_x().field_71439_g;
        // A third player, placed on the floor at (3.5, 1, 3.5) beside the well.
        ServerPlayerEntity other = new ServerPlayerEntity(world);
        me.func_70107_b(0.5, 1, 0.5);
        player.func_70107_b(0.5, 1, 0.5);
        other.func_70107_b(3.5, 1, 3.5);
        // 330 ticks for each of the three players; the two in the oil end at 18, the one outside
        // at 20.
        for (int i = 0; i < 330; i++) { me.func_70071_h_(); player.func_70071_h_(); other.func_70071_h_(); }
        assertEquals(18.0F, me.func_110143_aJ());
        assertEquals(18.0F, player.func_110143_aJ());
        assertEquals(20.0F, other.func_110143_aJ());
    }

    @Test
    void flowRulesPreferDropsAndLowerNeighbours() {
        floor(0, 10, STONE);
        // sideways: into air (level-1)*16, into oil or a soaked block by the level gap, a wool to soak level*16,
        // stone blocked
        world.func_175656_a(p(1, 1, 0), ModBlock.OIL_WOOL_WHITE.func_176223_P().func_206870_a(OilIn.LEVEL, 2));
        world.func_175656_a(p(-1, 1, 0), ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, 4));
        set(p(0, 1, 1), Blocks.field_196556_aL);
        set(p(0, 1, -1), STONE);
        // Level 5 toward the wool at level 2 scores (5 - 2) × 16 = 48.
        assertEquals(48, OilHelper.checkflowOilTo(world, O, Direction.EAST, 5));
        // Toward the level-4 oil, level 6 scores 16 but level 5 gets -1.
        assertEquals(16, OilHelper.checkflowOilTo(world, O, Direction.WEST, 6));
        assertEquals(-1, OilHelper.checkflowOilTo(world, O, Direction.WEST, 5));
        // Level 5 into the unsoaked wool scores 5 × 16 = 80.
        assertEquals(80, OilHelper.checkflowOilTo(world, O, Direction.SOUTH, 5));
        assertEquals(-1, OilHelper.checkflowOilTo(world, O, Direction.NORTH, 5));
        // At (3,1,3) east is air, so level 5 scores (5 - 1) × 16 = 64.
        assertEquals(64, OilHelper.checkflowOilTo(world, p(3, 1, 3), Direction.EAST, 5));
        // down: air or unfilled oil 64, a soakable block 16, stone blocked
        assertEquals(64, OilHelper.checkflowOilTo(world, p(-1, 2, 0), Direction.DOWN, 5));
        assertEquals(16, OilHelper.checkflowOilTo(world, p(0, 2, 1), Direction.DOWN, 5));
        assertEquals(-1, OilHelper.checkflowOilTo(world, p(3, 1, 3), Direction.DOWN, 5));
        // a neighbour with a drop below it scores 64; no way out gives null, level 1 on a flat floor UP
        set(p(5, 0, 5), Blocks.field_150350_a);
        // The east neighbour (5,1,5) has air below it, so it scores 64.
        assertEquals(64, OilHelper.getFlowPriority(world, p(4, 1, 5), 3, Direction.EAST, 4));
        for (Direction d : H) set(p(-3, 1, 3).func_177972_a(d), STONE);
        // Stone on all four sides and below gives null.
        assertNull(OilHelper.getFlowDirection(world, p(-3, 1, 3), 3, new Random()));
        // Level 1 alone on flat stone gives UP.
        assertEquals(Direction.UP, OilHelper.getFlowDirection(world, p(-5, 1, -5), 1, new Random()));
        // moving: sideways one level into oil (one lower only with pushprio), a soakable block takes one level,
        // down into oil up to full, into air the whole amount
        assertEquals(0, OilHelper.flowOilTo(world, p(-2, 1, 0), Direction.EAST, 5, 1, false));
        assertEquals(1, OilHelper.flowOilTo(world, p(-2, 1, 0), Direction.EAST, 5, 1, true));
        assertEquals(5, level(p(-1, 1, 0)));
        // Level 8 into 5 moves one level without pushprio, bringing the neighbour to 6.
        assertEquals(1, OilHelper.flowOilTo(world, p(-2, 1, 0), Direction.EAST, 8, 1, false));
        // Of 5 levels offered from above, the neighbour at 6 takes 2 to reach 8.
        assertEquals(2, OilHelper.flowOilTo(world, p(-1, 2, 0), Direction.DOWN, 5, 5, false));
        assertEquals(8, level(p(-1, 1, 0)));
        // The wool south of O takes one level and becomes soaked at level 1.
        assertEquals(1, OilHelper.flowOilTo(world, O, Direction.SOUTH, 5, 1, true));
        assertEquals(1, at(p(0, 1, 1)).func_177229_b(OilIn.LEVEL));
        // Oil at level 3 offering up to 8 into air below moves all 3 it has.
        assertEquals(3, OilHelper.flowOilTo(world, p(5, 1, 5), Direction.DOWN, 3, 8, false));
        assertEquals(3, level(p(5, 0, 5)));
        // oil received by waterlogged oil keeps its water
        BlockState wet = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, 2).func_206870_a(Oil.WATERLOGGED, true).func_206870_a(Oil.FLOWUP, 4).func_206870_a(Oil.WATERLEVEL, 2);
        world.func_175656_a(p(-5, 1, 5), wet);
        assertEquals(1, OilHelper.reciveOil(world, p(-5, 1, 5), 1));
        // The whole state must equal wet with LEVEL raised from 2 to 3; WATERLOGGED, FLOWUP and
        // WATERLEVEL stay as they were.
        assertSame(wet.func_206870_a(Oil.LEVEL, 3), at(p(-5, 1, 5)));
    }

    @Test
    void oilOnWaterFloatsUpAndThinsOnOpenWater() {
        // Stone at heights -1 and 0 out to radius 7, then water at height 0 out to radius 6,
        // leaving a stone rim.
        floor(-1, 7, STONE);
        floor(0, 7, STONE);
        floor(0, 6, Blocks.field_150355_j);   // a still pool: its water takes no oil back down
        useDownOn(p(0, 0, 0), new ItemStack(item("oil")));
        // The full oil takes the water cell at (0,0,0).
        assertEquals(8, level(p(0, 0, 0)));
        ticks(3000);
        // After 3000 ticks the water is back and no oil is left at height 0.
        assertSame(Blocks.field_150355_j, at(p(0, 0, 0)).func_177230_c());
        assertEquals(0, total(0, 7));
        // where it drifts on the surface is drawn at random, and oil held up over open water may thin
        assertTrue(total(1, 7) > 0 && total(1, 7) <= 8);
        // oil that cannot go on its way over five blocks of open water loses a level (3 ticks in 100)
        BlockPos pos = p(-4, 1, -4);
        set(pos.func_177974_f(), STONE);
        // Oil at level 4 facing east, with stone blocking it on that side.
        world.func_175656_a(pos, ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, 4).func_206870_a(Oil.FACING, Direction.EAST));
        Random low = new Random() { @Override public int nextInt(int bound) { return 0; } };
        ModBlock.OIL.func_225534_a_(at(pos), world, pos, low);
        // The pinned random tick costs one level: 4 becomes 3.
        assertEquals(3, level(pos));
    }

    @Test
    void soakedBlockTurnsLavaToStoneAndWaterWithTwoAboveToOil() {
        floor(0, 3, STONE);
        set(p(0, 1, -1), Blocks.field_150353_l);
        set(p(-1, 1, 0), Blocks.field_150355_j);
        // Lava north of O, a single water block west, and a water column three high to the east.
        for (int y = 1; y <= 3; y++) set(p(1, y, 0), Blocks.field_150355_j);
        useDownOn(p(0, 0, 0), new ItemStack(item("oil_cobblestone_1")));
        // The cobblestone item places a soaked block at level 1.
        assertEquals(1, at(O).func_177229_b(OilIn.LEVEL));
        ticks(300);
        assertSame(STONE, at(p(0, 1, -1)).func_177230_c());
        assertSame(Blocks.field_150355_j, at(p(-1, 1, 0)).func_177230_c());
        // Only the water with two more above it becomes oil, taking the single level.
        assertEquals(1, level(p(1, 1, 0)));
        // Having given away its level, the block is back to plain cobblestone.
        assertSame(Blocks.field_150347_e, at(O).func_177230_c());
    }

    @Test
    void respirationKeepsAirWithItsChanceAndNoAirRefillsOnEntering() {
        deepOilWell();
        PlayerEntity me = Minecraft.func_71410_x().field_71439_g;
        CompoundNBT ench = new CompoundNBT();
        ench.func_74778_a("id", "minecraft:respiration");
        ench.func_74768_a("lvl", 3);
        ListNBT list = new ListNBT();
        list.add(ench);
        // A copper helmet in slot 39, given respiration level 3 through its enchantment list.
        me.field_71071_by.func_70299_a(39, new ItemStack(item("copper_helmet")));
        me.field_71071_by.func_70301_a(39).func_196082_o().func_218657_a("Enchantments", list);
        // Air is set to 0 before the player steps into the oil.
        me.func_70050_g(0);
        me.func_70107_b(0.5, 1, 0.5);
        DranevanMod.rand.setSeed(1);   // the chance is drawn from the mod's own Random: seeded, the count is fixed
        for (int i = 0; i < 200; i++) me.func_70071_h_();
        // The assertion holds only if air was restored on entering and then drained by 20 to 100
        // over 200 ticks; with the seed fixed, the result does not vary.
        int lost = 300 - me.func_70086_ai();
        assertTrue(lost > 20 && lost < 100, "lost " + lost);
    }
}
