/*
 * Drives the mod's item-moving blocks in a ServerWorld built by ModHost. Each test first calls
 * setUp, or sorterRig, which calls it. Blocks are put down through their items with place, so
 * their own placement logic picks facings and tube bends. Items are written straight into
 * inventories, the world is ticked, and count tallies what arrived. Tiles that use energy get 1000
 * written to their bluetech field before ticking. Rotation keys go through key, which aims the
 * client's hit result at a block, so tests move the player within reach first.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.*;
import com.dranevan.wilpitomod.state.properties.ConDir;
import com.dranevan.wilpitomod.titeentity.*;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Interact;
import standin.ModHost;

/** Job 6: tubes, pusher, extractor, sorter, stacker and store moving items between inventories. */
class LogisticsTest {
    /**
     * One chest block shared by every test; chest() sets its default state at a position and
     * returns the tile entity there as an inventory.
     */
    static final Block CHEST = new ChestBlock(Block.Properties.func_200945_a(Material.field_151575_d));
    ServerWorld world;
    ServerPlayerEntity player;

    /**
     * A name without a namespace is taken as the mod's own, so item("ruby") looks up
     * wilpitomod:ruby while "minecraft:coal" is used as given.
     */
    static Item item(String n) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(n.contains(":") ? n : "wilpitomod:" + n)); }
    static ItemStack st(String n, int c) { return new ItemStack(item(n), c); }
    /**
     * Every rig sits at height 1, one above the stone that place lays at height 0; at(3, 1) means
     * x 3, z 1.
     */
    static BlockPos at(int x, int z) { return new BlockPos(x, 1, z); }
    /**
     * The cast targets whatever type the caller assigns to, so a wrong target fails with a
     * ClassCastException at the call site rather than here.
     */
    @SuppressWarnings("unchecked") <T> T tile(BlockPos p) { return (T) world.func_175625_s(p); }
    void tick(int n) { for (int i = 0; i < n; i++) world.tick(); }

    /**
     * Not annotated with BeforeEach, so each test must call it (directly or through sorterRig);
     * JUnit makes a new instance per test, and without this call world and player stay null.
     */
    void setUp() {
        ModHost.load();
        world = new ServerWorld();
        player = ModHost.connect(world);
        // The player starts at z 9.5, away from the rigs near the origin; tests that press keys
        // move it closer first.
        player.func_70107_b(0.5, 1, 9.5);
    }

    /** Places a block through its item on the stone under pos, the player looking toward look. */
    BlockState place(String name, BlockPos pos, Direction look) {
        // Stone goes under pos only where that spot is air, so an existing floor is kept and the
        // item always has a solid top face to be used on.
        if (world.func_175623_d(pos.func_177977_b())) world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        player.field_70125_A = 0;
        // Yaw per look direction: south 0, west 90, north 180, and any other value, east here,
        // -90; blocks that face by the player's look read this.
        player.field_70177_z = look == Direction.SOUTH ? 0 : look == Direction.WEST ? 90 : look == Direction.NORTH ? 180 : -90;
        // A fresh one-item stack replaces whatever the hand held, so each placement is independent
        // of earlier ones.
        player.func_184611_a(Hand.MAIN_HAND, st(name, 1));
        // Using the top face of the block below puts the new block at pos itself; the returned
        // state is read afterwards, so it includes any facing or bend chosen from the neighbours.
        Interact.useOn(player, Hand.MAIN_HAND, pos.func_177977_b(), Direction.UP);
        return world.func_180495_p(pos);
    }

    IInventory chest(BlockPos pos) { world.func_175656_a(pos, CHEST.func_176223_P()); return tile(pos); }

    static int count(IInventory inv, String n) { return count(inv, item(n)); }
    /**
     * Items are compared by identity, so stacks that differ only in NBT, such as damage or a
     * custom name, are summed together.
     */
    static int count(IInventory inv, Item it) {
        int c = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) if (inv.func_70301_a(i).func_77973_b() == it) c += inv.func_70301_a(i).func_190916_E();
        return c;
    }

    void key(int key, BlockPos pos) {
        // Points the client's hit result at the top centre of pos, so key handlers that act on the
        // looked-at block find this one.
        Minecraft.func_71410_x().field_71476_x = new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, 2, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_PRESS, 0));
    }

    @Test
    void tubeLineCarriesThePushersLoadRoundABendIntoAChest() {
        setUp();
        // The chest sits south of the tube end at (3,0), so the black tube must bend from its
        // western input toward it.
        IInventory dst = chest(at(3, 1));
        place("blue_pusher", at(1, 0), Direction.EAST);
        place("tube_iron", at(2, 0), Direction.EAST);
        assertEquals("w_s", place("tube_black", at(3, 0), Direction.EAST).func_177229_b(Tube.CONDIR).toString());
        // An empty hand makes the next use open the pusher's screen instead of placing an item.
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // Slot 20 of the player's inventory; with the pusher still empty, the first filled slot
        // the container shows is expected to hold these six.
        player.field_71071_by.func_70299_a(20, st("copper_ingot", 6));
        Interact.useOn(player, Hand.MAIN_HAND, at(1, 0), Direction.UP);
        Slot from = ScreenManager.clientContainer.field_75151_b.stream().filter(Slot::func_75216_d).findFirst().get();
        // A QUICK_MOVE (shift) click on that slot moves the stack into the pusher, which the count
        // on the pusher's tile then confirms.
        ScreenManager.standinWindowClick(ScreenManager.clientContainer, from.field_75222_d, 0, ClickType.QUICK_MOVE);
        ScreenManager.standinClose();
        assertEquals(6, count(tile(at(1, 0)), "copper_ingot"));
        tick(150);
        assertEquals(6, count(dst, "copper_ingot"));
        // After delivery the bent tube must hold nothing, so no ingot was left stuck at the bend.
        assertTrue(((IInventory) tile(at(3, 0))).func_191420_l());
    }

    @Test
    void tubeLineLaidPieceByPieceDeliversOnceItsOutputComes() {
        setUp();
        place("blue_pusher", at(0, 0), Direction.EAST);
        place("tube_iron", at(1, 0), Direction.EAST);
        // With only one tube and nothing beyond it, the three sapphires have nowhere to go during
        // the first 100 ticks.
        IInventory pusher = tile(at(0, 0));
        pusher.func_70299_a(0, st("sapphire", 3));
        tick(100);
        // A second tube extends the line, still without a destination, for another 100 ticks.
        place("tube_iron", at(2, 0), Direction.EAST);
        tick(100);
        IInventory dst = chest(at(2, 1));   // beside the last tube, which turns its output to it
        assertEquals("w_s", world.func_180495_p(at(2, 0)).func_177229_b(Tube.CONDIR).toString());
        tick(150);
        // All three arrive once the chest is there, so nothing was lost while the line was
        // open-ended.
        assertEquals(3, count(dst, "sapphire"));
    }

    @Test
    void extractorEmptiesAChestOutOfItsOutface() {
        setUp();
        // Source chest west of the extractor, destination chest east of it.
        IInventory src = chest(at(-1, 0)), dst = chest(at(1, 0));
        // Items sit in slots 3 and 7 rather than slot 0, so the extractor has to scan past empty
        // slots.
        src.func_70299_a(3, st("copper_ingot", 3));
        src.func_70299_a(7, st("ruby", 2));
        BlockState s = place("blue_extractor", at(0, 0), Direction.EAST);
        // Placed by a player looking east, the extractor's FACING points west, toward the source
        // chest, while it sends items east.
        assertEquals(Direction.WEST, s.func_177229_b(BlueExtractor.FACING));
        TileEntityBlueExtractor ex = tile(at(0, 0));
        ex.bluetech.energy = 1000;
        tick(200);
        assertTrue(src.func_191420_l());
        assertEquals(3, count(dst, "copper_ingot"));
        assertEquals(2, count(dst, "ruby"));
        // Energy below 1000 shows that moving items used some.
        assertTrue(ex.bluetech.energy < 1000);
        player.func_70107_b(0.5, 1, 3.5);   // within reach of the extractor
        for (int i = 0; i < 3; i++) key(GLFW.GLFW_KEY_R, at(0, 0));   // west -> down -> north -> (east is OUTFACE) up
        assertEquals(Direction.UP, world.func_180495_p(at(0, 0)).func_177229_b(BlueExtractor.FACING));
    }

    TileEntityBlueSorter sorter;
    IInventory front, out;

    /** chest (1,0) on FACING east, chest (0,-1) on OUTFACE north, a pusher behind feeding it. */
    void sorterRig() {
        setUp();
        front = chest(at(1, 0));
        out = chest(at(0, -1));
        place("blue_pusher", at(-1, 0), Direction.EAST);
        BlockState s = place("blue_sorter", at(0, 0), Direction.EAST);
        // OUTFACE turns north, toward the out chest, when the sorter is placed looking east.
        assertEquals(Direction.NORTH, s.func_177229_b(BlueSorter.OUTFACE));
        sorter = tile(at(0, 0));
        sorter.bluetech.energy = 1000;
        // Energy is set, then 60 ticks pass before any test adds items.
        tick(60);
    }

    /** Sends one item through the sorter and says whether it went out of OUTFACE. */
    boolean sortsOut(ItemStack sample, int mode, ItemStack stack) {
        // Slot 1 holds the sample and slot 0 the item being sorted; the mode is set before the
        // item goes in.
        sorter.func_70299_a(1, sample);
        sorter.setSortMode(mode);
        Item it = stack.func_77973_b();
        // Counting by Item lets the before and after difference show the stack's arrival even for
        // swords that differ only in damage.
        int before = count(out, it);
        sorter.func_70299_a(0, stack);
        tick(6);
        // Six ticks must clear slot 0 one way or the other; if the item stays, the assert fails
        // instead of returning false.
        assertTrue(sorter.func_70301_a(0).func_190926_b());
        // Only the out chest is checked; anything not counted here is taken to have gone to the
        // front chest.
        return count(out, it) > before;
    }

    @Test
    void sorterSendsSampleMatchesToOutfaceAndTheRestToFacing() {
        sorterRig();
        IInventory pusher = tile(at(-1, 0));
        pusher.func_70299_a(0, st("copper_ingot", 1));
        tick(10);
        assertEquals(1, count(sorter, "copper_ingot"));   // the first item becomes the sample
        pusher.func_70299_a(0, st("copper_ingot", 3));
        pusher.func_70299_a(1, st("ruby", 2));
        // Three more ingots and two rubies go through in 120 ticks: matches to out, the rest to
        // front.
        tick(120);
        assertEquals(3, count(out, "copper_ingot"));
        assertEquals(2, count(front, "ruby"));
        // At least 10 energy was spent on these items.
        assertTrue(sorter.bluetech.energy <= 1000 - 10);
    }

    @Test
    void sorterModesItemOilGroupTabAndMod() {
        sorterRig();
        // Three separate stacks, so each one carries its own damage value.
        ItemStack worn = st("copper_sword", 1), sword = st("copper_sword", 1), broken = st("copper_sword", 1);
        int max = item("copper_sword").func_77612_l();
        // worn gets one eighth of the sword's maximum damage and broken three quarters; in mode 0
        // the undamaged sample matches the worn one but not the broken one.
        worn.func_196082_o().func_74768_a("Damage", max / 8);
        broken.func_196082_o().func_74768_a("Damage", max * 3 / 4);
        assertTrue(sortsOut(st("copper_ingot", 1), 0, st("copper_ingot", 1)));
        assertFalse(sortsOut(st("copper_ingot", 1), 0, st("silver_ingot", 1)));
        assertTrue(sortsOut(sword, 0, worn));
        assertFalse(sortsOut(sword, 0, broken));
        // Mode 1 matches oil_wool_black_2 against an oil_wool_black sample but not oil_wool_blue.
        assertTrue(sortsOut(st("oil_wool_black", 1), 1, st("oil_wool_black_2", 1)));
        assertFalse(sortsOut(st("oil_wool_black", 1), 1, st("oil_wool_blue", 1)));
        assertTrue(sortsOut(st("copper_ingot", 1), 2, st("silver_ingot", 1)));   // tags/items/ingots.json
        assertFalse(sortsOut(st("copper_ingot", 1), 2, st("ruby", 1)));          // gems.json
        assertTrue(sortsOut(st("ruby", 1), 2, st("sapphire", 1)));
        assertTrue(sortsOut(st("copper_ingot", 1), 5, st("silver_ingot", 1)));   // both on the materials tab
        assertFalse(sortsOut(st("copper_ingot", 1), 5, st("copper_sword", 1)));
        // Mode 6 matches a ruby against a copper ingot sample but not vanilla coal.
        assertTrue(sortsOut(st("copper_ingot", 1), 6, st("ruby", 1)));
        assertFalse(sortsOut(st("copper_ingot", 1), 6, st("minecraft:coal", 1)));
        // Slot 2 holds a second sample, which the next check uses.
        sorter.func_70299_a(2, st("silver_ingot", 1));
        assertTrue(sortsOut(st("minecraft:coal", 1), 20, st("copper_ingot", 1)));  // the second sample, by group
    }

    @Test
    void splitterSendsAOfEachCycleToFacingAndBToOutface() {
        sorterRig();
        sorter.isSplitter = true;
        sorter.setSplitMode(3);   // "1:3"
        // Six rubies go straight into slots 0 to 5, then two more follow: eight in all.
        for (int i = 0; i < 6; i++) sorter.func_70299_a(i, st("ruby", 1));
        tick(30);
        for (int i = 0; i < 2; i++) sorter.func_70299_a(i, st("ruby", 1));
        tick(30);
        // With 1:3, a cycle is four items, one to FACING and three to OUTFACE; eight rubies make
        // two whole cycles, giving 2 in front and 6 out.
        assertEquals(2, count(front, "ruby"));   // two whole cycles, whatever the count it started from
        assertEquals(6, count(out, "ruby"));
    }

    @Test
    void sorterTurnedToItsOnlyChestKeepsOutfaceOffFacing() {
        setUp();
        // The only chest is north of the sorter.
        chest(at(0, -1));
        BlockState s = place("blue_sorter", at(0, 0), Direction.EAST);
        // Although placed looking east, FACING goes to the one chest, north, and OUTFACE takes
        // east instead.
        assertEquals(Direction.NORTH, s.func_177229_b(BlueSorter.FACING));
        assertEquals(Direction.EAST, s.func_177229_b(BlueSorter.OUTFACE));
        player.func_70107_b(0.5, 1, 3.5);   // within reach of the sorter
        key(GLFW.GLFW_KEY_R, at(0, 0));   // north -> east is OUTFACE's axis, so on to up
        assertEquals(Direction.UP, world.func_180495_p(at(0, 0)).func_177229_b(BlueSorter.FACING));
    }

    @Test
    void tubeTakesFromAHopperAboveFeedingIt() {
        setUp();
        chest(at(1, 0));
        // A hopper directly above the tube, pointing down into it.
        world.func_175656_a(at(0, 0).func_177984_a(), Blocks.field_150438_bZ.func_176223_P().func_206870_a(HopperBlock.field_176430_a, Direction.DOWN));
        // The tube takes the hopper above as its input and the chest to the east as its output.
        assertEquals("u_e", place("tube_iron", at(0, 0), Direction.EAST).func_177229_b(Tube.CONDIR).toString());
    }

    @Test
    void sorterScreenButtonsReachTheServerTile() {
        sorterRig();
        player.func_70107_b(0.5, 1, 3.5);   // within reach of the sorter
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // An empty-handed use on the sorter opens its screen.
        Interact.useOn(player, Hand.MAIN_HAND, at(0, 0), Direction.UP);
        // The sync comes before the render so the tracked modes reach the client screen.
        ScreenManager.standinSync();
        ScreenManager.screen.render(0, 0, 0);   // the labels follow the tracked modes, which arrive after init
        java.util.List<Widget> b = ScreenManager.screen.getButtons();
        ScreenManager.screen.mouseClicked(b.get(2).x + 1, b.get(2).y + 1, 0);   // filter 1: mode 2 -> 3
        ScreenManager.standinSync();
        ScreenManager.screen.render(0, 0, 0);
        ScreenManager.screen.mouseClicked(b.get(3).x + 1, b.get(3).y + 1, 0);   // filter 2: mode 0 -> 1
        // 13 is the sort mode the server tile must hold once filter 1 is at mode 3 and filter 2 at
        // mode 1, so both clicks reached it.
        assertEquals(13, sorter.getSortMode());
        ((Button) b.get(0)).onPress();   // filter -> splitter
        assertTrue(sorter.isSplitter);
        ScreenManager.standinSync();
        ((Button) b.get(1)).onPress();   // split ratio 0:1 -> 1:1
        assertEquals("1:1", sorter.getSplitterMode());
        // Closes the screen opened by the earlier use.
        ScreenManager.standinClose();
    }

    @Test
    void stackerCompressesNineOfEachShippedRecipeAndPassesWhatHasNone() {
        setUp();
        IInventory dst = chest(at(2, 0));
        // The pusher west of the stacker feeds it, and the stacker sends its output east to the
        // chest.
        place("blue_stacker", at(1, 0), Direction.EAST);
        place("blue_pusher", at(0, 0), Direction.EAST);
        TileEntityBlueStacker stacker = tile(at(1, 0));
        IInventory pusher = tile(at(0, 0));
        String[] made = {"copper_ingot", "silver_ingot", "ruby", "sapphire", "crystal", "bluestone", "violetstone"};
        for (String m : made) {
            // Energy is topped up to 1000 each round, so what earlier rounds used cannot stall a
            // later one.
            stacker.bluetech.energy = 1000;
            pusher.func_70299_a(0, st(m, 9));
            // Block names come from material names: copper_ingot gives copper_block, ruby gives
            // ruby_block.
            String block = m.replace("_ingot", "") + "_block";
            // Ticks one at a time, for at most 600, stopping as soon as a block appears.
            for (int t = 0; t < 600 && count(dst, block) == 0; t++) tick(1);
            assertEquals(1, count(dst, block), m);
            // None of the nine source items may reach the chest uncompressed; the message names
            // the material that failed.
            assertEquals(0, count(dst, m), m);
        }
        pusher.func_70299_a(0, st("copper_sword", 1));
        tick(150);
        // A sword matches none of these recipes and passes through unchanged.
        assertEquals(1, count(dst, "copper_sword"));
    }

    @Test
    void storeEmptiesIntoTheChestItFaces() {
        setUp();
        IInventory dst = chest(at(1, 0));
        place("blue_store", at(0, 0), Direction.EAST);
        IInventory store = tile(at(0, 0));
        // Slots 26 and 2: the store has at least 27 slots, and both stacks must leave.
        store.func_70299_a(26, st("silver_ingot", 4));
        store.func_70299_a(2, st("ruby", 1));
        tick(120);
        assertTrue(store.func_191420_l());
        assertEquals(4, count(dst, "silver_ingot"));
        assertEquals(1, count(dst, "ruby"));
    }

    @Test
    void tubeBendsTurnWithTheKeysAndMaterialsDiffer() {
        setUp();
        // Chests east and south of the tube spot, and a downward hopper north of it at (1,-1).
        IInventory east = chest(at(2, 0)), south = chest(at(1, 1));
        world.func_175656_a(at(1, -1), Blocks.field_150438_bZ.func_176223_P().func_206870_a(HopperBlock.field_176430_a, Direction.DOWN));
        place("blue_pusher", at(0, 0), Direction.EAST);
        BlockPos t = at(1, 0);
        // Even with the hopper beside it, the gold tube placed looking east runs from the pusher
        // on the west to the chest on the east.
        assertEquals(ConDir.getConDir("w_e"), place("tube_gold", t, Direction.EAST).func_177229_b(Tube.CONDIR));
        // Placing the tube does not turn the hopper to face up.
        assertNotEquals(Direction.UP, world.func_180495_p(at(1, -1)).func_177229_b(HopperBlock.field_176430_a));
        IInventory pusher = tile(at(0, 0));
        pusher.func_70299_a(0, st("ruby", 2));
        tick(80);
        assertEquals(2, count(east, "ruby"));
        player.func_70107_b(1.5, 1, 3.5);   // within reach of the tube
        key(GLFW.GLFW_KEY_O, t);                                   // output east -> south
        assertEquals("w_s", world.func_180495_p(t).func_177229_b(Tube.CONDIR).toString());
        pusher.func_70299_a(0, st("sapphire", 2));
        tick(40);
        assertEquals(2, count(south, "sapphire"));
        // After the turn, nothing new reaches the east chest.
        assertEquals(0, count(east, "sapphire"));
        for (int i = 0; i < 3; i++) key(GLFW.GLFW_KEY_R, t);   // input west -> north -> east -> onto the output
        // After the third press, the expected state is s_n, not an input on the same side as the
        // output.
        assertEquals("s_n", world.func_180495_p(t).func_177229_b(Tube.CONDIR).toString());
        key(GLFW.GLFW_KEY_O, t);
        key(GLFW.GLFW_KEY_O, t);                                   // north -> east -> (south is the input) down
        assertEquals("s_d", world.func_180495_p(t).func_177229_b(Tube.CONDIR).toString());
        // A gold tube carries a bluetech object; the red tube placed next carries none.
        assertNotNull(((TileEntityTube) tile(t)).bluetech);
        place("tube_red", at(5, 5), Direction.EAST);
        assertNull(((TileEntityTube) tile(at(5, 5))).bluetech);
        // The red tube burns for 200 ticks as fuel, while the silver one is not fuel.
        assertEquals(200, ForgeHooks.getBurnTime(st("tube_red", 1)));
        assertEquals(0, ForgeHooks.getBurnTime(st("tube_silver", 1)));
    }

    /** An entity with an inventory (as a chest minecart is). */
    static class Cart extends Entity implements IInventory {
        /**
         * Three slots, each starting empty; the inventory methods below read and write this array
         * directly.
         */
        final ItemStack[] inv = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
        /**
         * No entity type is passed to the Entity constructor.
         */
        Cart(ServerWorld w) { super(null, w); }
        public int func_70302_i_() { return 3; }
        /**
         * True only when all three slots are empty.
         */
        public boolean func_191420_l() { return java.util.Arrays.stream(inv).allMatch(ItemStack::func_190926_b); }
        public ItemStack func_70301_a(int i) { return inv[i]; }
        /**
         * Splits c items off the stack in slot i and returns them.
         */
        public ItemStack func_70298_a(int i, int c) { return inv[i].func_77979_a(c); }
        public ItemStack func_70304_b(int i) { ItemStack s = inv[i]; inv[i] = ItemStack.field_190927_a; return s; }
        public void func_70299_a(int i, ItemStack s) { inv[i] = s; }
        public void func_70296_d() { }
        public boolean func_70300_a(PlayerEntity p) { return true; }
        public void func_174888_l() { java.util.Arrays.fill(inv, ItemStack.field_190927_a); }
    }

    @Test
    void extractorPullsLooseItemsPlayersMainInventoryAndInventoryEntities() {
        setUp();
        place("blue_extractor", at(0, 0), Direction.EAST);   // nothing on either side: keeps what it pulls, rescanning
        TileEntityBlueExtractor ex = tile(at(0, 0));
        ex.bluetech.energy = 1000;
        tick(60);
        // A loose stack of three rubies just west of the extractor.
        ItemEntity loose = new ItemEntity(world, -0.5, 1.1, 0.5, st("ruby", 3));
        world.func_217376_c(loose);
        tick(80);
        assertEquals(3, count(ex, "ruby"));
        // The picked-up item entity is no longer alive.
        assertFalse(loose.func_70089_S());
        // Stone at (-1,0,0) gives the player ground to stand on west of the extractor.
        world.func_175656_a(new BlockPos(-1, 0, 0), Blocks.field_150348_b.func_176223_P());
        // The player is added to the world so the extractor can find it among entities.
        world.func_217376_c(player);
        player.func_70107_b(-0.5, 1, 0.3);
        player.field_71071_by.func_70299_a(30, st("silver_ingot", 5));
        tick(80);
        assertEquals(5, count(ex, "silver_ingot"));
        // The player moves out of range so its inventory is not drained again.
        player.func_70107_b(0.5, 1, 9.5);
        for (int i = 2; i < 5; i++) ex.func_70299_a(i, st("crystal", 1));   // every slot now taken
        ItemEntity stuck = new ItemEntity(world, -0.5, 1.1, 0.5, st("sapphire", 1));
        world.func_217376_c(stuck);
        Cart cart = new Cart(world);
        cart.func_70107_b(-0.5, 1, 0.5);
        cart.func_70299_a(0, st("silver_ingot", 2));
        cart.func_70299_a(2, st("ruby", 1));
        world.func_217376_c(cart);
        tick(80);
        // The cart's two silver and one ruby join the existing stacks: 5 + 2 = 7 and 3 + 1 = 4.
        assertEquals(7, count(ex, "silver_ingot"));
        assertEquals(4, count(ex, "ruby"));
        // The emptied cart is no longer alive.
        assertFalse(cart.func_70089_S());
        // The sapphire matches no stack and finds no free slot, so it stays on the ground.
        assertTrue(stuck.func_70089_S());
    }

    @Test
    void extractorTakesWhatTheTouchingSideOffersAndKeepsTaggedStacksApart() {
        setUp();
        world.func_175656_a(at(0, 0).func_177977_b(), Blocks.field_150348_b.func_176223_P());
        player.field_70125_A = 90;   // looking down: the extractor faces up
        player.func_184611_a(Hand.MAIN_HAND, st("blue_extractor", 1));
        // Used with pitch 90 on the top of the stone below, as set just before.
        Interact.useOn(player, Hand.MAIN_HAND, at(0, 0).func_177977_b(), Direction.UP);
        assertEquals(Direction.UP, world.func_180495_p(at(0, 0)).func_177229_b(BlueExtractor.FACING));
        // A furnace directly above the upward-facing extractor.
        world.func_175656_a(at(0, 0).func_177984_a(), Blocks.field_150460_al.func_176223_P());
        IInventory furnace = tile(at(0, 0).func_177984_a());
        furnace.func_70299_a(0, st("ruby", 2));            // input, offered on the furnace's top
        furnace.func_70299_a(2, st("copper_ingot", 3));    // output, offered on its bottom
        TileEntityBlueExtractor ex = tile(at(0, 0));
        ex.bluetech.energy = 1000;
        tick(80);
        assertEquals(3, count(ex, "copper_ingot"));
        // Only the output slot on the bottom side is taken; the two rubies in the input slot stay.
        assertEquals(2, count(furnace, "ruby"));
        ItemStack named = st("copper_ingot", 1);
        // A copper ingot given a Name tag, placed in the furnace's output slot.
        named.func_196082_o().func_74778_a("Name", "x");
        furnace.func_70299_a(2, named);
        tick(60);
        assertEquals(3, ex.func_70301_a(0).func_190916_E());
        // The named ingot gets its own slot 1, and slot 0 stays at 3 instead of merging to 4.
        assertEquals(1, ex.func_70301_a(1).func_190916_E());
    }

    @Test
    void pusherAndTubeFillAChestPastItsFirstSlotKeepingTagsApart() {
        setUp();
        IInventory dst = chest(at(1, 0));
        // Slot 0 of the chest already holds one plain ingot.
        dst.func_70299_a(0, st("copper_ingot", 1));
        place("blue_pusher", at(0, 0), Direction.EAST);
        ItemStack named = st("copper_ingot", 1);
        named.func_196082_o().func_74778_a("Name", "x");
        ((IInventory) tile(at(0, 0))).func_70299_a(0, named);
        tick(80);
        // Slot 0 stays at one, so the named ingot landed in another slot; count, which ignores
        // NBT, sees both.
        assertEquals(1, dst.func_70301_a(0).func_190916_E());
        assertEquals(2, count(dst, "copper_ingot"));
        // captureItem, given the chest and a loose ruby entity, reports true and the ruby lands in
        // the chest.
        assertTrue(TileEntityTube.captureItem(dst, new ItemEntity(world, 1.5, 1.1, 3.5, st("ruby", 1))));
        assertEquals(1, count(dst, "ruby"));
    }

    @Test
    void stackerKeepsGridItemsUntilAnInputHasRoomForThem() {
        setUp();
        IInventory dst = chest(at(2, 0));
        place("blue_stacker", at(1, 0), Direction.EAST);
        TileEntityBlueStacker stacker = tile(at(1, 0));
        stacker.bluetech.energy = 1000;
        stacker.func_70299_a(5, st("copper_ingot", 1));   // left in the grid
        // Slots 0 to 4 each hold a full 64-stack of silver.
        for (int i = 0; i < 5; i++) stacker.func_70299_a(i, st("silver_ingot", 64));
        tick(200);
        // After 200 ticks the copper is still inside, with no input free to take it.
        assertEquals(1, count(stacker, "copper_ingot"));
        // Emptying slot 4 frees an input.
        stacker.func_70304_b(4);
        tick(300);
        assertEquals(1, count(stacker, "copper_ingot"));
        // Silver blocks reached the chest, while the copper is still inside the stacker.
        assertTrue(count(dst, "silver_block") > 0);
    }
}
