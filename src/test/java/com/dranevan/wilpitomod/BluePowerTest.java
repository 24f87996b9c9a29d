/*
 * Drives the blue energy blocks in a world that each test builds with setup. Blocks are placed by
 * using their items as a player, world ticks are advanced, and the energy each tile exposes
 * through ITileExtends is read back. A solar collector is the usual source and a battery set to
 * mode 3 the usual sink, so any energy that reaches the sink shows that the blocks between them
 * conduct. Screen tests open a block's screen with an empty hand, then sync the client container
 * before reading its tracked values or pressing its buttons.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.BlueIsolatedWire;
import com.dranevan.wilpitomod.blocks.BlueSwitch;
import com.dranevan.wilpitomod.blocks.BlueWire;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.network.BlockPacketHandler;
import com.dranevan.wilpitomod.network.MessageBlockRotate;
import com.dranevan.wilpitomod.state.properties.EnumCon2;
import com.dranevan.wilpitomod.titeentity.*;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Interact;
import standin.ModHost;

/** Job 4: blue power. Blocks are placed through their items on a stone floor at y 63; yaw 90 faces west, 270 east, 180 north. */
class BluePowerTest {
    /**
     * Both are replaced on every setup call, so each test, and each call to passed, begins with a
     * new world and a newly connected player.
     */
    ServerWorld world;
    ServerPlayerEntity player;

    /**
     * The world is made before connect because the player is joined to it; tests that need a
     * second layout call this again rather than clearing blocks.
     */
    void setup() { ModHost.load(); world = new ServerWorld(); player = ModHost.connect(world); }

    /**
     * Every block under test sits at y 64, one above the floor that place lays, so tests give only
     * x and z.
     */
    static BlockPos at(int x, int z) { return new BlockPos(x, 64, z); }

    /**
     * All Interact calls here use the main hand, so this decides what a click does; tests hold an
     * empty stack when a click should open a screen or toggle a switch rather than place.
     */
    void hold(ItemStack stack) { player.func_184611_a(Hand.MAIN_HAND, stack); }

    /**
     * Sets the floor at y 63 when its check passes and turns the player to yaw. It then uses b's
     * item on the floor's top face, so the block's own placement reads the yaw. The closing
     * assertion stops the test at once if anything other than b ends up at y 64.
     */
    void place(Block b, int x, int z, float yaw) {
        BlockPos floor = new BlockPos(x, 63, z);
        if (world.func_175623_d(floor)) world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        player.field_70177_z = yaw;
        // The item is looked up by b's registry name, so this works only for blocks whose item
        // shares that name.
        hold(new ItemStack(ForgeRegistries.ITEMS.getValue(b.getRegistryName())));
        Interact.useOn(player, Hand.MAIN_HAND, floor, Direction.UP);
        assertSame(b, world.func_180495_p(at(x, z)).func_177230_c());
    }

    /**
     * The cast is unchecked, so a tile of the wrong type fails only where the caller assigns or
     * uses it, with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    <T> T tile(int x, int z) { return (T) world.func_175625_s(at(x, z)); }

    /**
     * A position with no tile throws a NullPointerException, and one whose tile is not an
     * ITileExtends throws a ClassCastException, rather than giving 0.
     */
    int energy(int x, int z) { return ((ITileExtends) world.func_175625_s(at(x, z))).getBluetech().energy; }

    void tick(int n) { for (int i = 0; i < n; i++) world.tick(); }

    /** A battery that only takes energy (mode 3, set once its capacity is known). */
    TileEntityBlueStone sink(int x, int z) {
        place(ModBlock.BLUESTONE_BLOCK, x, z, 90);
        tick(60);
        // Callers keep this tile reference and read bluetech.energy from it later, which holds as
        // long as the block keeps its tile.
        TileEntityBlueStone s = tile(x, z);
        s.setMode(3);
        return s;
    }

    @Test
    void chainFromSolarThroughWiresAndDiodeChargesBatteryUntilDiodeTurned() {
        setup();
        // A row along x runs from the battery at 0 to the solar collector at 4, all turned west by
        // yaw 90. The diode at 1 faces west, away from the source at 4, which is the way a diode
        // passes energy in facesThatTakeAndGiveEnergy.
        place(ModBlock.BLUESTONE_BLOCK, 0, 0, 90);
        place(ModBlock.BLUE_DIODE, 1, 0, 90);
        place(ModBlock.BLUE_ISOLATED_WIRE, 2, 0, 90);
        place(ModBlock.BLUE_WIRE, 3, 0, 90);
        place(ModBlock.BLUE_SOLARCOLLECTOR, 4, 0, 90);
        // With the diode to its west and the plain wire to its east, the isolated wire links those
        // two sides.
        assertEquals(EnumCon2.WE, world.func_180495_p(at(2, 0)).func_177229_b(BlueIsolatedWire.CD));
        tick(400);
        int charged = energy(0, 0);
        // After 400 ticks the battery must hold more than 200; that reading is kept as the bound
        // for the second half.
        assertTrue(charged > 200, "battery " + charged);
        // The diode is broken and placed again facing east, so it now faces the source and blocks
        // the row.
        world.func_175655_b(at(1, 0), false);
        place(ModBlock.BLUE_DIODE, 1, 0, 270);
        tick(400);
        // The battery may keep or lose energy but must not rise above the earlier reading, while
        // the wire at x 3 must end above 300.
        assertTrue(energy(0, 0) <= charged, "battery " + energy(0, 0));
        assertTrue(energy(3, 0) > 300, "power piles up before the turned diode");
    }

    @Test
    void solarGainsOnlyFromLight13UnderOpenSky() {
        setup();
        place(ModBlock.BLUE_SOLARCOLLECTOR, 0, 0, 0);
        // At light 12 nothing is gained in 200 ticks, so 13 is the lowest level that counts.
        world.setLight(12);
        tick(200);
        assertEquals(0, energy(0, 0));
        world.setLight(13);
        tick(110);
        int e = energy(0, 0);
        // The bound is 13 * 9 = 117 after 110 ticks at light 13.
        assertTrue(e >= 13 * 9, "energy " + e);
        // A stone at y 70, above the collector, covers the sky, and 110 more ticks add nothing to
        // e.
        world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P());
        tick(110);
        assertEquals(e, energy(0, 0));
    }

    @Test
    void batteryScreenButtonSendsModeToTheTile() {
        setup();
        // The violetstone block also carries a TileEntityBlueStone, the type the tile call below
        // is assigned to.
        place(ModBlock.VIOLETSTONE_BLOCK, 0, 0, 0);
        tick(60);
        TileEntityBlueStone bat = tile(0, 0);
        // An empty hand makes the click open the battery's screen instead of placing anything.
        hold(ItemStack.field_190927_a);
        player.func_70107_b(0.5, 64, 2.5);   // within reach of the battery
        Interact.useOn(player, Hand.MAIN_HAND, at(0, 0), Direction.UP);
        assertNotNull(ScreenManager.screen);
        // Tracked values reach the client container only after this sync; index 3 then reads
        // 200000.
        ScreenManager.standinSync();
        assertEquals(200000, ScreenManager.clientContainer.standinTracked(3));
        Button button = (Button) ScreenManager.screen.getButtons().get(0);
        // Each press moves the mode one step, going 3 and 4, then wrapping to 0 and 1. The five
        // modes 0 to 4 also appear in batteryModesDecideInputOutputAndCharging.
        int[] expect = {3, 4, 0, 1};
        for (int mode : expect) {
            ScreenManager.screen.render(0, 0, 0);
            button.onPress();
            assertEquals(mode, bat.getMode());
            ScreenManager.standinSync();
        }
        player.func_70107_b(0.5, 64, 20.5);   // walked away with the screen open: out of reach, nothing changes
        button.onPress();
        // The last mode, 1, is unchanged after the press made out of reach.
        assertEquals(1, bat.getMode());
    }

    @Test
    void batteryModesDecideInputOutputAndCharging() {
        // There is one row per mode, giving whether the battery takes from the solar collector and
        // whether it gives to the sink: mode 0 does neither, 1 only gives, 2 does both, and 3 and
        // 4 only take.
        boolean[][] takesGives = {{false, false}, {false, true}, {true, true}, {true, false}, {true, false}};
        for (int mode = 0; mode < 5; mode++) {
            // setup runs inside the loop, so each mode gets a new world.
            setup();
            // The sink is at x 2, the solar collector at x 0 and the battery under test between
            // them at x 1.
            TileEntityBlueStone out = sink(2, 0);
            place(ModBlock.BLUE_SOLARCOLLECTOR, 0, 0, 0);
            place(ModBlock.BLUESTONE_BLOCK, 1, 0, 0);
            tick(60);
            TileEntityBlueStone bat = tile(1, 0);
            bat.setMode(mode);
            // 6000 in the buffer gives the battery something to pass on and to charge with; two
            // plain bluestones go into slot 0.
            bat.bluetech.energy = 6000;
            bat.func_70299_a(0, new ItemStack(ModItem.BLUESTONE, 2));
            tick(300);
            // Taking is read off the solar collector, drained below 100, and giving off the sink,
            // which gets any energy at all.
            assertEquals(takesGives[mode][0], energy(0, 0) < 100, "takes in mode " + mode);
            assertEquals(takesGives[mode][1], out.bluetech.energy > 0, "gives in mode " + mode);
            // Only mode 4 charges, turning one plain bluestone into one active bluestone in slot
            // 1; the other modes leave slot 1 empty.
            assertEquals(mode == 4 ? 1 : 0, bat.func_70301_a(1).func_190916_E(), "charged in mode " + mode);
            if (mode == 4) {
                assertSame(ModItem.ACTIVE_BLUESTONE, bat.func_70301_a(1).func_77973_b());
                // The charge drew the buffer from 6000 to below 5000.
                assertTrue(bat.bluetech.energy < 5000);
                // a state change of the battery (the rotate key over the block channel) keeps its tile
                BlockPacketHandler.CHANNEL.sendToServer(new MessageBlockRotate(world, at(1, 0), 'R'));
                assertSame(bat, world.func_175625_s(at(1, 0)));
            }
        }
    }

    @Test
    void craddleTurnsActiveStoneIntoEnergyAndPushesPlainStoneAhead() {
        setup();
        // A hopper stands one block east of the craddle, which is in front of it because yaw 270
        // turns the craddle east.
        world.func_175656_a(at(1, 0), Blocks.field_150438_bZ.func_176223_P());
        place(ModBlock.BLUE_CRADDLE, 0, 0, 270);
        tick(60);
        // An empty hand opens the craddle's screen.
        hold(ItemStack.field_190927_a);
        Interact.useOn(player, Hand.MAIN_HAND, at(0, 0), Direction.UP);
        assertNotNull(ScreenManager.screen);
        hold(new ItemStack(ModItem.ACTIVE_BLUESTONE, 2));
        // The quick move on container slot 29 carries the held stack into the craddle, as the
        // count of 2 in input slot 0 shows.
        ScreenManager.standinWindowClick(ScreenManager.clientContainer, 29, 0, ClickType.QUICK_MOVE);
        TileEntityBlueCraddle c = tile(0, 0);
        assertEquals(2, c.func_70301_a(0).func_190916_E());
        tick(60);
        // Both active bluestones are converted within 60 ticks at 5000 each: 2 * 5000 = 10000.
        assertEquals(10000, c.bluetech.energy);
        ScreenManager.standinSync();
        // After a sync, the client container's tracked value 4 shows the same energy.
        assertEquals(10000, ScreenManager.clientContainer.standinTracked(4));
        IInventory hopper = tile(1, 0);
        // The two stones leave as plain bluestone and are pushed into the hopper's first slot.
        assertSame(ModItem.BLUESTONE, hopper.func_70301_a(0).func_77973_b(), "pushed into the hopper in front");
        assertEquals(2, hopper.func_70301_a(0).func_190916_E());
        hold(new ItemStack(ModItem.VIOLETSTONE, 1));   // nothing to convert, it waits in the input slot
        ScreenManager.standinWindowClick(ScreenManager.clientContainer, 29, 0, ClickType.QUICK_MOVE);
        hold(new ItemStack(ModItem.BLUESTONE, 4));      // into the output slot, which still empties ahead
        ScreenManager.standinWindowClick(ScreenManager.clientContainer, 29, 0, ClickType.QUICK_MOVE);
        tick(30);
        // The two earlier stones plus the four put in the output slot make 6 in the hopper.
        assertEquals(6, hopper.func_70301_a(0).func_190916_E());
    }

    @Test
    void craddleConversionRules() {
        setup();
        place(ModBlock.BLUE_CRADDLE, 0, 0, 0);
        tick(60);
        TileEntityBlueCraddle c = tile(0, 0);
        // Input slot 0 accepts active bluestone and active violetstone from above, but not plain
        // bluestone; output slot 1 takes no insertion.
        assertTrue(c.func_180462_a(0, new ItemStack(ModItem.ACTIVE_BLUESTONE), Direction.UP));
        assertTrue(c.func_180462_a(0, new ItemStack(ModItem.ACTIVE_VIOLETSTONE), Direction.UP));
        assertFalse(c.func_180462_a(0, new ItemStack(ModItem.BLUESTONE), Direction.UP));
        assertFalse(c.func_180462_a(1, new ItemStack(ModItem.ACTIVE_BLUESTONE), Direction.UP));
        c.func_70299_a(0, new ItemStack(ModItem.ACTIVE_VIOLETSTONE, 1));
        tick(25);
        // One active violetstone gives 2000 and leaves a plain violetstone in output slot 1.
        assertEquals(2000, c.bluetech.energy);
        assertSame(ModItem.VIOLETSTONE, c.func_70301_a(1).func_77973_b());
        // a hopper below is shown the output slot and may take from it
        assertTrue(java.util.Arrays.stream(c.func_180463_a(Direction.DOWN)).anyMatch(i -> i == 1 && c.func_180461_b(i, c.func_70301_a(i), Direction.DOWN)));
        // the output slot holds violetstone, so active bluestone waits
        c.func_70299_a(0, new ItemStack(ModItem.ACTIVE_BLUESTONE, 1));
        tick(25);
        // Energy stays at 2000, so the active bluestone was not converted.
        assertEquals(2000, c.bluetech.energy);
        // a nearly full buffer takes no more
        c.func_70304_b(1);
        // 45001 + 5000 would pass 50000, so the stone in slot 0 stays.
        c.bluetech.energy = 45001;
        tick(25);
        assertEquals(1, c.func_70301_a(0).func_190916_E());
        // 45000 + 5000 = 50000 fits exactly: the stone is converted and slot 0 empties.
        c.bluetech.energy = 45000;
        tick(25);
        assertEquals(50000, c.bluetech.energy);
        assertTrue(c.func_70301_a(0).func_190926_b());
    }

    /** A solar collector feeds the node at x 1 from the west; the taking battery at x 2 shows what passed. */
    int passed(Block node, float yaw) {
        setup();
        // The sink comes first, so its settling ticks and mode change are done before any source
        // exists.
        TileEntityBlueStone out = sink(2, 0);
        place(node, 1, 0, yaw);
        place(ModBlock.BLUE_SOLARCOLLECTOR, 0, 0, 0);
        // Whatever reached the sink in 300 ticks is returned; the world stays as built, so callers
        // can go on using it.
        tick(300);
        return out.bluetech.energy;
    }

    @Test
    void rightClickTurnsTheSwitchOffAndOnAgain() {
        // passed leaves its world in place: a switch at x 1 facing east between the collector and
        // the sink.
        assertTrue(passed(ModBlock.BLUE_SWITCH, 270) > 0);
        // With an empty hand the click toggles the switch instead of placing.
        hold(ItemStack.field_190927_a);
        Interact.useOn(player, Hand.MAIN_HAND, at(1, 0), Direction.UP);
        assertFalse(world.func_180495_p(at(1, 0)).func_177229_b(BlueSwitch.ON));
        // 20 ticks after switching off, the sink's energy becomes the baseline that 300 more ticks
        // must not change.
        tick(20);
        int e = energy(2, 0);
        tick(300);
        assertEquals(e, energy(2, 0), "switch off");
        // A second click turns the switch on, and energy flows again.
        Interact.useOn(player, Hand.MAIN_HAND, at(1, 0), Direction.UP);
        tick(300);
        assertTrue(energy(2, 0) > e, "switch on again");
    }

    @Test
    void facesThatTakeAndGiveEnergy() {
        // A diode passes only when facing away from the source; facing it at yaw 90, or across it
        // at yaw 180, nothing reaches the sink.
        assertTrue(passed(ModBlock.BLUE_DIODE, 270) > 0, "diode facing away from the source");
        assertEquals(0, passed(ModBlock.BLUE_DIODE, 90), "diode facing the source");
        assertEquals(0, passed(ModBlock.BLUE_DIODE, 180), "diode across");
        // A switch passes along its axis in either direction, at yaw 270 or 90, but not across it
        // at 180.
        assertTrue(passed(ModBlock.BLUE_SWITCH, 270) > 0, "switch on, along its axis");
        assertTrue(passed(ModBlock.BLUE_SWITCH, 90) > 0, "switch on, along its axis turned");
        assertEquals(0, passed(ModBlock.BLUE_SWITCH, 180), "switch on, across");
        assertTrue(passed(ModBlock.BLUE_ISOLATED_WIRE, 0) > 0, "isolated wire between its two ends");
        assertTrue(passed(ModBlock.COPPER_BLOCK, 0) > 0, "copper block");
        assertTrue(passed(ModBlock.SILVER_BLOCK, 0) > 0, "silver block");
        // The tile still at x 1 is the silver block's, from the last passed call; it saves under
        // the id wilpitomod:metal_block.
        assertEquals("wilpitomod:metal_block", ((TileEntityMetalBlock) tile(1, 0)).func_189515_b(new CompoundNBT()).func_74779_i("id"));
        // an isolated wire alone (x_x) links the first neighbour that comes, then exactly two
        setup();
        place(ModBlock.BLUE_ISOLATED_WIRE, 1, 0, 0);
        // Alone it links nothing, shown as XX.
        assertEquals(EnumCon2.XX, world.func_180495_p(at(1, 0)).func_177229_b(BlueIsolatedWire.CD));
        TileEntityBlueStone out = sink(2, 0);
        place(ModBlock.BLUE_WIRE, 0, 0, 0);
        // The sink at x 2 came first and the wire at x 0 second, so the two links are east and
        // west.
        assertEquals(EnumCon2.WE, world.func_180495_p(at(1, 0)).func_177229_b(BlueIsolatedWire.CD));
        // A third neighbour, a solar collector to the north at z -1, comes after both links are
        // taken.
        place(ModBlock.BLUE_SOLARCOLLECTOR, 1, -1, 0);
        tick(300);
        assertEquals(EnumCon2.WE, world.func_180495_p(at(1, 0)).func_177229_b(BlueIsolatedWire.CD));
        assertEquals(0, out.bluetech.energy, "the third neighbour is not linked");
        BlockState wire = world.func_180495_p(at(0, 0));
        // The plain wire at x 0 connects east to the isolated wire and not west, where nothing
        // stands.
        assertTrue(wire.func_177229_b(BlueWire.EAST));
        assertFalse(wire.func_177229_b(BlueWire.WEST));
    }
}
