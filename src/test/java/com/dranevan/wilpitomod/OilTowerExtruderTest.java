/*
 * Runs the oil tower and the extruder in a server world, from item placement through ticking to
 * reading results back. Each test places a machine by using its item on stone. It fills slots
 * either directly or by shift-clicking into the open container, advances the world with `tick`,
 * then checks slot contents, counters, energy and block-state properties. `setUp` gives every test
 * a fresh world and a connected player, and loop-based tests call it again so each case starts
 * clean. `tower`, `store` and `extruder` all go through `place`, which asserts that the item was
 * consumed.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.OilTower;
import com.dranevan.wilpitomod.blocks.PressureBlock;
import com.dranevan.wilpitomod.gui.OilTowerContainer;
import com.dranevan.wilpitomod.gui.OilTowerScreen;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.titeentity.TileEntityExtruder;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTower;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTowerTop;
import com.dranevan.wilpitomod.titeentity.TileEntityWire;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Interact;
import standin.ModHost;

/** Job 8: the oil tower and the extruder, placed by their items, fed, ticked and used through their screens. */
class OilTowerExtruderTest {
    ServerWorld world;
    ServerPlayerEntity player;
    /**
     * `m` is derived from `d` and `u` from `m` by the same call; the tests treat d, m and u as the
     * tower's base, middle and top parts.
     */
    final BlockPos d = new BlockPos(0, 64, 0), m = d.func_177984_a(), u = m.func_177984_a();

    @BeforeEach
    void setUp() { ModHost.load(); world = new ServerWorld(); player = ModHost.connect(world); }

    void tick(int n) { for (int i = 0; i < n; i++) world.tick(); }
    ItemStack slot(IInventory inv, int i) { return inv.func_70301_a(i); }
    ItemStack stack(Item item, int n) { return new ItemStack(item, n); }
    /**
     * The item is compared first, with the whole stack as the message, so a wrong item shows up
     * before a misleading count mismatch.
     */
    void assertStack(Item item, int count, ItemStack s) { assertEquals(item, s.func_77973_b(), s.toString()); assertEquals(count, s.func_190916_E()); }

    /** Right-clicks the top of a stone block at `on` with one item, the player turned to `yaw` (0 faces south, 90 west). */
    void place(Item item, BlockPos on, float yaw) {
        // Writing stone first gives the click a known block to hit, whatever an earlier test or
        // helper left at `on`.
        world.func_175656_a(on, Blocks.field_150348_b.func_176223_P());
        player.field_70177_z = yaw;
        player.func_184611_a(Hand.MAIN_HAND, stack(item, 1));
        Interact.useOn(player, Hand.MAIN_HAND, on, Direction.UP);
        // A refused placement fails here instead of later, as a null or wrong-type tile entity
        // cast.
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b(), "item used up");
    }
    /**
     * The click is on the block from which `d` is derived, so the placed tower's base lands at
     * `d`, which is where the tile entity is read.
     */
    TileEntityOilTower tower() { place(ModItem.OIL_TOWER, d.func_177977_b(), 0); return (TileEntityOilTower) world.func_175625_s(d); }
    /**
     * The store's inventory is read one step from `on`, by the same call that derives `m` from
     * `d`.
     */
    IInventory store(BlockPos on) { place(ModBlock.BLUE_STORE.func_199767_j(), on, 0); return (IInventory) world.func_175625_s(on.func_177984_a()); }
    void power(BlockPos pos, boolean on) {
        // Turning off writes a different block's default state over the pressure block, so the
        // signal source is gone, not just unpowered.
        world.func_175656_a(pos, on ? ModBlock.ANDESITE_PRESS_BLK.func_176223_P().func_206870_a(PressureBlock.POWERED, true) : Blocks.field_150350_a.func_176223_P());
    }
    void shiftClick(int playerSlot, ItemStack s) {
        player.field_71071_by.func_70299_a(playerSlot, s);
        // Container slot indices for the player's inventory start 41 above the inventory index
        // (player slot 0 is slot 41, slot 1 is 42). QUICK_MOVE lets the container pick the tower
        // slot, and it needs a container already open.
        ScreenManager.standinWindowClick(ScreenManager.clientContainer, 41 + playerSlot, 0, ClickType.QUICK_MOVE);
    }

    @Test
    void towerPlacedByItemRefinesOilItemsIntoNaphthaEnergyTabsAndBitumen() {
        TileEntityOilTower t = tower();
        assertTrue(world.func_175625_s(m) instanceof TileEntityOilTowerTop);
        assertTrue(world.func_175625_s(u) instanceof TileEntityOilTowerTop);
        // The top part is told apart from the middle only by its ELEMENT property, whose name must
        // read "u".
        assertEquals("u", world.func_180495_p(u).func_177229_b(OilTower.ELEMENT).func_176610_l());
        Interact.useOn(player, Hand.MAIN_HAND, m, Direction.SOUTH); // the middle opens the base's screen
        assertSame(t, ((OilTowerContainer) ScreenManager.serverContainer).tile);
        // Coal and oil sand are routed by the shift-click alone: coal ends in the fuel slot, and
        // oil sand in the input the tower refines.
        shiftClick(0, stack(Items.field_151044_h, 2));
        shiftClick(1, stack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("wilpitomod:oil_sand_1")), 3));
        tick(810);
        assertStack(ModItem.NAPTHA, 3, slot(t, 5));
        assertStack(ModItem.ENERGYTABS, 1, slot(t, 4)); // slot 0 still holds coal, so the tab is not fed back
        assertStack(ModItem.BITUMEN, 1, slot(t, 6));
        assertEquals(0, t.bitumen, "one bitumen per 30 units");
        assertStack(Blocks.field_150354_m.func_199767_j(), 3, slot(t, 7)); // the oil sand's leftover
        // Energy rises by 3 a tick once the first 50 ticks have passed: 3 × (810 − 50) = 2280.
        assertEquals(3 * (810 - 50), t.bluetech.energy);
        assertTrue(world.func_180495_p(d).func_177229_b(OilTower.LIT));
    }

    @Test
    void fuelLeftoverMovesToOverflowAndTabsAreFedBackWhileToggleIsOn() {
        TileEntityOilTower t = tower();
        t.func_70299_a(0, stack(ModItem.OIL_BUCKET, 1));
        t.func_70299_a(3, stack(ModItem.VIOLETSTONE, 8));
        // Like the other tower tests, this allows 50 extra ticks before work is counted, matching
        // the lead subtracted in the energy check of the first test.
        tick(50 + 1001);
        // 4 violetstone cooks: 20 energy units made 6 tabs, fed into the empty fuel slot; the bucket left over
        assertStack(Items.field_151133_ar, 1, slot(t, 7));
        assertStack(ModItem.ENERGYTABS, 1, slot(t, 12)); // a tab burns now
        assertStack(ModItem.ENERGYTABS, 5, slot(t, 0));
        // The naphtha and bitumen counters keep units that have not yet become items in slots.
        assertEquals(8, t.naphta);
        assertEquals(4, t.bitumen);
    }

    @Test
    void screenToggleSwitchesEnergyTabFeedingOnTheBase() {
        TileEntityOilTower t = tower();
        player.func_70107_b(0.5, 64, 2.5);   // within reach of the tower
        Interact.useOn(player, Hand.MAIN_HAND, u, Direction.SOUTH);
        OilTowerScreen screen = (OilTowerScreen) ScreenManager.screen;
        ScreenManager.standinSync();
        // The point 130 right and 30 down from the GUI origin hits the tab-feeding toggle with the
        // left button. Clicking it again later turns feeding back on, so each click flips the
        // flag.
        screen.mouseClicked(screen.getGuiLeft() + 130, screen.getGuiTop() + 30, 0);
        assertFalse(t.useETabs);
        t.func_70299_a(0, stack(Items.field_151044_h, 1));
        t.func_70299_a(3, stack(ModItem.VIOLETSTONE, 1));
        tick(50 + 252);
        assertStack(ModItem.ENERGYTABS, 1, slot(t, 4)); // kept out of the empty fuel slot
        assertTrue(slot(t, 0).func_190926_b());
        screen.mouseClicked(screen.getGuiLeft() + 130, screen.getGuiTop() + 30, 0);
        assertTrue(t.useETabs);
    }

    @Test
    void partsPushTheirSlotsOutAndPassRedstoneOn() {
        TileEntityOilTower t = tower();
        // The store block lands one step above the stone that is clicked, so this puts it beside
        // the base.
        IInventory sd = store(d.func_177968_d().func_177977_b()); // south of the base
        world.func_175656_a(new BlockPos(1, 64, 0), Blocks.field_150348_b.func_176223_P());
        IInventory sm = store(new BlockPos(1, 64, 0)); // east of the middle
        world.func_175656_a(new BlockPos(-1, 65, 0), Blocks.field_150348_b.func_176223_P());
        IInventory su = store(new BlockPos(-1, 65, 0)); // west of the top
        assertEquals(Direction.EAST, world.func_180495_p(m).func_177229_b(OilTower.OUTFACE));
        // With feeding off, the tabs put into slot 4 stay there to be pushed instead of moving
        // into the fuel slot.
        t.useETabs = false;
        // These ticks let the parts settle before the first counted round.
        tick(60);
        IInventory[] stores = {su, sm, sd};
        Item[] items = {ModItem.ENERGYTABS, ModItem.NAPTHA, ModItem.BITUMEN};
        // Each round powers the neighbour of a different part (top, then base, then middle), to
        // show that a signal anywhere halts all three.
        BlockPos[] beside = {u.func_177974_f(), d.func_177976_e(), m.func_177968_d()};
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 3; i++) t.func_70299_a(4 + i, stack(items[i], 2));
            power(beside[round], true); // a signal on any one part stops every part
            tick(20);
            // While powered, every store still holds only earlier rounds' items: in round 1 that
            // is 2, rising to 4 once the signal is removed.
            for (int i = 0; i < 3; i++) assertEquals(2 * round, slot(stores[i], 0).func_190916_E(), "powered at " + beside[round]);
            power(beside[round], false);
            tick(20);
            for (int i = 0; i < 3; i++) assertStack(items[i], 2 * round + 2, slot(stores[i], 0)); // top: slot 4, middle: 5, base: 6
        }
    }

    @Test
    void baseOffersItsFuelSlotToHoppersAndUpperPartsShareItsEnergy() {
        TileEntityOilTower t = tower();
        ItemStack coal = stack(Items.field_151044_h, 1);
        // For each side, at least one slot offered on that side must accept coal.
        for (Direction side : new Direction[] {Direction.DOWN, Direction.EAST, Direction.NORTH}) // as a hopper inserts
            assertTrue(java.util.Arrays.stream(t.func_180463_a(side)).anyMatch(i -> t.func_180462_a(i, coal, side)), "" + side);
        assertTrue(((IInventory) world.func_175625_s(m)).func_191420_l()); // asked before the part has found its base
        // The wire lands one step from the block beside the base, next to the middle part.
        place(ModBlock.BLUE_WIRE.func_199767_j(), d.func_177976_e(), 0); // a wire west of the middle
        power(d.func_177968_d(), true);
        // Energy is set after the wire exists, so the 5000 is the whole amount the base and wire
        // can split between them.
        t.bluetech.energy = 5000;
        tick(300);
        int wire = ((TileEntityWire) world.func_175625_s(m.func_177976_e())).bluetech.energy;
        assertTrue(wire > 0);
        assertEquals(5000, t.bluetech.energy + wire); // the middle sends the base's energy, and what comes back is kept
    }

    @Test
    void breakingOnePartClearsTheOthers() {
        for (BlockPos part : new BlockPos[] {d, m, u}) {
            // A fresh world for each broken part keeps items dropped in earlier rounds out of the
            // count.
            setUp();
            TileEntityOilTower t = tower();
            t.func_70299_a(7, stack(ModItem.BITUMEN, 5));
            world.func_175655_b(part, true);
            for (BlockPos p : new BlockPos[] {d, m, u}) {
                assertTrue(world.func_175623_d(p), part + " broken, " + p + " left");
                assertNull(world.func_175625_s(p));
            }
            int dropped = 0;
            for (ItemEntity e : world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-2, 60, -2, 2, 70, 2))) dropped += e.func_92059_d().func_190916_E();
            // A total of exactly 5 means slot 7's stack dropped once, whichever part was broken,
            // and no other item entity appeared in the box.
            assertEquals(5, dropped, part + " broken");
        }
    }

    @Test
    void pusherBesideTheMiddlePartFeedsOilIntoTheTowersInput() {
        TileEntityOilTower t = tower();
        // Yaw 90 turns the player west, so the pusher faces back toward the tower.
        place(ModBlock.BLUE_PUSHER.func_199767_j(), new BlockPos(1, 64, 0), 90); // east of the middle, facing it
        ((IInventory) world.func_175625_s(new BlockPos(1, 65, 0))).func_70299_a(0, stack(ModItem.OIL_BUCKET, 1));
        tick(100);
        // An item pushed into the middle part ends in the base's input slot 3, not in any
        // inventory of its own.
        assertStack(ModItem.OIL_BUCKET, 1, t.func_70301_a(3));
    }

    @Test
    void portPrioritiesFollowInfaceAndOutface() {
        tower();
        OilTower block = (OilTower) ModBlock.OIL_TOWER;
        world.func_175656_a(new BlockPos(1, 63, 0), Blocks.field_150348_b.func_176223_P());
        // The tube and the store set INFACE and OUTFACE on the base from the sides they occupy.
        place(ModBlock.TUBE_BLACK.func_199767_j(), new BlockPos(1, 63, 0), 90); // a tube east, facing into the tower
        store(new BlockPos(0, 63, 1));
        BlockState s = world.func_180495_p(d);
        assertEquals(Direction.EAST, s.func_177229_b(OilTower.INFACE));
        assertEquals(Direction.SOUTH, s.func_177229_b(OilTower.OUTFACE));
        // The face named by INFACE or OUTFACE scores 2 for its own direction, west scores 1 both
        // ways, and the front scores 0 both ways.
        int[][] expect = {{2, 0}, {0, 2}, {1, 1}, {0, 0}}; // {in, out} east, south, west, north (front)
        Direction[] dirs = {Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.NORTH};
        for (int i = 0; i < 4; i++) {
            assertEquals(expect[i][0], block.canInputDirection(world, d, s, dirs[i]), "in " + dirs[i]);
            assertEquals(expect[i][1], block.canOutputDirection(world, d, s, dirs[i]), "out " + dirs[i]);
        }
    }

    /**
     * Naphtha goes in slot 0, the optional dye in slot 5, and energy is written straight to the
     * pool; a null dye leaves slot 5 empty.
     */
    TileEntityExtruder extruder(BlockPos on, int naphtha, Item dye, int energy) {
        place(ModItem.EXTRUDER, on, 0); // the working half on top of `on`, the output half south of it
        TileEntityExtruder e = (TileEntityExtruder) world.func_175625_s(on.func_177984_a());
        e.func_70299_a(0, stack(ModItem.NAPTHA, naphtha));
        if (dye != null) e.func_70299_a(5, stack(dye, 1));
        e.bluetech.energy = energy;
        return e;
    }

    @Test
    void extruderPlacedByItemTurnsNaphthaAndRedDyeIntoRedPlastic() {
        IInventory out = store(new BlockPos(0, 63, 2));
        // This creates a fresh Item carrying the red dye registry name; the test relies on the
        // extruder recognising the dye by that name.
        Item red = new Item(new Item.Properties()).setRegistryName("minecraft:red_dye");
        TileEntityExtruder e = extruder(new BlockPos(0, 63, 0), 6, red, 2000);
        assertTrue(world.func_175625_s(new BlockPos(0, 64, 1)) instanceof TileEntityExtruder);
        tick(650);
        // Three naphtha make one block, so 6 naphtha yield 2 red blocks from a single dye.
        assertStack(ModBlock.PLASTIC_RED.func_199767_j(), 2, slot(out, 0));
        assertTrue(slot(e, 5).func_190926_b(), "one dye used");
        assertEquals(8, e.colorcount);
    }

    @Test
    void breakingEitherExtruderHalfDropsItsItemsOnce() {
        // z = 0 breaks the working half and z = 1 breaks the output half at (0, 64, 1).
        for (int z = 0; z < 2; z++) {
            setUp();
            extruder(new BlockPos(0, 63, 0), 4, null, 0);
            world.func_175655_b(new BlockPos(0, 64, z), true);
            int dropped = 0;
            // The box reaches z = 3 so that drops from the output half are counted too.
            for (ItemEntity e : world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-2, 60, -2, 2, 70, 3))) dropped += e.func_92059_d().func_190916_E();
            assertEquals(4, dropped, "half at z=" + z);
        }
    }

    @Test
    void extruderHalvesShareOneEnergyPoolWithoutLosingAny() {
        // With no naphtha this extruder stays idle, and its 900 energy must not leak into the
        // neighbouring machine.
        TileEntityExtruder idle = extruder(new BlockPos(4, 63, 0), 0, null, 900);
        TileEntityExtruder e = extruder(new BlockPos(0, 63, 0), 9, null, 900);
        tick(1000);
        assertEquals(900, idle.bluetech.energy);
        assertStack(ModBlock.PLASTIC_CLEAR.func_199767_j(), 3, slot(e, 8));   // 250 energy a block
        // 900 − 3 × 250 = 150 remains after three blocks.
        assertEquals(150, e.bluetech.energy);
    }

    @Test
    void extruderMakesClearPlasticWithoutDyeAndWaitsForNaphthaAndEnergy() {
        // Coal in the dye slot tests how a non-dye item there is handled.
        TileEntityExtruder clear = extruder(new BlockPos(0, 63, 0), 3, Items.field_151044_h, 2000);
        TileEntityExtruder fewNaphtha = extruder(new BlockPos(4, 63, 0), 2, null, 2000);
        TileEntityExtruder fewEnergy = extruder(new BlockPos(8, 63, 0), 3, null, 249);
        tick(400);
        assertStack(Items.field_151044_h, 1, slot(clear, 8)); // not a dye: moved out of the dye slot
        assertStack(ModBlock.PLASTIC_CLEAR.func_199767_j(), 1, slot(clear, 9));
        // One clear block costs 250 from 2000, leaving 1750.
        assertEquals(1750, clear.bluetech.energy);
        // Neither stalled machine may start work or put anything into its output slots 8 and 14.
        for (TileEntityExtruder e : new TileEntityExtruder[] {fewNaphtha, fewEnergy}) {
            assertEquals(0, e.worktime);
            assertTrue(slot(e, 8).func_190926_b() && slot(e, 14).func_190926_b());
        }
        // With 2 naphtha, one short of the 3 needed, the counter keeps the amount; `fewEnergy` is
        // likewise one energy short of 250.
        assertEquals(2, fewNaphtha.naphtacount);
        assertEquals(3, fewEnergy.naphtacount);
        assertEquals(249, fewEnergy.bluetech.energy);
    }
}
