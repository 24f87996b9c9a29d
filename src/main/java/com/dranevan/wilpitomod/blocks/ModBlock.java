/*
 * Defines a base block class and, in its static fields, builds the block instances that
 * registerBlocks later registers: ores, slabs, stairs, balustrades, plastics, lights, roofs,
 * tubes, oil blocks, doors and BLUE_* machines. Static fields initialise in textual order, so
 * blocks that other fields use as a source (PSEUDOBEDROCK, CRYSTAL_BLOCK, COPPER_BLOCK,
 * SILVER_BLOCK, the PLASTIC_BLOCK_* set) sit above their users, and the static block that fills
 * decoblocks comes after all of them. registerBlocks stores the registry that getBlockByName reads
 * and hands every listed instance to it. setRenderOptions walks IFMyBlock.RENDERLIST, which
 * constructors fill, and maps each entry's MyRenderType to a render layer. Static helpers cover a
 * per-item smelting cache, random picks from decoblocks and direction rotation.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.item.ModSlabBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Block that carries a MyRenderType, a burn time and a tool level on top of the usual properties.
 * It implements IFMyBlock so that setRenderOptions can read its render type the same way as every
 * other RENDERLIST entry. Plain instances are created in the static fields below, next to
 * instances of other block classes.
 */
public class ModBlock extends Block implements IFMyBlock {

	/**
	 * Render category that setRenderOptions reads. It starts as SOLID, and setMyRenderType or
	 * setRenderType can change it. The layer is chosen when setRenderOptions runs, so only the
	 * value held at that moment counts.
	 */
	public MyRenderType renderType = MyRenderType.SOLID;
	
	/**
	 * Set only by the two constructors that take a burn time; every other constructor leaves it at
	 * 0. The values used below are 300, 800 and 8000 (ENERGY_BLOCK).
	 */
	public int burntime;
	/**
	 * Registry passed to registerBlocks. It is null until that call, so getBlockByName throws a
	 * NullPointerException on its first getValue or containsKey if it is used earlier.
	 */
	public static IForgeRegistry<Block> blockregistry;
	/**
	 * Holds only what setToolLevel stores. The six- and eight-argument constructors pass their own
	 * toolLevel parameter to harvestLevel in the properties and never write this field, so for
	 * those blocks it reads 0 until setToolLevel is called.
	 */
	protected int toolLevel = 0;
	// blocks that getRandomBlock picks from
	public static ArrayList<Block> decoblocks = new ArrayList<Block>();
	
	/**
	 * This constructor and the next one add the instance to IFMyBlock.RENDERLIST directly and
	 * leave the registry name to the caller. That is why fields built with them chain
	 * setRegistryName afterwards.
	 */
	public ModBlock(Properties properties) {
		super(properties);
		IFMyBlock.RENDERLIST.add(this);
	}
	/**
	 * Same as the one-argument form, but it also records burnTime. ENERGY_BLOCK and the PLASTIC_*
	 * colour fields use it.
	 */
	public ModBlock(Properties properties, int burnTime) {
		super(properties);
		burntime = burnTime;
		IFMyBlock.RENDERLIST.add(this);
	}
	/**
	 * This constructor and the three below set the registry name themselves. They call
	 * setRenderListName with that name instead of adding to RENDERLIST here.
	 */
	public ModBlock(Properties properties, String registryName) {
		super(properties);
		setRegistryName(registryName);
		setRenderListName(this, registryName);
	}
	/**
	 * Starts from the Properties that func_200950_a builds from fromBlock and changes nothing
	 * else, so the new block differs from its source only in class and name.
	 */
	public ModBlock(Block fromBlock, String registryName) {
		super(Block.Properties.func_200950_a(fromBlock));
		setRegistryName(registryName);
		setRenderListName(this, registryName);
	}
	/**
	 * Starts from fromBlock's properties, then chains hardness and resistance, harvest tool and
	 * harvest level on top. PSEUDOBEDROCK uses it with 1.5, 6, PICKAXE and level 0.
	 */
	public ModBlock(Block fromBlock, float hardness, float resistance, ToolType toolType, int toolLevel, String registryName) {
		super(Block.Properties.func_200950_a(fromBlock).func_200948_a(hardness, resistance).harvestTool(toolType).harvestLevel(toolLevel));
		setRegistryName(registryName);
		setRenderListName(this, registryName);
	}
	/**
	 * Adds a light value through func_200951_a and a burn time to the six-argument form.
	 * MAGIC_LIGHT passes light 15 and burn 0. The PLASTIC_BLOCK_* fields pass light 0, burn 800
	 * and a null tool type.
	 */
	public ModBlock(Block fromBlock, float hardness, float resistance, ToolType toolType, int toolLevel, String registryName, int lightValue, int burnTime) {
		super(Block.Properties.func_200950_a(fromBlock).func_200948_a(hardness, resistance).func_200951_a(lightValue).harvestTool(toolType).harvestLevel(toolLevel));
		burntime = burnTime;
		setRegistryName(registryName);
		setRenderListName(this, registryName);
	}
	public int getToolLevel() { return toolLevel; }
	/**
	 * Returns this so the call can be chained inside a field initialiser, for example on a freshly
	 * built block before it is stored.
	 */
	public ModBlock setToolLevel(int toolLevel) {
		this.toolLevel = toolLevel;
		return this;
	}
	
	/**
	 * Ignores the state and always answers MODEL, so every instance is drawn from its model
	 * whatever properties the state holds.
	 */
	@Override
	public BlockRenderType func_149645_b(BlockState state) {return BlockRenderType.MODEL;}
	/**
	 * Returns the given state for every rotation, so a block of this class keeps the same state
	 * when something rotates it.
	 */
	@Deprecated
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {return state;}
	/**
	 * Ignores the placement context and always answers func_176223_P(), so the placed state never
	 * depends on where or how the block is placed.
	 */
	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {return func_176223_P();}
	
	// cache of smelting results per input item
	public static HashMap<Item, ItemStack> smeltingList = new HashMap<Item, ItemStack>();

	/**
	 * Returns what input cooks into. A cache hit answers at once. Otherwise it scans every recipe
	 * in the collection obtained through world, keeps the first one of type field_222150_b whose
	 * first ingredient accepts input, and caches that result under the input's item. Because the
	 * key is the item alone, stacks of one item with different counts or tags share a single
	 * cached result.
	 */
	public static ItemStack getSmeltResult(World world, ItemStack input) {
		// HashMap.get returns null both for an item never seen and for an item stored with a null
		// result. Items with no matching recipe therefore take the scan again on every call.
		ItemStack rst = smeltingList.get(input.func_77973_b());
		if (rst == null) {
			// get all recipes
			Collection<IRecipe<?>> recipes = world.func_199532_z().func_199510_b();
			// find the smelting recipe whose first ingredient matches the input
			for (IRecipe<?> recipe : recipes) {
				// Recipes of any other type are skipped even when their ingredients would accept
				// the stack.
				if(recipe.func_222127_g() == IRecipeType.field_222150_b) {
					// Only ingredient 0 is tested, so a recipe counts as a match when its first
					// ingredient accepts the stack, whatever its other ingredients are.
					if (recipe.func_192400_c().get(0).test(input)) {
						// The break keeps the first match in iteration order. If two recipes of
						// this type accept the same item, the collection's order decides which
						// result is cached.
						rst = recipe.func_77571_b();
						break;
					}
				}
			}
			// Stores the result under the item even when it is null, which only records that the
			// item was looked up.
			smeltingList.put(input.func_77973_b(), rst);
		}
		// No match maps to ItemStack.field_190927_a rather than null, so callers always receive a
		// stack.
		if(rst == null)
			return ItemStack.field_190927_a;
		
		// Callers get the value of func_77946_l on the cached stack rather than rst itself, so the
		// map entry is never handed out directly.
		return rst.func_77946_l();
	}
	
	/**
	 * Resolves a block from a name through blockregistry, so registerBlocks must have run first. A
	 * name containing a colon is used as a full resource location. A bare name is tried in the
	 * wilpitomod namespace and then in minecraft, and the result is null if neither holds it.
	 */
	public static Block getBlockByName(String name) {
		ResourceLocation resLoc;
		
		// Example: "minecraft:stone" takes this branch. "stone" goes to the else branch and is
		// tried as wilpitomod:stone, then as minecraft:stone.
		if(name.contains(":")) {
			resLoc = new ResourceLocation(name);
			// This branch returns getValue's answer without a containsKey check, so an unknown
			// full name yields whatever getValue gives for a missing key.
			return blockregistry.getValue(resLoc);
		}else {
			resLoc = new ResourceLocation("wilpitomod", name);
			Block block = blockregistry.getValue(resLoc);
			// Presence is judged by containsKey, not by the value getValue returned. A block the
			// mod registered under a bare name therefore wins over a minecraft block with the same
			// path.
			if(blockregistry.containsKey(resLoc)) return block;
	
			// Reached only when wilpitomod has nothing under that path. A path registered by both
			// namespaces never gets this far.
			resLoc = new ResourceLocation("minecraft", name);
			block = blockregistry.getValue(resLoc);
			// Same containsKey test for the minecraft namespace, which is the last namespace
			// tried.
			if(blockregistry.containsKey(resLoc)) return block;
		}
		// Reached only by a bare name that is in neither namespace. The colon branch never falls
		// through to here.
		return null;
	}
	
	//ORE_BLOCK
	public static Block RUBY_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("ruby_ore", 3.5F, 6F, 2).setXp(1, 4);
	public static Block SAPPHIRE_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("sapphire_ore", 3.5F, 6F, 2).setXp(1, 3);
	public static Block CRYSTAL_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("crystal_ore", 3.5F, 6F, 2).setXp(1, 5);
	/**
	 * COPPER_ORE and SILVER_ORE are declared as ModBlock rather than Block, so code holding them
	 * can call ModBlock methods without a cast. They are also the first two entries added to
	 * decoblocks.
	 */
	public static ModBlock COPPER_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("copper_ore", 3.5F, 6F, 1);
	public static ModBlock SILVER_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("silver_ore", 3.5F, 6F, 1);
	public static Block BLUESTONE_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("bluestone_ore", 3.5F, 6F, 1);
	public static Block VIOLETSTONE_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("violetstone_ore", 3.5F, 6F, 1);
	public static Block NET_BLUESTONE_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("net_bluestone_ore", 0.4F, 0.4F, 1	);
	public static Block NET_VIOLETSTONE_ORE = new com.dranevan.wilpitomod.blocks.ModBlockOre("net_violetstone_ore", 0.4F, 0.4F, 1);
	//MOD EX NODE BLOCK
	public static Block MAGIC_LIGHT = new ModBlock(Blocks.field_150348_b, 1.5F, 6F, ToolType.PICKAXE, 0, "magiclight", 15, 0 );
	/**
	 * PSEUDOBEDROCK must stay above BEDROCK_SLAB, BEDROCK_STAIRS and BEDROCK_BALUSTRADE. Static
	 * fields initialise in textual order, and a field read before its own initialiser has run is
	 * still null.
	 */
	public static Block PSEUDOBEDROCK = new ModBlock(Blocks.field_150348_b, 1.5F, 6F, ToolType.PICKAXE, 0, "pseudobedrock");
	/**
	 * Built with the (Properties, int) constructor, so it goes into RENDERLIST with burn time 8000
	 * and takes its registry name from the chained setRegistryName.
	 */
	public static Block ENERGY_BLOCK = new ModBlock(ModBlock.Properties.func_200950_a(Blocks.field_150402_ci).func_200948_a(1.5F, 6F).harvestTool(ToolType.PICKAXE), 8000).setRegistryName("energy_block");
	public static Block TAR = new Tar(ModBlock.Properties.func_200950_a(Blocks.field_150346_d).func_226897_b_(1.5F).func_226896_b_(), "tar");
	//METAL BLOCK
	public static Block COPPER_BLOCK = new MetalBlock(ModBlock.Properties.func_200950_a(Blocks.field_150339_S).func_200948_a(1.5F, 6F).harvestTool(ToolType.PICKAXE)).setRegistryName("copper_block");
	/**
	 * COPPER_BLOCK and SILVER_BLOCK are the source blocks of TUBE_COPPER and TUBE_SILVER further
	 * down, so both must stay above those fields.
	 */
	public static Block SILVER_BLOCK = new MetalBlock(ModBlock.Properties.func_200950_a(Blocks.field_150339_S).func_200948_a(1.5F, 6F).harvestTool(ToolType.PICKAXE)).setRegistryName("silver_block");
	
	//DECO_BLOCK
	public static Block RUBY_BLOCK = new com.dranevan.wilpitomod.blocks.ModOreBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151645_D).func_200948_a(1.5F, 6F)).setRegistryName("ruby_block");
	public static Block SAPPHIRE_BLOCK = new com.dranevan.wilpitomod.blocks.ModOreBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151649_A).func_200948_a(1.5F, 6F)).setRegistryName("sapphire_block");
	/**
	 * CRYSTAL_BLOCK is the source of CRYSTAL_BLOCK_SLAB, CRYSTAL_BLOCK_STAIRS and
	 * CRYSTAL_BLOCK_BALUSTRADE and is also listed in decoblocks, so it has to be initialised
	 * before all of them.
	 */
	public static Block CRYSTAL_BLOCK = new ModOreBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j).func_200948_a(1.5F, 6F)).setRegistryName("crystal_block");
	/**
	 * setMyRenderType is chained before setRegistryName while the expression still has a type that
	 * declares it; its ModBlock result still accepts setRegistryName. TRANSLUCENT sends the block
	 * to RenderType.func_228645_f_() when setRenderOptions meets it in RENDERLIST.
	 */
	public static Block BLUESTONE_BLOCK = new BlueOreBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151649_A).func_200948_a(1.5F, 6F).func_200951_a(15)).setMyRenderType(MyRenderType.TRANSLUCENT).setRegistryName("bluestone_block");
	public static Block VIOLETSTONE_BLOCK = new BlueOreBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151678_z).func_200948_a(1.5F, 6F).func_200951_a(15)).setMyRenderType(MyRenderType.TRANSLUCENT).setRegistryName("violetstone_block");
	//STAIR&&SLAB_BLOCK
	public static Block BEDROCK_SLAB = new ModSlabBlock(PSEUDOBEDROCK).setRegistryName("bedrock_slab");
	public static Block CHISELED_QUARTZ_SLAB = new ModSlabBlock(Blocks.field_196772_fk).setRegistryName("chiseled_quartz_slab");
	public static Block CRYSTAL_BLOCK_SLAB = new ModSlabBlock(CRYSTAL_BLOCK).setRegistryName("crystal_block_slab");
	/**
	 * In registerBlocks, GLASS_SLAB is registered with its own register call and the other slabs
	 * with one registerAll. Both calls go to the same registry.
	 */
	public static Block GLASS_SLAB = new ModSlabBlock(Blocks.field_150359_w).setRegistryName("glass_slab");
	public static Block STAINED_GLASSS_SLAB_BLACK = new ModSlabBlock(Blocks.field_196824_gy).setRegistryName("stained_glass_slab_black");
	public static Block STAINED_GLASSS_SLAB_BLUE = new ModSlabBlock(Blocks.field_196820_gu).setRegistryName("stained_glass_slab_blue");
	public static Block STAINED_GLASSS_SLAB_BROWN = new ModSlabBlock(Blocks.field_196821_gv).setRegistryName("stained_glass_slab_brown");
	public static Block STAINED_GLASSS_SLAB_CYAN = new ModSlabBlock(Blocks.field_196818_gs).setRegistryName("stained_glass_slab_cyan");
	public static Block STAINED_GLASSS_SLAB_GRAY = new ModSlabBlock(Blocks.field_196815_gq).setRegistryName("stained_glass_slab_gray");
	public static Block STAINED_GLASSS_SLAB_GREEN = new ModSlabBlock(Blocks.field_196822_gw).setRegistryName("stained_glass_slab_green");
	public static Block STAINED_GLASSS_SLAB_LIGHT_BLUE = new ModSlabBlock(Blocks.field_196810_gm).setRegistryName("stained_glass_slab_light_blue");
	public static Block STAINED_GLASSS_SLAB_LIGHT_GRAY = new ModSlabBlock(Blocks.field_196816_gr).setRegistryName("stained_glass_slab_light_gray");
	public static Block STAINED_GLASSS_SLAB_LIME = new ModSlabBlock(Blocks.field_196812_go).setRegistryName("stained_glass_slab_lime");
	public static Block STAINED_GLASSS_SLAB_MAGENTA = new ModSlabBlock(Blocks.field_196809_gl).setRegistryName("stained_glass_slab_magenta");
	public static Block STAINED_GLASSS_SLAB_ORANGE = new ModSlabBlock(Blocks.field_196808_gk).setRegistryName("stained_glass_slab_orange");
	public static Block STAINED_GLASSS_SLAB_PINK = new ModSlabBlock(Blocks.field_196813_gp).setRegistryName("stained_glass_slab_pink");
	public static Block STAINED_GLASSS_SLAB_PURPLE = new ModSlabBlock(Blocks.field_196819_gt).setRegistryName("stained_glass_slab_purple");
	public static Block STAINED_GLASSS_SLAB_RED = new ModSlabBlock(Blocks.field_196823_gx).setRegistryName("stained_glass_slab_red");
	public static Block STAINED_GLASSS_SLAB_WHITE = new ModSlabBlock(Blocks.field_196807_gj).setRegistryName("stained_glass_slab_white");
	public static Block STAINED_GLASSS_SLAB_YELLOW = new ModSlabBlock(Blocks.field_196811_gn).setRegistryName("stained_glass_slab_yellow");

	/**
	 * The stair fields mirror the slab fields one for one, and each passes the same source block
	 * as its slab counterpart.
	 */
	public static Block BEDROCK_STAIRS = new ModBlockStairs(PSEUDOBEDROCK).setRegistryName("bedrock_stairs");
	public static Block CHISELED_QUARTZ_STAIRS = new ModBlockStairs(Blocks.field_196772_fk).setRegistryName("chiseled_quartz_stairs");
	public static Block CRYSTAL_BLOCK_STAIRS = new ModBlockStairs(CRYSTAL_BLOCK).setRegistryName("crystal_block_stairs");
	public static Block GLASS_STAIRS = new ModBlockStairs(Blocks.field_150359_w).setRegistryName("glass_stairs");
	public static Block STAINED_GLASSS_STAIRS_BLACK = new ModBlockStairs(Blocks.field_196824_gy).setRegistryName("stained_glass_stairs_black");
	public static Block STAINED_GLASSS_STAIRS_BLUE = new ModBlockStairs(Blocks.field_196820_gu).setRegistryName("stained_glass_stairs_blue");
	public static Block STAINED_GLASSS_STAIRS_BROWN = new ModBlockStairs(Blocks.field_196821_gv).setRegistryName("stained_glass_stairs_brown");
	public static Block STAINED_GLASSS_STAIRS_CYAN = new ModBlockStairs(Blocks.field_196818_gs).setRegistryName("stained_glass_stairs_cyan");
	public static Block STAINED_GLASSS_STAIRS_GRAY = new ModBlockStairs(Blocks.field_196815_gq).setRegistryName("stained_glass_stairs_gray");
	public static Block STAINED_GLASSS_STAIRS_GREEN = new ModBlockStairs(Blocks.field_196822_gw).setRegistryName("stained_glass_stairs_green");
	public static Block STAINED_GLASSS_STAIRS_LIGHT_BLUE = new ModBlockStairs(Blocks.field_196810_gm).setRegistryName("stained_glass_stairs_light_blue");
	public static Block STAINED_GLASSS_STAIRS_LIGHT_GRAY = new ModBlockStairs(Blocks.field_196816_gr).setRegistryName("stained_glass_stairs_light_gray");
	public static Block STAINED_GLASSS_STAIRS_LIME = new ModBlockStairs(Blocks.field_196812_go).setRegistryName("stained_glass_stairs_lime");
	public static Block STAINED_GLASSS_STAIRS_MAGENTA = new ModBlockStairs(Blocks.field_196809_gl).setRegistryName("stained_glass_stairs_magenta");
	public static Block STAINED_GLASSS_STAIRS_ORANGE = new ModBlockStairs(Blocks.field_196808_gk).setRegistryName("stained_glass_stairs_orange");
	public static Block STAINED_GLASSS_STAIRS_PINK = new ModBlockStairs(Blocks.field_196813_gp).setRegistryName("stained_glass_stairs_pink");
	public static Block STAINED_GLASSS_STAIRS_PURPLE = new ModBlockStairs(Blocks.field_196819_gt).setRegistryName("stained_glass_stairs_purple");
	public static Block STAINED_GLASSS_STAIRS_RED = new ModBlockStairs(Blocks.field_196823_gx).setRegistryName("stained_glass_stairs_red");
	public static Block STAINED_GLASSS_STAIRS_WHITE = new ModBlockStairs(Blocks.field_196807_gj).setRegistryName("stained_glass_stairs_white");
	public static Block STAINED_GLASSS_STAIRS_YELLOW = new ModBlockStairs(Blocks.field_196811_gn).setRegistryName("stained_glass_stairs_yellow");
	//BALUSTRADE_BLOCK
	public static Block ACACIA_BALUSTRADE = new BlockBalustrade(Blocks.field_196670_r, "acacia_balustrade", 300);
	public static Block ANDESITE_BALUSTRADE = new BlockBalustrade(Blocks.field_196656_g, "andesite_balustrade");
	public static Block ANDESITE_SMOOTH_BALUSTRADE = new BlockBalustrade(Blocks.field_196657_h, "andesite_smooth_balustrade");
	public static Block BEDROCK_BALUSTRADE = new BlockBalustrade(PSEUDOBEDROCK, "bedrock_balustrade");
	/**
	 * ACACIA_, BIRCH_, DARKOAK_, JUNGLE_, OAK_ and SPUCE_BALUSTRADE pass a third argument of 300.
	 * The other balustrades pass no third argument.
	 */
	public static Block BIRCH_BALUSTRADE = new BlockBalustrade(Blocks.field_196666_p, "birch_balustrade", 300);
	public static Block BRICKS_BALUSTRADE = new BlockBalustrade(Blocks.field_196584_bK, "bricks_balustrade");
	public static Block CHISELED_QUARTZ_BALUSTRADE = new BlockBalustrade(Blocks.field_196772_fk, "chiseled_quartz_balustrade");
	public static Block COBBLESTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_150347_e, "cobblestone_balustrade");
	public static Block CRYSTAL_BLOCK_BALUSTRADE = new BlockBalustrade(CRYSTAL_BLOCK, "crystal_block_balustrade");
	public static Block DARK_PRISMARINE_BALUSTRADE = new BlockBalustrade(Blocks.field_196781_gR);
	public static Block DARKOAK_BALUSTRADE = new BlockBalustrade(Blocks.field_196672_s, "darkoak_balustrade", 300);
	public static Block DIORITE_BALUSTRADE = new BlockBalustrade(Blocks.field_196654_e, "diorite_balustrade");
	public static Block ENDSTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_150377_bs, "endstone_balustrade");
	public static Block GLASS_BALUSTRADE = new BlockBalustrade(Blocks.field_150359_w, "glass_balustrade");
	public static Block GRANITE_BALUSTRADE = new BlockBalustrade(Blocks.field_196650_c, "granite_balustrade");
	public static Block JUNGLE_BALUSTRADE = new BlockBalustrade(Blocks.field_196668_q, "jungle_balustrade", 300);
	public static Block MOSSY_COBBLESTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_150341_Y, "mossy_cobblestone_balustrade");
	public static Block MOSSY_STONE_BALUSTRADE = new BlockBalustrade(Blocks.field_196698_dj, "mossy_stone_balustrade");
	public static Block NETHER_BRICK_BALUSTRADE = new BlockBalustrade(Blocks.field_196653_dH, "nether_brick_balustrade");
	public static Block OAK_BALUSTRADE = new BlockBalustrade(Blocks.field_196662_n, "oak_balustrade", 300);
	public static Block PRISMARINE_BALUSTRADE = new BlockBalustrade(Blocks.field_180397_cI, "prismarine_balustrade");
	public static Block PRISMARINE_BRICK_BALUSTRADE = new BlockBalustrade(Blocks.field_196779_gQ, "prismarine_brick_balustrade");
	public static Block PURPUR_BALUSTRADE = new BlockBalustrade(Blocks.field_185767_cT, "purpur_balustrade");
	public static Block PURPURPILLAR_BALUSTRADE = new BlockBalustrade(Blocks.field_185768_cU, "purpur_pillar_balustrade");
	public static Block QUARTZ_BALUSTRADE = new BlockBalustrade(Blocks.field_150371_ca, "quartz_balustrade");
	public static Block RED_NETHER_BRICK_BALUSTRADE = new BlockBalustrade(Blocks.field_196817_hS, "red_nether_brick_balustrade");
	public static Block REDSANDSTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_180395_cM, "red_sandstone_balustrade");
	public static Block SANDSTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_150322_A, "sandstone_balustrade");
	public static Block SMOOTH_DIORITE_BALUSTRADE = new BlockBalustrade(Blocks.field_196655_f, "smooth_diorite_balustrade");
	public static Block SMOOTH_GRANITE_BALUSTRADE = new BlockBalustrade(Blocks.field_196652_d, "smooth_granite_balustrade");
	public static Block SMOOTH_QUARTZ_BALUSTRADE = new BlockBalustrade(Blocks.field_196581_bI, "smooth_quartz_balustrade");
	public static Block SMOOTH_REDSANDSTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_196582_bJ, "smooth_red_sandstone_balustrade");
	public static Block SMOOTH_SANDSTONE_BALUSTRADE = new BlockBalustrade(Blocks.field_196580_bH);
	public static Block SPUCE_BALUSTRADE = new BlockBalustrade(Blocks.field_196664_o, "spruce_balustrade", 300);
	public static Block STONE_BALUSTRADE = new BlockBalustrade(Blocks.field_150348_b, "stone_balustrade");
	public static Block STONE_BRICKS_BALUSTRADE = new BlockBalustrade(Blocks.field_196696_di, "stone_bricks_balustrade");
	public static Block STAINED_GLASS_BALUSTRADE_BLACK = new BlockBalustrade(Blocks.field_196824_gy, "stained_glass_balustrade_black");
	public static Block STAINED_GLASS_BALUSTRADE_BLUE = new BlockBalustrade(Blocks.field_196820_gu, "stained_glass_balustrade_blue");
	public static Block STAINED_GLASS_BALUSTRADE_BROWN = new BlockBalustrade(Blocks.field_196821_gv, "stained_glass_balustrade_brown");
	public static Block STAINED_GLASS_BALUSTRADE_CYAN = new BlockBalustrade(Blocks.field_196818_gs, "stained_glass_balustrade_cyan");
	public static Block STAINED_GLASS_BALUSTRADE_GRAY = new BlockBalustrade(Blocks.field_196815_gq, "stained_glass_balustrade_gray");
	public static Block STAINED_GLASS_BALUSTRADE_GREEN = new BlockBalustrade(Blocks.field_196822_gw, "stained_glass_balustrade_green");
	public static Block STAINED_GLASS_BALUSTRADE_LIGHT_BLUE = new BlockBalustrade(Blocks.field_196810_gm, "stained_glass_balustrade_light_blue");
	public static Block STAINED_GLASS_BALUSTRADE_LIGHT_GRAY = new BlockBalustrade(Blocks.field_196816_gr, "stained_glass_balustrade_light_gray");
	public static Block STAINED_GLASS_BALUSTRADE_LIME = new BlockBalustrade(Blocks.field_196812_go, "stained_glass_balustrade_lime");
	public static Block STAINED_GLASS_BALUSTRADE_MAGENTA = new BlockBalustrade(Blocks.field_196809_gl, "stained_glass_balustrade_magenta");
	public static Block STAINED_GLASS_BALUSTRADE_ORANGE = new BlockBalustrade(Blocks.field_196808_gk, "stained_glass_balustrade_orange");
	public static Block STAINED_GLASS_BALUSTRADE_PINK = new BlockBalustrade(Blocks.field_196813_gp, "stained_glass_balustrade_pink");
	public static Block STAINED_GLASS_BALUSTRADE_PURPLE = new BlockBalustrade(Blocks.field_196819_gt, "stained_glass_balustrade_purple");
	public static Block STAINED_GLASS_BALUSTRADE_RED = new BlockBalustrade(Blocks.field_196823_gx, "stained_glass_balustrade_red");
	public static Block STAINED_GLASS_BALUSTRADE_WHITE = new BlockBalustrade(Blocks.field_196807_gj, "stained_glass_balustrade_white");
	public static Block STAINED_GLASS_BALUSTRADE_YELLOW = new BlockBalustrade(Blocks.field_196811_gn, "stained_glass_balustrade_yellow");
	//PAINTABLE BLOCK && Clear BLOCK
	public static Block PLASTIC_BLOCK_BLACK = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_black", 0, 800);
	/**
	 * The sixteen PLASTIC_BLOCK_* colours share the same arguments and differ only in registry
	 * name. Each is the source block of the matching TUBE_* colour, so they must stay above the
	 * tube fields.
	 */
	public static Block PLASTIC_BLOCK_BLUE = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_blue", 0, 800);
	public static Block PLASTIC_BLOCK_BROWN = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_brown", 0, 800);
	public static Block PLASTIC_BLOCK_CYAN = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_cyan", 0, 800);
	public static Block PLASTIC_BLOCK_GRAY = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_gray", 0, 800);
	public static Block PLASTIC_BLOCK_GREEN = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_green", 0, 800);
	public static Block PLASTIC_BLOCK_LIGHT_BLUE = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_light_blue", 0, 800);
	public static Block PLASTIC_BLOCK_LIGHT_GRAY = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_light_gray", 0, 800);
	public static Block PLASTIC_BLOCK_LIME = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_lime", 0, 800);
	public static Block PLASTIC_BLOCK_MAGENTA = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_magenta", 0, 800);
	public static Block PLASTIC_BLOCK_ORANGE = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_orange", 0, 800);
	public static Block PLASTIC_BLOCK_PINK = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_pink", 0, 800);
	public static Block PLASTIC_BLOCK_PURPLE = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_purple", 0, 800);
	public static Block PLASTIC_BLOCK_RED = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_red", 0, 800);
	public static Block PLASTIC_BLOCK_WHITE = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_white", 0, 800);
	public static Block PLASTIC_BLOCK_YELLOW = new ModBlock(Blocks.field_150346_d, 0.5F, 6F, null, 0, "plastic_block_yellow", 0, 800);
	
	/**
	 * The PLASTIC_* colour fields use the (Properties, int) constructor, so they enter RENDERLIST
	 * with burn time 300 and are then set to CUTOUT. setRenderOptions maps CUTOUT to
	 * RenderType.func_228643_e_().
	 */
	public static Block PLASTIC_BLACK = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_black");
	public static Block PLASTIC_BLUE = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_blue");
	public static Block PLASTIC_BROWN = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_brown");
	public static Block PLASTIC_CYAN = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_cyan");
	public static Block PLASTIC_GRAY = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_gray");
	public static Block PLASTIC_GREEN = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_green");
	public static Block PLASTIC_LIGHT_BLUE = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_light_blue");
	public static Block PLASTIC_LIGHT_GRAY = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_light_gray");
	public static Block PLASTIC_LIME = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_lime");
	public static Block PLASTIC_MAGENTA = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_magenta");
	public static Block PLASTIC_ORANGE = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_orange");
	public static Block PLASTIC_PINK = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_pink");
	public static Block PLASTIC_PURPLE = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_purple");
	public static Block PLASTIC_RED = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_red");
	public static Block PLASTIC_WHITE = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_white");
	public static Block PLASTIC_YELLOW = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.CUTOUT).setRegistryName("plastic_yellow");

	
	/**
	 * Unlike the coloured PLASTIC_BLOCK_* fields, PLASTIC_BLOCK_CLEAR is built from chained
	 * properties with hardness 0.8 and resistance 4 and renders TRANSLUCENT, while keeping burn
	 * time 800. PLASTIC_CLEAR below matches the PLASTIC_* colours except that it is TRANSLUCENT
	 * rather than CUTOUT.
	 */
	public static Block PLASTIC_BLOCK_CLEAR = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 800).setMyRenderType(MyRenderType.TRANSLUCENT).setRegistryName("plastic_block_clear");
	public static Block PLASTIC_CLEAR = new ModBlock(Block.Properties.func_200950_a(Blocks.field_150346_d).func_226896_b_().func_200948_a(0.8F, 4F), 300).setMyRenderType(MyRenderType.TRANSLUCENT).setRegistryName("plastic_clear");
	//LIGHT_BLOCK
	public static Block ANDESITE_LIGHT = new LightBlock("andesite_light");
	/**
	 * Light blocks pass only a registry name, so whatever else sets them apart is decided inside
	 * LightBlock.
	 */
	public static Block ANDESITE_SMOOTH_LIGHT = new LightBlock("andesite_smooth_light");
	public static Block BEDROCK_LIGHT = new LightBlock("bedrock_light");
	public static Block BRICK_LIGHT = new LightBlock("brick_light");
	public static Block CHISELED_QUARTZ_LIGHT = new LightBlock("chiseled_quartz_light");
	public static Block COPPER_ORE_LIGHT = new LightBlock("copper_ore_light");
	public static Block CRYSTAL_BLOCK_LIGHT = new LightBlock("crystal_block_light");
	public static Block DIAMOND_ORE_LIGHT = new LightBlock("diamond_ore_light");
	public static Block DIORITE_LIGHT = new LightBlock("diorite_light");
	public static Block DIORITE_SMOOTH_LIGHT = new LightBlock("diorite_smooth_light");
	public static Block EMERALD_ORE_LIGHT = new LightBlock("emerald_ore_light");
	public static Block GRANITE_LIGHT = new LightBlock("granite_light");
	public static Block GRANITE_SMOOTH_LIGHT = new LightBlock("granite_smooth_light");
	public static Block IRON_ORE_LIGHT = new LightBlock("iron_ore_light");
	public static Block NETHER_BRICK_LIGHT = new LightBlock("nether_brick_light");
	public static Block OBSIDIAN_LIGHT = new LightBlock("obsidian_light");
	public static Block PRISMARINE_BRICK_LIGHT = new LightBlock("prismarine_brick_light");
	public static Block PRISMARINE_LIGHT = new LightBlock("prismarine_light");
	public static Block PURPUR_BLOCK_LIGHT = new LightBlock("purpur_block_light");
	public static Block PURPUR_PILLAR_LIGHT = new LightBlock("purpur_pillar_light");
	public static Block QUARTZ_LIGHT = new LightBlock("quartz_light");
	public static Block RED_SANDSTONE_LIGHT = new LightBlock("red_sandstone_light");
	public static Block SANDSTONE_LIGHT = new LightBlock("sandstone_light");
	public static Block SILVER_ORE_LIGHT = new LightBlock("silver_ore_light");
	public static Block SMOOTH_SANDSTONE_LIGHT = new LightBlock("smooth_sandstone_light");
	public static Block STONE_LIGHT = new LightBlock("stone_light");
	public static Block STONE_BRICKS_LIGHT = new LightBlock("stone_bricks_light");
	public static Block GOLD_ORE_LIGHT = new LightBlock("gold_ore_light");
	public static Block LAPIS_ORE_LIGHT = new LightBlock("lapis_ore_light");
	public static Block SMOOTH_RED_SANDSTONE_LIGHT = new LightBlock("smooth_red_sandstone_light");
	//PRESSURE_BLOCK
	public static Block ANDESITE_PRESS_BLK = new PressureBlock("andesite_press_blk");
	public static Block ANDESITE_SMOOTH_PRESS_BLK = new PressureBlock("andesite_smooth_press_blk");
	public static Block BEDROCK_PRESS_BLK = new PressureBlock("bedrock_press_blk");
	public static Block BRICK_PRESS_BLK = new PressureBlock("brick_press_blk");
	public static Block CHISELED_QUARTZ_PRESS_BLK = new PressureBlock("chiseled_quartz_press_blk");
	public static Block CRYSTAL_BLOCK_PRESS_BLK = new PressureBlock("crystal_block_press_blk");
	public static Block DIORITE_PRESS_BLK = new PressureBlock("diorite_press_blk");
	public static Block DIORITE_SMOOTH_PRESS_BLK = new PressureBlock("diorite_smooth_press_blk");
	public static Block GRANITE_PRESS_BLK = new PressureBlock("granite_press_blk");
	public static Block GRANITE_SMOOTH_PRESS_BLK = new PressureBlock("granite_smooth_press_blk");
	public static Block NETHER_BRICK_PRESS_BLK = new PressureBlock("nether_brick_press_blk");
	public static Block OBSIDIAN_PRESS_BLK = new PressureBlock("obsidian_press_blk");
	public static Block PRISMARINE_BRICKS_PRESS_BLK = new PressureBlock("prismarine_bricks_press_blk");
	public static Block PRISMARINE_PRESS_BLK = new PressureBlock("prismarine_press_blk");
	public static Block PURPUR_BLOCK_PRESS_BLK = new PressureBlock("purpur_block_press_blk");
	public static Block PURPUR_PILLAR_PRESS_BLK = new PressureBlock("purpur_pillar_press_blk");
	public static Block QUARTZ_PRESS_BLK = new PressureBlock("quartz_press_blk");
	public static Block SANDSTONE_PRESS_BLK = new PressureBlock("sandstone_press_blk");
	public static Block SMOOTH_RED_SANDSTONE_PRESS_BLK = new PressureBlock("smooth_red_sandstone_press_blk");
	public static Block SMOOTH_SANDSTONE_PRESS_BLK = new PressureBlock("smooth_sandstone_press_blk");
	public static Block STONE_PRESS_BLK = new PressureBlock("stone_press_blk");
	public static Block COPPER_ORE_PRESS_BLK = new PressureBlock("copper_ore_press_blk");
	public static Block DIAMOND_ORE_PRESS_BLK = new PressureBlock("diamond_ore_press_blk");
	public static Block EMERALD_ORE_PRESS_BLK = new PressureBlock("emerald_ore_press_blk");
	public static Block GOLD_ORE_PRESS_BLK = new PressureBlock("gold_ore_press_blk");
	public static Block LAPIS_ORE_PRESS_BLK = new PressureBlock("lapis_ore_press_blk");
	public static Block SILVER_ORE_PRESS_BLK = new PressureBlock("silver_ore_press_blk");
	//ROOF_BLOCK
	public static Block ANDESITE_ROOF = new Roof("andesite_roof");
	public static Block BLACKSTAINED_ROOF = new Roof("black_stained_roof");
	public static Block BLUESTAINED_ROOF = new Roof("blue_stained_roof");
	public static Block COPPER_ROOF = new Roof("copper_roof");
	public static Block DIORITE_ROOF = new Roof("diorite_roof");
	public static Block GRANITE_ROOF = new Roof("granite_roof");
	public static Block GREENSTAINED_ROOF = new Roof("green_stained_roof");
	public static Block MAGENTASTAINED_ROOF = new Roof("magenta_stained_roof");
	public static Block ORANGESTAINED_ROOF = new Roof("orange_stained_roof");
	public static Block PURPUR_ROOF = new Roof("purpur_roof");
	public static Block QUARTZ_ROOF = new Roof("quartz_roof");
	public static Block REDSTAINED_ROOF = new Roof("red_stained_roof");
	public static Block STAINED_ROOF = new Roof("stained_roof");
	public static Block STONE_ROOF = new Roof("stone_roof");
	public static Block WHITESTAINED_ROOF = new Roof("white_stained_roof");
	public static Block YELLOWSTAINED_ROOF = new Roof("yellow_stained_roof");
	public static Block GOLD_ROOF = new Roof("gold_roof");
	public static Block SILVER_ROOF = new Roof("silver_roof");
	//TUBE
	public static Block TUBE_GOLD = new Tube("tube_gold", true, Blocks.field_150340_R);
	/**
	 * Metal tubes pass true and a metal source block. TUBE_COPPER and TUBE_SILVER read
	 * COPPER_BLOCK and SILVER_BLOCK, which are initialised above.
	 */
	public static Block TUBE_IRON = new Tube("tube_iron", true, Blocks.field_150339_S);
	public static Block TUBE_COPPER = new Tube("tube_copper", true, COPPER_BLOCK);
	public static Block TUBE_SILVER = new Tube("tube_silver", true, SILVER_BLOCK);

	/**
	 * Coloured tubes pass false, the PLASTIC_BLOCK_* field of the same colour, and an extra 200.
	 */
	public static Block TUBE_BLACK = new Tube("tube_black", false,  PLASTIC_BLOCK_BLACK, 200);
	public static Block TUBE_BLUE = new Tube("tube_blue", false,  PLASTIC_BLOCK_BLUE, 200);
	public static Block TUBE_BROWN = new Tube("tube_brown", false,  PLASTIC_BLOCK_BROWN, 200);
	public static Block TUBE_CYAN = new Tube("tube_cyan", false,  PLASTIC_BLOCK_CYAN, 200);
	public static Block TUBE_GRAY = new Tube("tube_gray", false,  PLASTIC_BLOCK_GRAY, 200);
	public static Block TUBE_GREEN = new Tube("tube_green", false,  PLASTIC_BLOCK_GREEN, 200);
	public static Block TUBE_LIGHT_BLUE = new Tube("tube_light_blue", false, PLASTIC_BLOCK_LIGHT_BLUE, 200);
	public static Block TUBE_LIGHT_GRAY = new Tube("tube_light_gray", false, PLASTIC_BLOCK_LIGHT_GRAY, 200);
	public static Block TUBE_LIME = new Tube("tube_lime", false, PLASTIC_BLOCK_LIME, 200);
	public static Block TUBE_MAGENTA = new Tube("tube_magenta", false, PLASTIC_BLOCK_MAGENTA, 200);
	public static Block TUBE_ORANGE = new Tube("tube_orange", false, PLASTIC_BLOCK_ORANGE, 200);
	public static Block TUBE_PINK = new Tube("tube_pink", false, PLASTIC_BLOCK_PINK, 200);
	public static Block TUBE_PURPLE = new Tube("tube_purple", false, PLASTIC_BLOCK_PURPLE, 200);
	public static Block TUBE_RED = new Tube("tube_red", false, PLASTIC_BLOCK_RED, 200);
	public static Block TUBE_WHITE = new Tube("tube_white", false, PLASTIC_BLOCK_WHITE, 200);
	public static Block TUBE_YELLOW = new Tube("tube_yellow", false, PLASTIC_BLOCK_YELLOW, 200);
	/**
	 * In registerBlocks this is registered in the oil group rather than on its own.
	 */
	public static Block MOD_FIRE_BLOCK = new ModFireBlock("mod_fire_block", net.minecraft.block.Blocks.field_150480_ab);
	
	//OIL BLOCK DECO
	public static Block OIL_WOOL_BLACK = new OilIn("oil_wool_black", Blocks.field_196602_ba);
	public static Block OIL_WOOL_BROWN = new OilIn("oil_wool_brown", Blocks.field_196568_aX);
	public static Block OIL_WOOL_BLUE = new OilIn("oil_wool_blue", Blocks.field_196567_aW);
	public static Block OIL_WOOL_CYAN = new OilIn("oil_wool_cyan", Blocks.field_196565_aU);
	public static Block OIL_WOOL_GRAY = new OilIn("oil_wool_gray", Blocks.field_196563_aS);
	public static Block OIL_WOOL_GREEN = new OilIn("oil_wool_green", Blocks.field_196569_aY);
	public static Block OIL_WOOL_LIGHT_BLUE = new OilIn("oil_wool_light_blue", Blocks.field_196559_aO);
	public static Block OIL_WOOL_LIGHT_GRAY = new OilIn("oil_wool_light_gray", Blocks.field_196564_aT);
	public static Block OIL_WOOL_LIME = new OilIn("oil_wool_lime", Blocks.field_196561_aQ);
	public static Block OIL_WOOL_MAGENTA = new OilIn("oil_wool_magenta", Blocks.field_196558_aN);
	public static Block OIL_WOOL_ORANGE = new OilIn("oil_wool_orange", Blocks.field_196557_aM);
	public static Block OIL_WOOL_PINK = new OilIn("oil_wool_pink", Blocks.field_196562_aR);
	public static Block OIL_WOOL_PURPLE = new OilIn("oil_wool_purple", Blocks.field_196566_aV);
	public static Block OIL_WOOL_RED = new OilIn("oil_wool_red", Blocks.field_196570_aZ);
	public static Block OIL_WOOL_WHITE = new OilIn("oil_wool_white", Blocks.field_196556_aL);
	public static Block OIL_WOOL_YELLO = new OilIn("oil_wool_yellow", Blocks.field_196560_aP);
	public static Block OIL_SPONGE = new OilIn("oil_sponge", Blocks.field_150360_v);
	public static Block OIL_COBBLESTONE = new OilIn("oil_cobblestone", Blocks.field_150347_e);
	public static Block OIL_GRAVEL = new OilIn("oil_gravel", Blocks.field_150351_n);
	public static Block OIL_RED_SAND = new OilIn("oil_red_sand", Blocks.field_196611_F);
	public static Block OIL_SAND = new OilIn("oil_sand", Blocks.field_150354_m);
	public static Block OIL_SOULSAND = new OilIn("oil_soulsand", Blocks.field_150425_aM);
	//OIL MANAGEMENT
	public static Block OIL = new Oil("oil");
	public static Block OIL_SPRING = new OilSpring("oil_spring", Blocks.field_150348_b);
	
	/**
	 * OIL_TOWER and EXTRUDER take only properties, and no setRegistryName is chained here, unlike
	 * the other Properties-based fields in this class.
	 */
	public static Block OIL_TOWER = new OilTower(ModBlock.Properties.func_200950_a(Blocks.field_150460_al));
	public static Block EXTRUDER = new Extruder(ModBlock.Properties.func_200950_a(Blocks.field_150339_S));
	
	//DOOR
    public static final Block GLASS_DOOR = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "glass_door");
    /**
     * Every door shares the same glass-material properties, hardness 0.3, resistance 2.0 and one
     * sound type; only the registry name differs. Unlike most fields above, the doors are final.
     */
    public static final Block STAINED_GLASS_DOOR_BLACK = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_black");
    public static final Block STAINED_GLASS_DOOR_BLUE = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_blue");
    public static final Block STAINED_GLASS_DOOR_BROWN = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_brown");
    public static final Block STAINED_GLASS_DOOR_CYAN = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_cyan");
    public static final Block STAINED_GLASS_DOOR_GRAY = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_gray");
    public static final Block STAINED_GLASS_DOOR_GREEN = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_green");
    public static final Block STAINED_GLASS_DOOR_LIGHT_BLUE = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_light_blue");
    public static final Block STAINED_GLASS_DOOR_LIGHT_GRAY = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_light_gray");
    public static final Block STAINED_GLASS_DOOR_LIME = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_lime");
    public static final Block STAINED_GLASS_DOOR_MAGENTA = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_magenta");
    public static final Block STAINED_GLASS_DOOR_ORANGE = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_orange");
    public static final Block STAINED_GLASS_DOOR_PINK = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_pink");
    public static final Block STAINED_GLASS_DOOR_PURPLE = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_purple");
    public static final Block STAINED_GLASS_DOOR_RED = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_red");
    public static final Block STAINED_GLASS_DOOR_WHITE = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_white");
    public static final Block STAINED_GLASS_DOOR_YELLOW = new ModDoor(Properties.func_200949_a(Material.field_151592_s, Material.field_151592_s.func_151565_r()).func_200948_a(0.3F, 2.0F).func_200947_a(SoundType.field_185853_f), "stained_glass_door_yellow");
	
	public static final Block BLUE_STORE = new BlueStore("blue_store", Blocks.field_196639_V); // storage block
	/**
	 * The BLUE_* machine fields are final, so they cannot be reassigned after class
	 * initialisation, unlike the mutable Block fields above.
	 */
	public static final Block BLUE_EXTRACTOR = new BlueExtractor("blue_extractor", Blocks.field_150339_S);
	public static final Block BLUE_SORTER = new BlueSorter("blue_sorter", Blocks.field_150339_S);
	public static final Block BLUE_PUSHER = new BluePusher("blue_pusher", Blocks.field_150348_b);
	public static final Block BLUE_STACKER = new BlueStacker("blue_stacker", Blocks.field_150339_S);
	public static final Block BLUE_SOLARCOLLECTOR = new BlueSolarCollector("blue_solar_collector", Blocks.field_150453_bW);
	public static final Block BLUE_SWITCH = new BlueSwitch("blue_switch", Blocks.field_150348_b);
	public static final Block BLUE_DIODE = new BlueDiode("blue_diode", Blocks.field_150348_b);
	public static final Block BLUE_CRADDLE = new BlueCraddle("blue_craddle", Blocks.field_150348_b);
	public static final Block BLUE_WIRE = new BlueWire("blue_wire", Blocks.field_150339_S);
	public static final Block BLUE_ISOLATED_WIRE = new BlueIsolatedWire("blue_isolated_wire", Blocks.field_150339_S);
	public static final Block BLUE_FURNACE = new BlueFurnace();
	public static final Block BLUE_FRYPEN = new BlueFrypen(Blocks.field_150339_S, "frypen");
	
	/**
	 * X_STONE is registered at the end of registerBlocks, in the same call as the BLUE_* machines.
	 */
	public static Block X_STONE = new X_Stone(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151660_b).func_200948_a(0.5F, 0.8F)).setMyRenderType(MyRenderType.TRANSLUCENT).setRegistryName("x_stone");
	
	public static Block FIRE;
	public static Block OrgFIRE;
	
	static {
		// This static block runs after every field initialiser above it, because static
		// initialisers run in textual order; placed above the fields, it would add nulls. It adds
		// 18 entries, nine mod blocks and nine from Blocks, and getRandomBlock picks among them.
		decoblocks.add(COPPER_ORE);
		decoblocks.add(SILVER_ORE);
		decoblocks.add(CRYSTAL_BLOCK);
		decoblocks.add(RUBY_ORE);
		decoblocks.add(SAPPHIRE_ORE);
		decoblocks.add(PSEUDOBEDROCK);
		decoblocks.add(VIOLETSTONE_ORE);
		decoblocks.add(BLUESTONE_ORE);
		decoblocks.add(MAGIC_LIGHT);
		decoblocks.add(Blocks.field_150412_bA);
		decoblocks.add(Blocks.field_150352_o);
		decoblocks.add(Blocks.field_150366_p);
		decoblocks.add(Blocks.field_150482_ag);
		decoblocks.add(Blocks.field_150369_x);
		decoblocks.add(Blocks.field_180397_cI);
		decoblocks.add(Blocks.field_150450_ax);
		decoblocks.add(Blocks.field_180399_cE);
		decoblocks.add(Blocks.field_196781_gR);
	}
	
	/**
	 * Stores the registry first, so getBlockByName can resolve names from here on, then registers
	 * the instances in groups. Each instance needs its registry name before this point, which the
	 * constructors or the chained setRegistryName calls in the field initialisers provide.
	 */
	public static void registerBlocks(IForgeRegistry<Block> registry) {
		blockregistry = registry;
		//blocks
		registry.registerAll(MAGIC_LIGHT, PSEUDOBEDROCK);
		//ore
		registry.registerAll(COPPER_ORE, COPPER_BLOCK, SILVER_ORE, SILVER_BLOCK, RUBY_ORE, RUBY_BLOCK, SAPPHIRE_ORE, SAPPHIRE_BLOCK, CRYSTAL_ORE, CRYSTAL_BLOCK, BLUESTONE_ORE, BLUESTONE_BLOCK, NET_BLUESTONE_ORE, VIOLETSTONE_ORE, VIOLETSTONE_BLOCK, NET_VIOLETSTONE_ORE);
		//slab
		registry.register(GLASS_SLAB);
		registry.registerAll(BEDROCK_SLAB, CHISELED_QUARTZ_SLAB, CRYSTAL_BLOCK_SLAB, STAINED_GLASSS_SLAB_BLACK, STAINED_GLASSS_SLAB_BLUE, STAINED_GLASSS_SLAB_BROWN, STAINED_GLASSS_SLAB_CYAN, STAINED_GLASSS_SLAB_GRAY, STAINED_GLASSS_SLAB_GREEN, STAINED_GLASSS_SLAB_LIGHT_BLUE, STAINED_GLASSS_SLAB_LIGHT_GRAY, STAINED_GLASSS_SLAB_LIME, STAINED_GLASSS_SLAB_MAGENTA, STAINED_GLASSS_SLAB_ORANGE, STAINED_GLASSS_SLAB_PINK, STAINED_GLASSS_SLAB_PURPLE, STAINED_GLASSS_SLAB_RED, STAINED_GLASSS_SLAB_WHITE, STAINED_GLASSS_SLAB_YELLOW);
		//stairs
		registry.registerAll(BEDROCK_STAIRS, CHISELED_QUARTZ_STAIRS, CRYSTAL_BLOCK_STAIRS, GLASS_STAIRS, STAINED_GLASSS_STAIRS_BLACK, STAINED_GLASSS_STAIRS_BLUE, STAINED_GLASSS_STAIRS_BROWN, STAINED_GLASSS_STAIRS_CYAN, STAINED_GLASSS_STAIRS_GRAY, STAINED_GLASSS_STAIRS_GREEN, STAINED_GLASSS_STAIRS_LIGHT_BLUE, STAINED_GLASSS_STAIRS_LIGHT_GRAY, STAINED_GLASSS_STAIRS_LIME, STAINED_GLASSS_STAIRS_MAGENTA, STAINED_GLASSS_STAIRS_ORANGE, STAINED_GLASSS_STAIRS_PINK, STAINED_GLASSS_STAIRS_PURPLE, STAINED_GLASSS_STAIRS_RED, STAINED_GLASSS_STAIRS_WHITE, STAINED_GLASSS_STAIRS_YELLOW);
		//balustrade
		registry.registerAll(	ACACIA_BALUSTRADE,
				ANDESITE_BALUSTRADE,
				ANDESITE_SMOOTH_BALUSTRADE,
				BEDROCK_BALUSTRADE,
				BIRCH_BALUSTRADE,
				STONE_BRICKS_BALUSTRADE,
				BRICKS_BALUSTRADE,
				CHISELED_QUARTZ_BALUSTRADE,
				COBBLESTONE_BALUSTRADE,
				CRYSTAL_BLOCK_BALUSTRADE,
				DARK_PRISMARINE_BALUSTRADE,
				DARKOAK_BALUSTRADE,
				DIORITE_BALUSTRADE,
				ENDSTONE_BALUSTRADE,
				GLASS_BALUSTRADE,
				GRANITE_BALUSTRADE,
				JUNGLE_BALUSTRADE,
				MOSSY_COBBLESTONE_BALUSTRADE,
				MOSSY_STONE_BALUSTRADE,
				NETHER_BRICK_BALUSTRADE,
				OAK_BALUSTRADE,
				PRISMARINE_BALUSTRADE,
				PRISMARINE_BRICK_BALUSTRADE,
				PURPUR_BALUSTRADE,
				PURPURPILLAR_BALUSTRADE,
				QUARTZ_BALUSTRADE,
				RED_NETHER_BRICK_BALUSTRADE,
				REDSANDSTONE_BALUSTRADE,
				SANDSTONE_BALUSTRADE,
				SMOOTH_DIORITE_BALUSTRADE,
				SMOOTH_GRANITE_BALUSTRADE,
				SMOOTH_QUARTZ_BALUSTRADE,
				SMOOTH_REDSANDSTONE_BALUSTRADE,
				SMOOTH_SANDSTONE_BALUSTRADE,
				SPUCE_BALUSTRADE,
				STONE_BALUSTRADE,
				STAINED_GLASS_BALUSTRADE_BLACK,
				STAINED_GLASS_BALUSTRADE_BLUE,
				STAINED_GLASS_BALUSTRADE_BROWN,
				STAINED_GLASS_BALUSTRADE_CYAN,
				STAINED_GLASS_BALUSTRADE_GRAY,
				STAINED_GLASS_BALUSTRADE_GREEN,
				STAINED_GLASS_BALUSTRADE_LIGHT_BLUE,
				STAINED_GLASS_BALUSTRADE_LIGHT_GRAY,
				STAINED_GLASS_BALUSTRADE_LIME,
				STAINED_GLASS_BALUSTRADE_MAGENTA,
				STAINED_GLASS_BALUSTRADE_ORANGE,
				STAINED_GLASS_BALUSTRADE_PINK,
				STAINED_GLASS_BALUSTRADE_PURPLE,
				STAINED_GLASS_BALUSTRADE_RED,
				STAINED_GLASS_BALUSTRADE_WHITE,
				STAINED_GLASS_BALUSTRADE_YELLOW);
		//plastic_block
		registry.registerAll(
				PLASTIC_CLEAR, PLASTIC_BLACK, PLASTIC_BLUE, PLASTIC_BROWN, PLASTIC_CYAN, PLASTIC_GRAY,
				PLASTIC_GREEN, PLASTIC_LIGHT_BLUE, PLASTIC_LIGHT_GRAY, PLASTIC_LIME, PLASTIC_MAGENTA,
				PLASTIC_ORANGE, PLASTIC_PINK, PLASTIC_PURPLE, PLASTIC_RED, PLASTIC_WHITE, PLASTIC_YELLOW,
				PLASTIC_BLOCK_CLEAR, PLASTIC_BLOCK_BLACK, PLASTIC_BLOCK_BLUE, PLASTIC_BLOCK_BROWN, PLASTIC_BLOCK_CYAN,
				PLASTIC_BLOCK_GRAY, PLASTIC_BLOCK_GREEN, PLASTIC_BLOCK_LIGHT_BLUE, PLASTIC_BLOCK_LIGHT_GRAY,
				PLASTIC_BLOCK_LIME, PLASTIC_BLOCK_MAGENTA, PLASTIC_BLOCK_ORANGE, PLASTIC_BLOCK_PINK,
				PLASTIC_BLOCK_PURPLE, PLASTIC_BLOCK_RED, PLASTIC_BLOCK_WHITE, PLASTIC_BLOCK_YELLOW);
		//press_block
		registry.registerAll(
				ANDESITE_PRESS_BLK, ANDESITE_SMOOTH_PRESS_BLK, BEDROCK_PRESS_BLK, BRICK_PRESS_BLK,
				CHISELED_QUARTZ_PRESS_BLK, CRYSTAL_BLOCK_PRESS_BLK, DIORITE_PRESS_BLK, 
				DIORITE_SMOOTH_PRESS_BLK, EMERALD_ORE_PRESS_BLK, GRANITE_PRESS_BLK, 
				GRANITE_SMOOTH_PRESS_BLK, NETHER_BRICK_PRESS_BLK, OBSIDIAN_PRESS_BLK, 
				PRISMARINE_BRICKS_PRESS_BLK, PRISMARINE_PRESS_BLK, PURPUR_BLOCK_PRESS_BLK, 
				PURPUR_PILLAR_PRESS_BLK, QUARTZ_PRESS_BLK, SANDSTONE_PRESS_BLK,
				SMOOTH_RED_SANDSTONE_PRESS_BLK, SMOOTH_SANDSTONE_PRESS_BLK, STONE_PRESS_BLK,
				COPPER_ORE_PRESS_BLK, DIAMOND_ORE_PRESS_BLK, GOLD_ORE_PRESS_BLK, LAPIS_ORE_PRESS_BLK, SILVER_ORE_PRESS_BLK);
		//energy_block								
		registry.registerAll(ENERGY_BLOCK, TAR);
		
		//lightBlock
		registry.registerAll(
				ANDESITE_LIGHT, ANDESITE_SMOOTH_LIGHT, BEDROCK_LIGHT, BRICK_LIGHT, 
				CHISELED_QUARTZ_LIGHT, COPPER_ORE_LIGHT, CRYSTAL_BLOCK_LIGHT, DIAMOND_ORE_LIGHT,	
				DIORITE_LIGHT, DIORITE_SMOOTH_LIGHT, EMERALD_ORE_LIGHT, GRANITE_LIGHT, GRANITE_SMOOTH_LIGHT,
				IRON_ORE_LIGHT, NETHER_BRICK_LIGHT, OBSIDIAN_LIGHT, PRISMARINE_BRICK_LIGHT, PRISMARINE_LIGHT,
				PURPUR_BLOCK_LIGHT, PURPUR_PILLAR_LIGHT, QUARTZ_LIGHT, RED_SANDSTONE_LIGHT, SANDSTONE_LIGHT,
				SILVER_ORE_LIGHT, GOLD_ORE_LIGHT, LAPIS_ORE_LIGHT, SMOOTH_SANDSTONE_LIGHT, STONE_LIGHT,
				STONE_BRICKS_LIGHT, SMOOTH_RED_SANDSTONE_LIGHT);
		//Roof
		registry.registerAll(ANDESITE_ROOF, BLACKSTAINED_ROOF, BLUESTAINED_ROOF, COPPER_ROOF,
				DIORITE_ROOF, GRANITE_ROOF, GREENSTAINED_ROOF, MAGENTASTAINED_ROOF, ORANGESTAINED_ROOF,
				PURPUR_ROOF, QUARTZ_ROOF, GOLD_ROOF, SILVER_ROOF, REDSTAINED_ROOF, STAINED_ROOF, STONE_ROOF,
				WHITESTAINED_ROOF, YELLOWSTAINED_ROOF);
		
		//Tube
		registry.registerAll(TUBE_GOLD, TUBE_IRON, TUBE_COPPER, TUBE_SILVER, TUBE_BLACK, TUBE_BLUE, TUBE_BROWN, TUBE_CYAN, TUBE_GRAY, 
				TUBE_GREEN, TUBE_LIGHT_BLUE, TUBE_LIGHT_GRAY, TUBE_LIME, TUBE_MAGENTA, TUBE_ORANGE, TUBE_PINK, TUBE_PURPLE, TUBE_RED,
				TUBE_WHITE, TUBE_YELLOW);
		//OilBlock
		registry.registerAll(OIL, OIL_WOOL_BLACK, OIL_WOOL_BROWN, OIL_WOOL_BLUE, OIL_WOOL_CYAN, OIL_WOOL_GRAY, 
				OIL_WOOL_GREEN, OIL_WOOL_LIGHT_BLUE, OIL_WOOL_LIGHT_GRAY, OIL_WOOL_LIME, OIL_WOOL_MAGENTA, OIL_WOOL_ORANGE,
				OIL_WOOL_PINK, OIL_WOOL_PURPLE, OIL_WOOL_RED, OIL_WOOL_WHITE, OIL_WOOL_YELLO, OIL_SPONGE, OIL_COBBLESTONE, 
				OIL_GRAVEL, OIL_RED_SAND, OIL_SAND, OIL_SOULSAND, OIL_SPRING, OIL_TOWER, EXTRUDER, MOD_FIRE_BLOCK);
		//DOOR		
		registry.registerAll(GLASS_DOOR, STAINED_GLASS_DOOR_BLACK, STAINED_GLASS_DOOR_BLUE, STAINED_GLASS_DOOR_BROWN, STAINED_GLASS_DOOR_CYAN, STAINED_GLASS_DOOR_GRAY,
				STAINED_GLASS_DOOR_GREEN, STAINED_GLASS_DOOR_LIGHT_BLUE, STAINED_GLASS_DOOR_LIGHT_GRAY, STAINED_GLASS_DOOR_LIME, STAINED_GLASS_DOOR_MAGENTA, STAINED_GLASS_DOOR_ORANGE,
				STAINED_GLASS_DOOR_PINK, STAINED_GLASS_DOOR_PURPLE, STAINED_GLASS_DOOR_RED, STAINED_GLASS_DOOR_WHITE, STAINED_GLASS_DOOR_YELLOW);
		//BLUE_Storage
		registry.registerAll(BLUE_STORE, BLUE_EXTRACTOR, BLUE_SORTER, BLUE_STACKER, BLUE_SOLARCOLLECTOR, BLUE_SWITCH, BLUE_DIODE, BLUE_FURNACE, BLUE_WIRE, BLUE_ISOLATED_WIRE, BLUE_FRYPEN, BLUE_CRADDLE, BLUE_PUSHER, X_STONE);

	}
	
	 /**
	  * Gives each RENDERLIST entry a render layer from its MyRenderType. SOLID, TRANSLUCENT,
	  * CUTOUT_MIPPED and CUTOUT each map to one RenderType factory, and any other value leaves the
	  * entry without a layer from this method. It uses client rendering classes, and it must run
	  * after the static fields are built, so that every entry is present with its final type.
	  */
	 public static void setRenderOptions()
	 {
		 // Every entry is cast to Block, so anything in RENDERLIST that is not a Block throws
		 // ClassCastException here.
		 IFMyBlock.RENDERLIST.forEach((data) ->
		 {
			if(data.getRenderType() == MyRenderType.SOLID)
			{
				// Example: a ModBlock left at the default SOLID stops at this branch. PLASTIC_RED,
				// set to CUTOUT, fails the first three tests and reaches the last one.
				RenderTypeLookup.setRenderLayer((Block) data, RenderType.func_228639_c_());
			}       			
			else if(data.getRenderType() == MyRenderType.TRANSLUCENT)
			{
				RenderTypeLookup.setRenderLayer((Block) data, RenderType.func_228645_f_());
			}
			else if(data.getRenderType() == MyRenderType.CUTOUT_MIPPED)
			{	
				// No field in this class sets CUTOUT_MIPPED, but the branch serves any entry that
				// does, from this class or another.
				RenderTypeLookup.setRenderLayer((Block) data, RenderType.func_228641_d_());
			}
			else if(data.getRenderType() == MyRenderType.CUTOUT)
			{ 
				RenderTypeLookup.setRenderLayer((Block) data, RenderType.func_228643_e_());
			}
		 });
	 }
	 
	/**
	 * Part of IFMyBlock; setRenderOptions reads each entry's type through this method.
	 */
	@Override
	public MyRenderType getRenderType() {
		return this.renderType;
	}

	/**
	 * Same effect as setMyRenderType, but it returns nothing, so it cannot be chained in a field
	 * initialiser.
	 */
	@Override
	public void setRenderType(MyRenderType renderType) {
		this.renderType = renderType;
	}
	
	// == Extra Method ==
	public static BlockState getRandomBlock(Random rand) {
		// Example: with the 18 entries added in the static block, nextInt(18) yields 0 to 17, and
		// 0 picks COPPER_ORE. An empty list would make nextInt throw IllegalArgumentException. The
		// state is always the chosen block's func_176223_P(), so only the block varies between
		// calls, never its properties.
		int i = rand.nextInt(decoblocks.size()); // pick a random block from the list
		return decoblocks.get(i).func_176223_P();
	}
	
	// Rotates dir a quarter turn about the axis that axisDir lies on
	public static Direction rotateDirAxe(Direction axisDir, Direction dir) { 
		// UP and DOWN as the axis give the same result, as do the two ends of the X and Z axes
		// below, so the direction of the turn does not depend on which end of the axis is passed.
		if(axisDir == Direction.UP || axisDir == Direction.DOWN) return dir.func_176746_e(); // Y
		if(axisDir == Direction.WEST || axisDir == Direction.EAST) { // X
			// Example: axis EAST with dir NORTH gives UP, and four calls return to NORTH. EAST and
			// WEST match no case, fail the Z test because axisDir is on X, and come back
			// unchanged.
			switch(dir) {
			case NORTH: return Direction.UP;
			case UP: 	return Direction.SOUTH;
			case SOUTH: return Direction.DOWN;
			case DOWN:	return Direction.NORTH;
			}
		}
		if(axisDir == Direction.SOUTH || axisDir == Direction.NORTH) { // Z
			// Example: axis NORTH with dir UP gives EAST. UP, EAST, DOWN and WEST repeat every
			// four calls, and NORTH or SOUTH come back unchanged.
			switch(dir) {
			case UP: 	return Direction.EAST;
			case DOWN:	return Direction.WEST;
			case WEST:	return Direction.UP;
			case EAST:	return Direction.DOWN;
			}
		}
		// Reached by directions that lie on the axis itself and by a null axisDir, which matches
		// none of the tests. A null dir with an X or Z axis throws from the switch before getting
		// here.
		return dir;
	}
	
	// Steps through all six directions in a fixed cycle
	//============================================================================================
	public static Direction rotateDir6(Direction dir) {
		// The cycle NORTH, EAST, UP, SOUTH, WEST, DOWN visits each direction once, so six calls
		// return the start; for example SOUTH goes to WEST, then DOWN. A null dir throws
		// NullPointerException from the switch.
		switch(dir){
		case NORTH: return Direction.EAST;
		case EAST:	return Direction.UP;
		case UP: 	return Direction.SOUTH;
		case SOUTH: return Direction.WEST;
		case WEST:	return Direction.DOWN;
		case DOWN:	return Direction.NORTH;
		}
		// Not reached by any non-null Direction, since all six are cased, but the compiler still
		// requires a return after the switch.
		return dir;
	}
	//============================================================================================

	// === BlockRotate static ===
	//============================================================================================
	public static BlockState rotateBlockStatic(World worldIn, BlockPos pos, BlockState state) {
		// worldIn and pos are not used; the result depends only on state, turned with
		// Rotation.CLOCKWISE_90 through func_185907_a.
		return state.func_185907_a(Rotation.CLOCKWISE_90);
	}
	//============================================================================================
	
	public ModBlock setMyRenderType(MyRenderType renderType) {
		// Returns this, typed ModBlock, so a field initialiser can chain setRegistryName after it,
		// as BLUESTONE_BLOCK and the PLASTIC_* fields do.
		this.renderType = renderType;
		return this;
	}
}
