/*
 * Checks building blocks, items, fuel and the rotate keys in a world that setUp rebuilds before
 * each test. ModHost loads the mod, a player is connected at z -3.5, and a 9 by 9 stone floor is
 * laid at y 63 around the origin. Most blocks are placed by using their registered item on the top
 * face of the target, so each block's own placement picks facing and shape from the player's yaw
 * and pitch. Key tests aim the client's crosshair at a block, post a key event on the Forge bus
 * and read the world afterwards.
 */
package com.dranevan.wilpitomod;

import static org.junit.jupiter.api.Assertions.*;

import com.dranevan.wilpitomod.blocks.*;
import com.dranevan.wilpitomod.handler.KeyBindings;
import com.dranevan.wilpitomod.item.ModArmorMaterial;
import com.dranevan.wilpitomod.item.ModItemTier;
import com.dranevan.wilpitomod.network.BlockPacketHandler;
import com.dranevan.wilpitomod.state.properties.*;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.*;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.properties.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Interact;
import standin.ModHost;

/** Jobs 2, 3 and 10: building blocks, items and fuel, and the rotate keys, in the mod as ModHost loads it. */
class BuildingBlocksTest {
    static final Direction N = Direction.NORTH, S = Direction.SOUTH, E = Direction.EAST, W = Direction.WEST, U = Direction.UP, D = Direction.DOWN;
    static final int R = 82, O = 79, PRESS = 1, RELEASE = 0;   // GLFW key codes and actions
    /**
     * P is the origin at y 64, just above the floor. PN, PS, PW and PU are its north, south, west
     * and upper neighbours, which shapeWith uses as behind, front and right of a block facing
     * south.
     */
    static final BlockPos P = new BlockPos(0, 64, 0), PN = P.func_177978_c(), PS = P.func_177968_d(), PW = P.func_177976_e(), PU = P.func_177984_a();
    /**
     * These are reassigned by every setUp, including the calls some tests make partway through to
     * start over.
     */
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeEach
    void setUp() {
        ModHost.load();
        world = new ServerWorld();
        player = ModHost.connect(world);
        // The player stands north of the origin, near the blocks under test and far from z 20,
        // where the rotate test puts a block out of reach.
        player.func_70107_b(0.5, 64, -3.5);
        // x and z each run from -4 to 4, giving 81 stone blocks, so placement at y 64 within that
        // square has a floor to sit on.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) set(pos(x, 63, z), Blocks.field_150348_b.func_176223_P());
    }

    static BlockPos pos(int x, int y, int z) { return new BlockPos(x, y, z); }
    /**
     * Both look up names in the wilpitomod namespace of the Forge registries.
     */
    static Item item(String n) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("wilpitomod", n)); }
    static Block block(String n) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("wilpitomod", n)); }
    /**
     * Only the given direction property is set; every other property keeps the block's default.
     */
    static BlockState facing(String b, DirectionProperty prop, Direction d) { return block(b).func_176223_P().func_206870_a(prop, d); }
    void set(BlockPos p, BlockState s) { world.func_175656_a(p, s); }
    BlockState at(BlockPos p) { return world.func_180495_p(p); }
    <T extends Comparable<T>> T at(BlockPos p, IProperty<T> prop) { return at(p).func_177229_b(prop); }
    /**
     * Gives the burn time Forge reports for a one-item stack, which the tests expect to be 0 for
     * items that are not fuel.
     */
    int burn(Item it) { return ForgeHooks.getBurnTime(new ItemStack(it)); }

    /** Right-click with the item on a face of p, the player looking along yaw and pitch. */
    ActionResultType use(Item it, BlockPos p, Direction face, float yaw, float pitch) {
        // Yaw and pitch are set before the click because placement reads the player's look; the
        // stack of 4 replaces whatever was held in the main hand.
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(it, 4));
        return Interact.useOn(player, Hand.MAIN_HAND, p, face);
    }
    /** Places the item into the air at p (a replaceable block is itself the place) and returns the new state. */
    BlockState place(String it, BlockPos p, float yaw, float pitch) { use(item(it), p, U, yaw, pitch); return at(p); }

    /** A key as the client sees it: the crosshair on the top face of p, the key event on the Forge bus. */
    void key(int key, int action, BlockPos p) {
        // The hit point is the centre of p's top face, p plus 0.5, 1 and 0.5, matching the UP face
        // of the trace.
        Vec3d hit = new Vec3d(p.func_177958_n() + 0.5, p.func_177956_o() + 1.0, p.func_177952_p() + 0.5);
        Minecraft.func_71410_x().field_71476_x = new BlockRayTraceResult(hit, U, p, false);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, action, 0));
    }
    /**
     * The press form every key test uses, except where a release is being checked.
     */
    void key(int key, BlockPos p) { key(key, PRESS, p); }

    @Test
    void balustradesJoinHoldWaterAndWoodenOnesBurn() {
        // With yaw 0 the balustrade faces south and, with no neighbours, is straight.
        assertEquals(Shape3D.STRAIGHT, place("stone_balustrade", P, 0, 0).func_177229_b(BlockBalustrade.SHAPE3D));
        assertEquals(S, at(P, BlockBalustrade.FACING));
        place("stone_balustrade", PN, 270, 0);            // behind it, facing east: the rail turns inward
        assertEquals(Shape3D.INNER_LEFT, at(P, BlockBalustrade.SHAPE3D));

        // Water is set at (3, 64, 3), and the oak balustrade is used on the floor below it, so it
        // goes into the water and becomes waterlogged.
        BlockPos wet = pos(3, 64, 3);
        set(wet, Blocks.field_150355_j.func_176223_P());
        use(item("oak_balustrade"), wet.func_177977_b(), U, 0, 0);
        assertTrue(at(wet, BlockBalustrade.WATERLOGGED));
        // Picking up the fluid through IBucketPickupHandler returns water and clears WATERLOGGED,
        // leaving the balustrade in place.
        assertSame(Fluids.field_204546_a, ((IBucketPickupHandler) at(wet).func_177230_c()).func_204508_a(world, wet, at(wet)));
        assertFalse(at(wet, BlockBalustrade.WATERLOGGED));
        assertEquals(300, burn(item("oak_balustrade")));                  // and burn in a furnace, unlike stone ones
    }

    /** The shape of a block b placed facing south by its item, with b's facing the given ways behind (north), in front (south), right (west). */
    <T extends Comparable<T>> T shapeWith(String b, DirectionProperty f, IProperty<T> shape, Direction behind, Direction front, Direction right) {
        // Calling setUp here rebuilds the world, so each shape case starts from the bare floor and
        // a test may call this many times in a row.
        setUp();
        Direction[] ds = {behind, front, right};
        BlockPos[] ps = {PN, PS, PW};
        // A null direction leaves that neighbour out.
        for (int i = 0; i < 3; i++) if (ds[i] != null) set(ps[i], facing(b, f, ds[i]));
        // Placed with yaw 0, the new block faces south; the shape is read straight from the placed
        // state.
        return place(b, P, 0, 0).func_177229_b(shape);
    }
    Shape3D balustradeWith(Direction behind, Direction front, Direction right) {
        return shapeWith("stone_balustrade", BlockBalustrade.FACING, BlockBalustrade.SHAPE3D, behind, front, right);
    }
    ShapeRoof roofWith(Direction behind, Direction front, Direction right) { return shapeWith("stone_roof", Roof.FACING, Roof.SHAPE, behind, front, right); }

    @Test
    void balustradeShapeRules() {
        DirectionProperty f = BlockBalustrade.FACING;
        String b = "stone_balustrade";
        // With the block behind facing west the corner is INNER_RIGHT, and facing east it is
        // INNER_LEFT as shown above; a neighbour in front gives the outer corners.
        assertEquals(Shape3D.INNER_RIGHT, balustradeWith(W, null, null));
        assertEquals(Shape3D.OUTER_LEFT, balustradeWith(null, E, null));
        assertEquals(Shape3D.OUTER_RIGHT, balustradeWith(null, W, null));
        assertEquals(Shape3D.STRAIGHT, balustradeWith(null, E, S), "a rail going on to the right");
        // A neighbour behind facing up or down gives the sloped forms STRAIGHT_UP and
        // STRAIGHT_DOWN.
        assertEquals(Shape3D.STRAIGHT_UP, balustradeWith(U, null, null));
        assertEquals(Shape3D.STRAIGHT_DOWN, balustradeWith(D, null, null));
        setUp();                                                          // up from the block behind, even on a corner
        set(PN.func_177976_e(), facing(b, f, U));
        assertEquals(Shape3D.STRAIGHT_UP, place(b, PN, 270, 0).func_177229_b(BlockBalustrade.SHAPE3D));
        // P then has an east-facing neighbour behind it, which makes an inner left corner as
        // above, and because PN rises, P becomes INNER_LEFT_UP.
        assertEquals(Shape3D.INNER_LEFT_UP, place(b, P, 0, 0).func_177229_b(BlockBalustrade.SHAPE3D));
        setUp();
        set(PN, facing(b, f, E));
        // Pitch -90 makes the balustrade face up, and an up-facing one stays STRAIGHT even with an
        // east-facing neighbour behind it.
        assertEquals(Shape3D.STRAIGHT, place(b, P, 0, -90).func_177229_b(BlockBalustrade.SHAPE3D), "facing up never joins");
        assertEquals(U, at(P, f));
    }

    @Test
    void roofsMakeARidgeAndTheRoofItemContinuesTheSlope() {
        // PN faces south and PS faces north, so their slopes meet across P.
        place("copper_roof", PN, 0, 0);                                   // facing south
        place("copper_roof", PS, 180, 0);                  // facing north
        ItemStack held = new ItemStack(item("copper_roof"), 4);
        player.field_70177_z = 0;
        player.func_184611_a(Hand.MAIN_HAND, held);
        // Using the item on PN's top places a roof one up and one along PN's south facing: (0, 64,
        // -1) to (0, 65, -1) to (0, 65, 0), which is PU. The two slopes under it give it the ridge
        // shape TOP.
        assertEquals(ActionResultType.SUCCESS, Interact.useOn(player, Hand.MAIN_HAND, PN, U)); // on its top: one up, one along
        assertEquals(ShapeRoof.TOP, at(PU, Roof.SHAPE));
        assertEquals(S, at(PU, Roof.FACING));
        // One of the four held roofs was used.
        assertEquals(3, held.func_190916_E());

        // A lone south-facing roof sits one block above the floor at (3, 65, 0).
        BlockPos c = pos(3, 65, 0);
        set(c, facing("copper_roof", Roof.FACING, S));
        assertEquals(ActionResultType.SUCCESS, use(item("copper_roof"), c, D, 0, 0));         // on the underside: one down, one back
        // Used on the underside, the new roof goes one down and one back against the south facing:
        // (3, 64, 0), then (3, 64, -1). It has the plain default state facing south.
        assertEquals(facing("copper_roof", Roof.FACING, S), at(c.func_177977_b().func_177978_c()));

        set(PN.func_177978_c(), facing("copper_roof", Roof.FACING, E));   // it turns into a corner: the ridge stays
        // A north neighbour facing east turns PN into an inner left corner, while PU keeps TOP.
        assertEquals(ShapeRoof.INNER_LEFT, at(PN, Roof.SHAPE));
        assertEquals(ShapeRoof.TOP, at(PU, Roof.SHAPE));
        // Breaking PN takes one of the two slopes from under PU, which goes back to STRAIGHT.
        world.func_175655_b(PN, false);                                   // it is broken: the ridge goes
        assertEquals(ShapeRoof.STRAIGHT, at(PU, Roof.SHAPE));
    }

    @Test
    void roofShapeRules() {
        // No neighbours give STRAIGHT, as does a neighbour behind facing the same way, south.
        assertEquals(ShapeRoof.STRAIGHT, roofWith(null, null, null));
        assertEquals(ShapeRoof.INNER_LEFT, roofWith(E, null, null));
        assertEquals(ShapeRoof.INNER_RIGHT, roofWith(W, null, null));
        assertEquals(ShapeRoof.OUTER_LEFT, roofWith(null, E, null));
        assertEquals(ShapeRoof.OUTER_RIGHT, roofWith(null, W, null));
        assertEquals(ShapeRoof.STRAIGHT, roofWith(null, E, S), "a roof going on to the right");
        assertEquals(ShapeRoof.STRAIGHT, roofWith(S, null, null));
        setUp();                                                          // not facing along the roof: placed as any block
        set(P, facing("stone_roof", Roof.FACING, S));
        use(item("stone_roof"), P, U, 180, 0);
        assertEquals(facing("stone_roof", Roof.FACING, N), at(PU));
    }

    @Test
    void innerRoofCornersTakeTheirOwnOutlineAndRoofShapesHaveNoUpOrDown() {
        roofWith(null, null, null);
        // The outline of the straight roof is kept as text to compare with the corner's.
        String straight = at(P).getShape(world, P, null).toString();
        assertEquals(ShapeRoof.INNER_LEFT, roofWith(E, null, null));
        assertNotEquals(straight, at(P).getShape(world, P, null).toString());
        // Every ShapeRoof value returns itself from setUd for an empty, up or down argument, so
        // roofs have no rising or falling forms.
        for (ShapeRoof s : ShapeRoof.values()) for (String ud : new String[] {"", "up", "down"}) assertSame(s, s.setUd(ud));
    }

    @Test
    void balustradesTurnAndMirrorAsAskedAndAWestOuterCornerIsItsPost() {
        BlockState s = place("stone_balustrade", P, 0, 0);
        Block b = s.func_177230_c();
        // Rotation.NONE keeps south, and a left-right mirror turns south to north.
        assertEquals(S, b.func_185499_a(s, Rotation.NONE).func_177229_b(BlockBalustrade.FACING));
        assertEquals(N, b.func_185471_a(s, Mirror.LEFT_RIGHT).func_177229_b(BlockBalustrade.FACING));
        BlockPos c = pos(3, 64, 0);
        set(c.func_177976_e(), facing("stone_balustrade", BlockBalustrade.FACING, S));
        assertEquals(Shape3D.OUTER_LEFT, place("stone_balustrade", c, 90, 0).func_177229_b(BlockBalustrade.SHAPE3D));
        // The two expected boxes differ only in their fifth number, 22 against 16, so the corner's
        // two shapes are the same box at different heights.
        assertEquals(Block.func_208617_a(0, 0, 13, 3, 22, 16).toString(), b.func_220071_b(at(c), world, c, null).toString());
        assertEquals(Block.func_208617_a(0, 0, 13, 3, 16, 16).toString(), at(c).getShape(world, c, null).toString());
    }

    @Test
    void theBaseConnectorTurnsItsOutputOnFromThePlaceholder() {
        // The timeout turns a rotateOut that never returns into a failure after five seconds
        // rather than a hung run; XX must turn into XU.
        assertSame(EnumCon6.XU, assertTimeoutPreemptively(java.time.Duration.ofSeconds(5), EnumCon6.XX::rotateOut));
    }

    @Test
    void slabsStairsAndGlassDoorsPlaceAndKeepTheirRenderLayer() {
        // A second slab placed at P with yaw 0 merges with the bottom one into DOUBLE.
        assertEquals(SlabType.BOTTOM, place("glass_slab", P, 0, 0).func_177229_b(SlabBlock.TYPE));
        assertEquals(SlabType.DOUBLE, place("glass_slab", P, 0, 0).func_177229_b(SlabBlock.TYPE));
        // Yaw 90 gives west-facing stairs.
        assertEquals(W, place("crystal_block_stairs", pos(2, 64, 0), 90, 0).func_177229_b(StairsBlock.FACING));
        BlockPos door = pos(-2, 64, 0);
        // One placement puts the lower half at door and the upper half above it.
        assertEquals(DoubleBlockHalf.LOWER, place("glass_door", door, 0, 0).func_177229_b(DoorBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, at(door.func_177984_a(), DoorBlock.HALF));
        // The glass pieces all share one render layer, and the crystal and bedrock pieces share
        // another; each check names its block on failure.
        for (String b : new String[] {"glass_slab", "stained_glass_slab_red", "glass_stairs", "glass_door", "stained_glass_door_red"})
            assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getLayer(block(b)), b);
        for (String b : new String[] {"crystal_block_slab", "crystal_block_stairs", "bedrock_stairs"})
            assertSame(RenderType.func_228639_c_(), RenderTypeLookup.getLayer(block(b)), b);
    }

    @Test
    void pressureBlockLightsLampsAndMetalBlocksCarryTheSignal() {
        // A row along x in the floor layer at y 63: the pressure block at 0, a light to the east
        // at 1, copper at -1, silver at -2 and a quartz light at -3, each replacing floor stone.
        BlockPos plate = pos(0, 63, 0), lamp = plate.func_177974_f(), cu = plate.func_177976_e(), ag = cu.func_177976_e(), lamp2 = ag.func_177976_e();
        set(plate, block("stone_press_blk").func_176223_P());
        set(lamp, Blocks.field_150350_a.func_176223_P());
        // The light starts unlit and gives no light.
        assertFalse(place("stone_light", lamp, 0, 0).func_177229_b(RedstoneLampBlock.field_196502_a));
        set(cu, block("copper_block").func_176223_P());
        set(ag, block("silver_block").func_176223_P());
        set(lamp2, block("quartz_light").func_176223_P());
        assertEquals(0, at(lamp).getLightValue());

        // The player is moved onto the pressure block at (0.5, 64, 0.5) and added to the world,
        // and one tick runs.
        player.func_70107_b(0.5, 64, 0.5);                                // steps on the pressure block
        world.func_217376_c(player);
        world.tick();
        assertTrue(at(plate, PressureBlock.POWERED));
        assertEquals(15, at(lamp).getLightValue());
        // The signal is 15 in copper and 14 in silver, one less per metal block, and it still
        // lights the quartz light at the end of the row to 15.
        assertEquals(15, (int) at(cu, MetalBlock.POWER));
        assertEquals(14, (int) at(ag, MetalBlock.POWER));
        assertEquals(15, at(lamp2).getLightValue());

        player.func_70107_b(3.5, 64, 3.5);                                // steps off
        // 30 ticks after the player steps off, the block is unpowered and the whole row goes dark
        // again.
        for (int i = 0; i < 30; i++) world.tick();
        assertFalse(at(plate, PressureBlock.POWERED));
        assertEquals(0, (int) at(ag, MetalBlock.POWER));
        assertEquals(0, at(lamp).getLightValue());
        assertEquals(0, at(lamp2).getLightValue());
    }

    @Test
    void tarLiesFlatOrRampsUpToTheBlockInFront() {
        // Nothing stands in front, so the tar lies FLAT.
        assertEquals(TarDirection.FLAT, place("tar", P, 0, 0).func_177229_b(Tar.TARDIR));
        set(pos(2, 64, 1), Blocks.field_150348_b.func_176223_P());
        assertEquals(TarDirection.ASCENDING_SOUTH, place("tar", pos(2, 64, 0), 0, 0).func_177229_b(Tar.TARDIR));
        set(pos(-3, 64, 0), Blocks.field_150348_b.func_176223_P());
        assertEquals(TarDirection.ASCENDING_WEST, place("tar", pos(-2, 64, 0), 90, 0).func_177229_b(Tar.TARDIR));
        // At (-2, 64, -2) the position in front, at z -1, is empty, so this tar is FLAT.
        assertEquals(TarDirection.FLAT, place("tar", pos(-2, 64, -2), 0, 0).func_177229_b(Tar.TARDIR));
    }

    @Test
    void oresDropExperienceUnlessSilkTouchedAndOreBlocksServeBeacons() {
        BlockState ruby = place("ruby_ore", P, 0, 0);
        // min starts above and max below any expected value, so the first draw sets both; 400
        // draws are used to reach both ends of the range 1 to 4.
        int min = 9, max = -1;
        for (int i = 0; i < 400; i++) {
            int xp = ruby.func_177230_c().getExpDrop(ruby, world, P, 0, 0);
            min = Math.min(min, xp);
            max = Math.max(max, xp);
        }
        assertEquals(1, min);
        assertEquals(4, max);
        // With 1 as the last argument no experience drops, and copper ore drops none even with 0.
        assertEquals(0, ruby.func_177230_c().getExpDrop(ruby, world, P, 0, 1));
        assertEquals(0, block("copper_ore").getExpDrop(block("copper_ore").func_176223_P(), world, P, 0, 0));
        // Each of these storage blocks is accepted as a beacon base.
        for (String b : new String[] {"ruby_block", "sapphire_block", "crystal_block", "copper_block", "silver_block"})
            assertTrue(block(b).isBeaconBase(block(b).func_176223_P(), world, P, PU), b);
    }

    @Test
    void itemsToolsArmourFoodsAndHorseArmour() {
        // Copper tools are repaired with copper ingots, and EMERALD armour with rubies.
        assertTrue(ModItemTier.COPPER.func_200924_f().test(new ItemStack(item("copper_ingot"))));
        assertTrue(ModArmorMaterial.EMERALD.func_200898_c().test(new ItemStack(item("ruby"))));
        // The copper pickaxe has durability 200. Armour durability is the per-slot base times the
        // material factor: 16 * 12 = 192 for the copper chestplate and 11 * 30 = 330 for the
        // crystal helmet.
        assertEquals(200, item("copper_pickaxe").func_77612_l());
        assertEquals(16 * 12, item("copper_chestplate").func_77612_l());
        assertEquals(11 * 30, item("crystal_helmet").func_77612_l());
        // The obsidian horse armour's value is 12.
        assertEquals(12, ((HorseArmorItem) item("obsidian_horse_armor")).func_219977_e());

        // Pancake restores 4 hunger and toffee 2.
        assertEquals(4, item("pancake").func_219967_s().func_221466_a());
        assertEquals(2, item("toffee").func_219967_s().func_221466_a());
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("pancake")));
        // A player at full food cannot start eating the pancake; at food level 10 they can.
        assertEquals(ActionResultType.PASS, Interact.use(player, Hand.MAIN_HAND), "a full player does not eat");
        player.foodLevel = 10;
        assertEquals(ActionResultType.CONSUME, Interact.use(player, Hand.MAIN_HAND));
        player.foodLevel = 20;
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("toffee")));
        assertEquals(ActionResultType.CONSUME, Interact.use(player, Hand.MAIN_HAND), "toffee is always edible");
    }

    @Test
    void furnaceFuelComesFromModItemsAndModBlocksOnly() {
        assertEquals(800, burn(item("energy_tabs")));                    // ModItem.burntime
        assertEquals(800, burn(item("plastic_block_red")));              // ModBlock.burntime of the block item
        // tube_red burns for 200.
        assertEquals(200, burn(item("tube_red")));
        // A stone balustrade, a copper ingot and a glass slab give 0, while the oak balustrade
        // gave 300.
        assertEquals(0, burn(item("stone_balustrade")));
        assertEquals(1600, burn(Items.field_151044_h), "engine fuel is left alone");
        assertEquals(0, burn(item("copper_ingot")));
        assertEquals(0, burn(item("glass_slab")));
    }

    @Test
    void rotateKeysTurnTheBlockLookedAtThroughTheBlockChannel() {
        // A binding named key.rotateOut, whose key has the code O, is registered with the client.
        assertTrue(ClientRegistry.KEY_BINDINGS.stream().anyMatch(k -> k.getKey().func_197937_c() == O && k.func_151464_g().equals("key.rotateOut")));
        // The count of messages sent on the block channel so far, used to check that exactly one
        // goes out per press.
        int sent = BlockPacketHandler.CHANNEL.sent;
        // Two south-facing stairs are stacked, and only the one whose top face is aimed at should
        // turn.
        place("glass_stairs", P, 0, 0);
        place("glass_stairs", PU, 0, 0);
        key(R, P);                                                        // on the top face: the lower stairs turn
        assertEquals(W, at(P, StairsBlock.FACING));
        assertEquals(S, at(PU, StairsBlock.FACING));
        // That press sent exactly one message.
        assertEquals(sent + 1, BlockPacketHandler.CHANNEL.sent);
        // O on the same stairs flips them to the top half.
        key(O, P);
        assertEquals(Half.TOP, at(P, StairsBlock.HALF));
        key(R, RELEASE, P);
        assertEquals(W, at(P, StairsBlock.FACING), "a key release does nothing");
        // This ray trace result reports an ENTITY hit, so pressing R while looking at an entity
        // leaves the stairs facing west.
        Minecraft.func_71410_x().field_71476_x = new RayTraceResult(new Vec3d(0.5, 65, 0.5)) { public Type func_216346_c() { return Type.ENTITY; } };
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(R, 0, PRESS, 0));    // looking at an entity
        assertEquals(W, at(P, StairsBlock.FACING));
        BlockPos far = pos(0, 64, 20);                                    // out of reach: the server leaves it
        set(far, at(P));
        key(R, far);
        assertEquals(W, at(far, StairsBlock.FACING));

        BlockPos slab = pos(2, 64, 2);                                    // O flips a slab, R leaves it
        place("glass_slab", slab, 0, 0);
        key(O, slab);
        assertEquals(SlabType.TOP, at(slab, SlabBlock.TYPE));
        // R leaves the slab at TOP, and a second O flips it back to BOTTOM.
        key(R, slab);
        assertEquals(SlabType.TOP, at(slab, SlabBlock.TYPE));
        key(O, slab);
        assertEquals(SlabType.BOTTOM, at(slab, SlabBlock.TYPE));

        BlockPos door = pos(-2, 64, 2);                                   // O leaves a door's half, R turns both halves
        place("glass_door", door, 0, 0);
        // O leaves the door's lower half as LOWER; R turns it west, and the upper half above
        // follows.
        key(O, door);
        assertEquals(DoubleBlockHalf.LOWER, at(door, DoorBlock.HALF));
        key(R, door);
        assertEquals(W, at(door.func_177984_a(), DoorBlock.FACING));

        BlockPos p = pos(-3, 64, -3);                                     // blocks without a turn of their own stay, without failing
        for (String b : new String[] {"magiclight", "blue_furnace", "bluestone_block"}) {
            // The spot is cleared before each placement, so each block goes into empty space.
            world.func_175655_b(p, false);
            BlockState before = place(b, p, 0, 0);
            key(R, p);
            // assertSame shows the state is the same object: R changed nothing and threw nothing.
            assertSame(before, at(p), b);
        }
        // A frypen placed on the bluestone block left by the loop stays a frypen after R.
        place("frypen", p.func_177984_a(), 0, 0);
        key(R, p.func_177984_a());
        assertSame(block("frypen"), at(p.func_177984_a()).func_177230_c());

        KeyBinding r = KeyBindings.rotate;                                // rotate bound to G in the controls: G turns, R no more
        // A binding with key code 71 replaces the rotate binding; the finally restores it so later
        // tests use the original.
        KeyBindings.rotate = new KeyBinding("key.rotate", 71, "key.categories.gameplay");
        try {
            key(R, P);
            assertEquals(W, at(P, StairsBlock.FACING));
            key(71, P);
            assertEquals(N, at(P, StairsBlock.FACING));
        } finally { KeyBindings.rotate = r; }
    }

    @Test
    void rotationCyclesThroughRealKeyPresses() {
        BlockPos pusher = P;                                              // R: ModBlock.rotateDir6
        place("blue_pusher", pusher, 0, 0);
        // Placed with yaw 0, the pusher faces south; each R press moves it through west, down,
        // north, east, up and back to south.
        for (Direction d : new Direction[] {W, D, N, E, U, S}) { key(R, pusher); assertEquals(d, at(pusher, BluePusher.FACING)); }
        BlockPos hopper = pos(2, 64, 0);                                  // the same cycle, skipping up
        set(hopper, Blocks.field_150438_bZ.func_176223_P().func_206870_a(HopperBlock.field_176430_a, E));
        // An east-facing hopper goes straight to south, where the pusher's cycle would go east,
        // up, south.
        key(R, hopper);
        assertEquals(S, at(hopper, HopperBlock.field_176430_a));
        BlockPos tube = pos(-2, 64, 0);                                   // GlobalFunctions.rotate on the input, then the output
        set(tube, block("tube_red").func_176223_P().func_206870_a(Tube.CONDIR, ConDir.NS));
        // Starting from NS, six R presses bring NS back, and five O presses do the same.
        for (ConDir cd : new ConDir[] {ConDir.ES, ConDir.SN, ConDir.DN, ConDir.UN, ConDir.WN, ConDir.NS}) { key(R, tube); assertEquals(cd, at(tube, Tube.CONDIR)); }
        for (ConDir cd : new ConDir[] {ConDir.ND, ConDir.NU, ConDir.NW, ConDir.NE, ConDir.NS}) { key(O, tube); assertEquals(cd, at(tube, Tube.CONDIR)); }
        BlockPos sorter = pos(0, 64, 2);                                  // O: ModBlock.rotateDirAxe about the facing
        place("blue_sorter", sorter, 0, 0);
        set(sorter, at(sorter).func_206870_a(BlueSorter.FACING, N).func_206870_a(BlueSorter.OUTFACE, E));
        for (Direction d : new Direction[] {D, W, U, E}) { key(O, sorter); assertEquals(d, at(sorter, BlueSorter.OUTFACE)); }
        set(sorter, at(sorter).func_206870_a(BlueSorter.FACING, E).func_206870_a(BlueSorter.OUTFACE, N));
        // Facing east, the output turns through up, south and down, back to north.
        for (Direction d : new Direction[] {U, S, D, N}) { key(O, sorter); assertEquals(d, at(sorter, BlueSorter.OUTFACE)); }
    }
}
