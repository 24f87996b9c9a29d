// Stand-in for the engine's Blocks: the engine blocks the mod names, as plain instances (of their engine class where the mod checks it) named and registered as minecraft:<name>.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraftforge.common.ToolType;

/**
 * Builds a set of the game's blocks from shared property presets and registers each as
 * minecraft:<name>. Grass, gravel, glass, ores, sponge, soul sand, magma, ladder, cocoa and the
 * daylight detector are plain Block or FallingBlock here. The game gives each of these its own
 * class with extra behaviour.
 */
public class Blocks {
    public static final Block field_150350_a = reg("air", air());
    public static final Block field_201941_jj = reg("cave_air", air());
    public static final Block field_150348_b = reg("stone", rock());
    public static final Block field_196650_c = reg("granite", rock());
    public static final Block field_196652_d = reg("polished_granite", rock());
    public static final Block field_196654_e = reg("diorite", rock());
    public static final Block field_196655_f = reg("polished_diorite", rock());
    public static final Block field_196656_g = reg("andesite", rock());
    public static final Block field_196657_h = reg("polished_andesite", rock());
    /**
     * Grass block and mycelium take dirt's 0.5 hardness here, while in the game both have hardness
     * 0.6.
     */
    public static final Block field_196658_i = reg("grass_block", dirt());
    public static final Block field_150346_d = reg("dirt", dirt());
    /**
     * Cobblestone and mossy cobblestone take stone's 1.5 hardness here, while in the game they
     * have hardness 2.0, as do bricks and nether bricks.
     */
    public static final Block field_150347_e = reg("cobblestone", rock());
    public static final Block field_150341_Y = reg("mossy_cobblestone", rock());
    public static final Block field_150357_h = reg("bedrock", bedrock());
    public static final Block field_150355_j = reg("water", water());
    public static final Block field_150353_l = reg("lava", lava());
    public static final Block field_150354_m = reg("sand", sandfall());
    public static final Block field_196611_F = reg("red_sand", sandfall());
    public static final Block field_150351_n = reg("gravel", sandfall());
    /**
     * Every ore gets harvest level 1 here, while the game needs an iron pickaxe (level 2) for
     * gold, diamond, emerald and redstone ore.
     */
    public static final Block field_150352_o = reg("gold_ore", ore());
    public static final Block field_150366_p = reg("iron_ore", ore());
    public static final Block field_150482_ag = reg("diamond_ore", ore());
    public static final Block field_150369_x = reg("lapis_ore", ore());
    public static final Block field_150412_bA = reg("emerald_ore", ore());
    public static final Block field_150450_ax = reg("redstone_ore", ore());
    public static final Block field_150360_v = reg("sponge", sponge());
    public static final Block field_150359_w = reg("glass", glass());
    public static final Block field_196807_gj = reg("white_stained_glass", glass());
    public static final Block field_196808_gk = reg("orange_stained_glass", glass());
    public static final Block field_196809_gl = reg("magenta_stained_glass", glass());
    public static final Block field_196810_gm = reg("light_blue_stained_glass", glass());
    public static final Block field_196811_gn = reg("yellow_stained_glass", glass());
    public static final Block field_196812_go = reg("lime_stained_glass", glass());
    public static final Block field_196813_gp = reg("pink_stained_glass", glass());
    public static final Block field_196815_gq = reg("gray_stained_glass", glass());
    public static final Block field_196816_gr = reg("light_gray_stained_glass", glass());
    public static final Block field_196818_gs = reg("cyan_stained_glass", glass());
    public static final Block field_196819_gt = reg("purple_stained_glass", glass());
    public static final Block field_196820_gu = reg("blue_stained_glass", glass());
    public static final Block field_196821_gv = reg("brown_stained_glass", glass());
    public static final Block field_196822_gw = reg("green_stained_glass", glass());
    public static final Block field_196823_gx = reg("red_stained_glass", glass());
    public static final Block field_196824_gy = reg("black_stained_glass", glass());
    public static final Block field_196556_aL = reg("white_wool", wool());
    public static final Block field_196557_aM = reg("orange_wool", wool());
    public static final Block field_196558_aN = reg("magenta_wool", wool());
    public static final Block field_196559_aO = reg("light_blue_wool", wool());
    public static final Block field_196560_aP = reg("yellow_wool", wool());
    public static final Block field_196561_aQ = reg("lime_wool", wool());
    public static final Block field_196562_aR = reg("pink_wool", wool());
    public static final Block field_196563_aS = reg("gray_wool", wool());
    public static final Block field_196564_aT = reg("light_gray_wool", wool());
    public static final Block field_196565_aU = reg("cyan_wool", wool());
    public static final Block field_196566_aV = reg("purple_wool", wool());
    public static final Block field_196567_aW = reg("blue_wool", wool());
    public static final Block field_196568_aX = reg("brown_wool", wool());
    public static final Block field_196569_aY = reg("green_wool", wool());
    public static final Block field_196570_aZ = reg("red_wool", wool());
    public static final Block field_196602_ba = reg("black_wool", wool());
    public static final Block field_150322_A = reg("sandstone", sandstone());
    /**
     * Smooth sandstone and smooth red sandstone share plain sandstone's 0.8 here, while in the
     * game they have hardness 2.0 and resistance 6.0, as smooth quartz does.
     */
    public static final Block field_196580_bH = reg("smooth_sandstone", sandstone());
    public static final Block field_180395_cM = reg("red_sandstone", sandstone());
    public static final Block field_196582_bJ = reg("smooth_red_sandstone", sandstone());
    /**
     * The gold block uses the iron preset here, with hardness 5.0 and level 1, while in the game
     * it has hardness 3.0 and needs level 2.
     */
    public static final Block field_150340_R = reg("gold_block", metal());
    public static final Block field_150339_S = reg("iron_block", metal());
    public static final Block field_196584_bK = reg("bricks", rock());
    public static final Block field_150425_aM = reg("soul_sand", soulsand());
    /**
     * End stone takes stone's 1.5 and 6.0 here, while in the game it has hardness 3.0 and
     * resistance 9.0.
     */
    public static final Block field_150377_bs = reg("end_stone", rock());
    public static final Block field_150371_ca = reg("quartz_block", quartz());
    public static final Block field_196772_fk = reg("chiseled_quartz_block", quartz());
    public static final Block field_196581_bI = reg("smooth_quartz", quartz());
    public static final Block field_185767_cT = reg("purpur_block", rock());
    public static final Block field_185768_cU = reg("purpur_pillar", rock());
    public static final Block field_180397_cI = reg("prismarine", rock());
    public static final Block field_196779_gQ = reg("prismarine_bricks", rock());
    public static final Block field_196781_gR = reg("dark_prismarine", rock());
    public static final Block field_180399_cE = reg("sea_lantern", lantern());
    public static final Block field_196653_dH = reg("nether_bricks", rock());
    public static final Block field_196817_hS = reg("red_nether_bricks", rock());
    public static final Block field_196696_di = reg("stone_bricks", rock());
    public static final Block field_196698_dj = reg("mossy_stone_bricks", rock());
    public static final Block field_196662_n = reg("oak_planks", planks());
    public static final Block field_196664_o = reg("spruce_planks", planks());
    public static final Block field_196666_p = reg("birch_planks", planks());
    public static final Block field_196668_q = reg("jungle_planks", planks());
    public static final Block field_196670_r = reg("acacia_planks", planks());
    public static final Block field_196672_s = reg("dark_oak_planks", planks());
    public static final Block field_196639_V = reg("oak_wood", planks());
    /**
     * The coal block takes stone's 1.5 here, while in the game it has hardness 5.0 and resistance
     * 6.0.
     */
    public static final Block field_150402_ci = reg("coal_block", rock());
    public static final Block field_196814_hQ = reg("magma_block", magma());
    public static final Block field_150391_bh = reg("mycelium", dirt());
    public static final Block field_150453_bW = reg("daylight_detector", daylight());
    public static final Block field_150468_ap = reg("ladder", ladder());
    public static final Block field_150375_by = reg("cocoa", cocoa());
    public static final Block field_150480_ab = reg("fire", fire());
    public static final Block field_150488_af = reg("redstone_wire", wire());
    public static final Block field_150460_al = reg("furnace", furnace());
    /**
     * The blast furnace is a plain FurnaceBlock here, while the game uses a BlastFurnaceBlock for
     * it.
     */
    public static final Block field_222424_lM = reg("blast_furnace", furnace());
    public static final Block field_150438_bZ = reg("hopper", hopper());
    public static final Block field_150367_z = reg("dispenser", dispenser());
    public static final Block field_150409_cd = reg("dropper", dropper());
    public static final Block field_150331_J = reg("piston", piston());

    private static Block air() { return new AirBlock(p(Material.AIR).func_200942_a().func_222380_e()); }
    private static Block rock() { return new Block(p(Material.field_151576_e).func_200948_a(1.5F, 6.0F).harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block ore() { return new Block(p(Material.field_151576_e).func_200948_a(3.0F, 3.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1)); }
    private static Block bedrock() { return new Block(p(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e()); }
    private static Block dirt() { return new Block(p(Material.EARTH).func_200943_b(0.5F).harvestTool(ToolType.SHOVEL)); }
    private static Block water() { return new FlowingFluidBlock(() -> Fluids.field_204546_a, p(Material.WATER).func_200942_a().func_200943_b(100.0F).func_222380_e()); }
    private static Block lava() { return new FlowingFluidBlock(() -> Fluids.LAVA, p(Material.LAVA).func_200942_a().func_200943_b(100.0F).func_200951_a(15).func_222380_e()); }
    private static Block sandfall() { return new FallingBlock(p(Material.SAND).func_200943_b(0.5F).harvestTool(ToolType.SHOVEL)); }
    private static Block soulsand() { return new Block(p(Material.SAND).func_200943_b(0.5F).func_226897_b_(0.4F).harvestTool(ToolType.SHOVEL)); }
    private static Block sponge() { return new Block(p(Material.WOOL).func_200943_b(0.6F)); }
    private static Block glass() { return new Block(p(Material.field_151592_s).func_200943_b(0.3F).func_200947_a(SoundType.field_185853_f).func_226896_b_().func_222380_e()); }
    private static Block wool() { return new Block(p(Material.WOOL).func_200943_b(0.8F)); }
    private static Block sandstone() { return new Block(p(Material.field_151576_e).func_200943_b(0.8F).harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block metal() { return new Block(p(Material.IRON).func_200948_a(5.0F, 6.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1)); }
    private static Block quartz() { return new Block(p(Material.field_151576_e).func_200943_b(0.8F).harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block lantern() { return new Block(p(Material.field_151592_s).func_200943_b(0.3F).func_200947_a(SoundType.field_185853_f).func_200951_a(15)); }
    private static Block planks() { return new Block(p(Material.field_151575_d).func_200948_a(2.0F, 3.0F).harvestTool(ToolType.AXE)); }
    private static Block magma() { return new Block(p(Material.field_151576_e).func_200943_b(0.5F).func_200951_a(3).func_200944_c()); }
    private static Block daylight() { return new Block(p(Material.field_151575_d).func_200943_b(0.2F)); }
    private static Block ladder() { return new Block(p(Material.MISCELLANEOUS).func_200943_b(0.4F).func_226896_b_()); }
    private static Block cocoa() { return new Block(p(Material.MISCELLANEOUS).func_200948_a(0.2F, 3.0F).func_200944_c().func_226896_b_()); }
    private static Block fire() { return new FireBlock(p(Material.FIRE).func_200942_a().func_200946_b().func_200951_a(15).func_222380_e()); }
    private static Block wire() { return new RedstoneWireBlock(p(Material.MISCELLANEOUS).func_200942_a().func_200946_b()); }
    private static Block furnace() { return new FurnaceBlock(p(Material.field_151576_e).func_200943_b(3.5F).func_200951_a(13).harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block hopper() { return new HopperBlock(p(Material.IRON).func_200948_a(3.0F, 4.8F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block dispenser() { return new DispenserBlock(p(Material.field_151576_e).func_200943_b(3.5F).harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block dropper() { return new DropperBlock(p(Material.field_151576_e).func_200943_b(3.5F).harvestTool(ToolType.PICKAXE).harvestLevel(0)); }
    private static Block piston() { return new PistonBlock(p(Material.field_151576_e).func_200943_b(0.5F)); }

    private static Block.Properties p(Material material) { return Block.Properties.func_200945_a(material); }

    private static Block reg(String name, Block block) {
        block.setRegistryName("minecraft:" + name);
        net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
