/*
 * Declares the mod's creative tabs and all its item instances as static fields, registers them
 * with block items into a Forge item registry, and supplies the use-on-block behaviour for oil
 * items graded by level. Static initialisation builds every item and, through OilItemArray, fills
 * the shared OilItem.oilitems list. registerItems must then run once to store the registry in
 * itemRegistry before any block item or getItem lookup uses it. When a ModItem is used on a block,
 * func_195939_a splits its registry path into a base name and a trailing level digit, then pours
 * oil through onOilItemUse or places a block state through tryPlace, falling back to func_77659_a
 * when placement does not succeed. OilItem adds container stacks and level lookup, keyed by that
 * shared base name.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.blocks.OilIn;
import com.dranevan.wilpitomod.util.OilHelper;

import java.util.ArrayList;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Food;
import net.minecraft.item.HoeItem;
import net.minecraft.item.HorseArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Item subclass whose use on a block is routed by its registry name, carrying a burntime value per
 * instance; the same class also owns every static tab and item field of the mod.
 */
public class ModItem extends Item implements IForgeItem{
	
	/**
	 * Set by the two-argument constructor and by OilItem: 800 for ENERGYTABS, 1100 for every
	 * oil_wool family, and 0 for the plain oil, sponge, cobblestone, gravel, sand and soulsand
	 * families and for items built with the one-argument constructor.
	 */
	public int burntime = 0;
	
	/**
	 * Static fields initialise in textual order, so each tab must be declared above the first item
	 * field that hands it to func_200916_a, or that item would read a tab not yet set. The
	 * client-only override returns a stack built from ModBlock.MAGIC_LIGHT.func_199767_j().
	 */
	public static final ItemGroup myOreBlockTabs = new ItemGroup("wilpitomod:oreblocks") {
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(ModBlock.MAGIC_LIGHT.func_199767_j());
		}
	};
	
	/**
	 * Client-only tab whose stack comes from ModBlock.COPPER_ROOF; registerItems assigns the roof,
	 * slab, stair and balustrade block items to it.
	 */
	public static final ItemGroup myBuildTabs = new ItemGroup("wilpitomod:buildblocks") {
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
	     return new ItemStack(ModBlock.COPPER_ROOF.func_199767_j());
		}
	};
	
	/**
	 * ModItem.OIL_BUCKET is read when this method runs, not when the tab is created, so OIL_BUCKET
	 * being declared further down does no harm as long as the method is first called after class
	 * initialisation has finished.
	 */
	public static final ItemGroup myOilTabs = new ItemGroup("wilpitomod:oilblocks") {
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
	     return new ItemStack(ModItem.OIL_BUCKET);
		}
	};

	/**
	 * The stack comes from a vanilla entry in Items; the tab holds the key items, the glass doors,
	 * and the light and press block items.
	 */
	public static final ItemGroup myRedstoneTabs = new ItemGroup("wilpitomod:redstoneblocks") {
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
	     return new ItemStack(Items.field_151137_ax);
		}
	};


	/**
	 * Like myOilTabs, reads ModItem.BLUESTONE only when called; it groups the bluestone and
	 * violetstone items, TOOLKIT and the blue machine block items.
	 */
	public static final ItemGroup myBluestoneTabs = new ItemGroup("wilpitomod:bluestoneblocks") {
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
	     return new ItemStack(ModItem.BLUESTONE);
		}
	};

	/**
	 * Holds the tube blocks and the blue store, extractor, sorter, stacker and pusher block items
	 * that registerItems adds last.
	 */
	public static final ItemGroup myTransportTabs = new ItemGroup("wilpitomod:transports") {
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
	     return new ItemStack(ModBlock.TUBE_COPPER.func_199767_j());
		}
	};
	
	

	/**
	 * Plain Item instances in the vanilla group field_78026_f, which the horse armor and INVALID
	 * fields below share.
	 */
	public static Item  COPPER_INGOT = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("copper_ingot");
	public static Item SILVER_INGOT = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("silver_ingot");
	public static Item RUBY = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ruby");
	public static Item SAPPHIRE = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sapphire");
	public static Item CRYSTAL = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("crystal");
		
	/**
	 * The two active variants add func_200917_a(32) to their properties, which the plain bluestone
	 * and violetstone items do not.
	 */
	public static Item BLUESTONE = new Item(new Item.Properties().func_200916_a(myBluestoneTabs)).setRegistryName("bluestone");
	public static Item ACTIVE_BLUESTONE = new Item(new Item.Properties().func_200916_a(myBluestoneTabs).func_200917_a(32)).setRegistryName("active_bluestone");
	public static Item VIOLETSTONE = new Item(new Item.Properties().func_200916_a(myBluestoneTabs)).setRegistryName("violetstone");
	public static Item ACTIVE_VIOLETSTONE = new Item(new Item.Properties().func_200916_a(myBluestoneTabs).func_200917_a(32)).setRegistryName("active_violetstone");
	
    /**
     * Eight plain items in myRedstoneTabs that differ only in their registry names, key_a to
     * key_h.
     */
    public static Item KEY_A = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_a");
	public static Item KEY_B = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_b");
	public static Item KEY_C = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_c");
	public static Item KEY_D = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_d");
	public static Item KEY_E = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_e");
	public static Item KEY_F = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_f");
	public static Item KEY_G = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_g");
	public static Item KEY_H = new Item(new Item.Properties().func_200916_a(myRedstoneTabs)).setRegistryName("key_h");
	
	/**
	 * OIL_BUCKET and OILFOIL come from their own classes, and OIL_BUCKET is also the stack source
	 * for myOilTabs. The field NAPTHA is registered under the path naphta.
	 */
	public static Item OIL_BUCKET = new OilBucket(new Item.Properties().func_200917_a(1).func_200916_a(myOilTabs)).setRegistryName("oil_bucket");
	public static Item NAPTHA = new Item(new Item.Properties().func_200916_a(myOilTabs).func_200917_a(16)).setRegistryName("naphta");
	public static Item OILFOIL = new OilFoil(new Item.Properties().func_200916_a(myOilTabs)).setRegistryName("oilfoil");
	public static Item BITUMEN = new Item(new Item.Properties().func_200916_a(myOilTabs).func_200917_a(32)).setRegistryName("bitumen");
	/**
	 * Built with the two-argument constructor, so it is a ModItem with burntime 800 and goes
	 * through func_195939_a when used on a block; its path energy_tabs ends in a letter, so no
	 * level is parsed from it.
	 */
	public static Item ENERGYTABS = new ModItem(new Item.Properties().func_200916_a(myOilTabs),800).setRegistryName("energy_tabs");
		
	/**
	 * Put in myBluestoneTabs next to the bluestone items.
	 */
	public static Item TOOLKIT = new Item(new Item.Properties().func_200916_a(myBluestoneTabs)).setRegistryName("toolkit");

    
	// Food
	public static final Food FD_TOFFEE = new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221457_c().func_221453_d();
	/**
	 * Every Food is built from two numeric builder calls; FD_TOFFEE adds func_221457_c, which the
	 * other three omit, and FD_PANCAKE and FD_BC_EGGS use identical values, 4 and 0.4F.
	 */
	public static final Food FD_PANCAKE = new Food.Builder().func_221456_a(4).func_221454_a(0.4F).func_221453_d();
	public static final Food FD_SCR_EGGS = new Food.Builder().func_221456_a(3).func_221454_a(0.3F).func_221453_d();
	public static final Food FD_BC_EGGS = new Food.Builder().func_221456_a(4).func_221454_a(0.4F).func_221453_d();

	/**
	 * Each dish attaches one Food from above through func_221540_a and sits in vanilla group
	 * field_78039_h; these are plain Item instances, so the ModItem use logic in this class does
	 * not apply to them.
	 */
	public static Item BACON_AND_EGGS = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_221540_a(FD_BC_EGGS)).setRegistryName("bacon_and_eggs"); 
	public static Item SCRAMBLED_EGGS = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_221540_a(FD_SCR_EGGS)).setRegistryName("scrambled_eggs"); 
	public static Item PANCAKE = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_221540_a(FD_PANCAKE)).setRegistryName("pancake"); 
	public static Item TOFFEE = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_221540_a(FD_TOFFEE)).setRegistryName("toffee"); 
	
	// Make a HorseArmorItem
	public static Item COPPER_HORSE_ARMOR = new HorseArmorItem(6,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_copper.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("copper_horse_armor");
	/**
	 * The integer passed to each HorseArmorItem is its armor value and the texture follows
	 * textures/entity/horse/armor/horse_armor_<material>.png; copper and crystal use 6, emerald 8,
	 * ruby 9, sapphire 10, silver 4 and obsidian 12.
	 */
	public static Item CRYSTAL_HORSE_ARMOR = new HorseArmorItem(6,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_crystal.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("crystal_horse_armor");
	public static Item EMERALD_HORSE_ARMOR = new HorseArmorItem(8,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_emerald.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("emerald_horse_armor");
	public static Item RUBY_HORSE_ARMOR = new HorseArmorItem(9,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_ruby.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ruby_horse_armor");
	public static Item SAPPHIRE_HORSE_ARMOR = new HorseArmorItem(10,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_sapphire.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sapphire_horse_armor");
	public static Item SILVER_HORSE_ARMOR = new HorseArmorItem(4,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_silver.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("silver_horse_armor");
	public static Item OBSIDIAN_HORSE_ARMOR = new HorseArmorItem(12,
			new ResourceLocation("wilpitomod", "textures/entity/horse/armor/horse_armor_obsidian.png"),
			new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("obsidian_horse_armor");
	
	//Invalide Item
	public static Item INVALID = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("invalid");
			
			
    // Tools
	public static Item COPPER_SPADE = new ShovelItem(ModItemTier.COPPER, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("copper_spade");
	/**
	 * Every spade passes the same 1.5F and -3.0F to ShovelItem, so materials differ only through
	 * their ModItemTier; the pickaxe, axe, hoe and sword rows below follow the same pattern, each
	 * with its own fixed numbers.
	 */
	public static Item SILVER_SPADE = new ShovelItem(ModItemTier.SILVER, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("silver_spade");
	public static Item RUBY_SPADE = new ShovelItem(ModItemTier.RUBY, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("ruby_spade");
	public static Item SAPPHIRE_SPADE = new ShovelItem(ModItemTier.SAPPHIRE, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("sapphire_spade");
	public static Item CRYSTAL_SPADE = new ShovelItem(ModItemTier.CRYSTAL, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("crystal_spade");
	public static Item EMERALD_SPADE = new ShovelItem(ModItemTier.EMERALD, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("emerald_spade");
	public static Item OBSIDIAN_SPADE = new ShovelItem(ModItemTier.OBSIDIAN, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("obsidian_spade");

	/**
	 * ModItemPickaxe gets 1 and -2.8F for every tier, and ModItemAxe below gets 6.0F and -3.2F.
	 */
	public static Item COPPER_PICKAXE = new ModItemPickaxe(ModItemTier.COPPER, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("copper_pickaxe");
	public static Item SILVER_PICKAXE = new ModItemPickaxe(ModItemTier.SILVER, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("silver_pickaxe");
	public static Item RUBY_PICKAXE = new ModItemPickaxe(ModItemTier.RUBY, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("ruby_pickaxe");
	public static Item SAPPHIRE_PICKAXE = new ModItemPickaxe(ModItemTier.SAPPHIRE, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("sapphire_pickaxe");
	public static Item CRYSTAL_PICKAXE = new ModItemPickaxe(ModItemTier.CRYSTAL, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("crystal_pickaxe");
	public static Item EMERALD_PICKAXE = new ModItemPickaxe(ModItemTier.EMERALD, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("emerald_pickaxe");
	public static Item OBSIDIAN_PICKAXE = new ModItemPickaxe(ModItemTier.OBSIDIAN, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("obsidian_pickaxe");

	public static Item COPPER_AXE = new ModItemAxe(ModItemTier.COPPER, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("copper_axe");
	public static Item SILVER_AXE = new ModItemAxe(ModItemTier.SILVER, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("silver_axe");
	public static Item RUBY_AXE = new ModItemAxe(ModItemTier.RUBY, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("ruby_axe");
	public static Item SAPPHIRE_AXE = new ModItemAxe(ModItemTier.SAPPHIRE, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("sapphire_axe");
	public static Item CRYSTAL_AXE = new ModItemAxe(ModItemTier.CRYSTAL, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("crystal_axe");
	public static Item EMERALD_AXE = new ModItemAxe(ModItemTier.EMERALD, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("emerald_axe");
	public static Item OBSIDIAN_AXE = new ModItemAxe(ModItemTier.OBSIDIAN, 6.0F, -3.2F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("obsidian_axe");

	/**
	 * HoeItem takes the tier and one float, -1.0F for each material.
	 */
	public static Item COPPER_HOE = new HoeItem(ModItemTier.COPPER, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("copper_hoe");
	public static Item SILVER_HOE = new HoeItem(ModItemTier.SILVER, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("silver_hoe");
	public static Item RUBY_HOE = new HoeItem(ModItemTier.RUBY, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("ruby_hoe");
	public static Item SAPPHIRE_HOE = new HoeItem(ModItemTier.SAPPHIRE, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("sapphire_hoe");
	public static Item CRYSTAL_HOE = new HoeItem(ModItemTier.CRYSTAL, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("crystal_hoe");
	public static Item EMERALD_HOE = new HoeItem(ModItemTier.EMERALD, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("emerald_hoe");
	public static Item OBSIDIAN_HOE = new HoeItem(ModItemTier.OBSIDIAN, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("obsidian_hoe");
	
	/**
	 * Swords pass 3 and -2.4F and go into the vanilla group field_78037_j, which all armor pieces
	 * share.
	 */
	public static Item COPPER_SWORD = new SwordItem(ModItemTier.COPPER, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("copper_sword");
	public static Item SILVER_SWORD = new SwordItem(ModItemTier.SILVER, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("silver_sword");
	public static Item RUBY_SWORD = new SwordItem(ModItemTier.RUBY, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("ruby_sword");
	public static Item SAPPHIRE_SWORD = new SwordItem(ModItemTier.SAPPHIRE, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("sapphire_sword");
	public static Item CRYSTAL_SWORD = new SwordItem(ModItemTier.CRYSTAL, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("crystal_sword");
	public static Item EMERALD_SWORD = new SwordItem(ModItemTier.EMERALD, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_sword");
	public static Item OBSIDIAN_SWORD = new SwordItem(ModItemTier.OBSIDIAN, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("obsidian_sword");

	/**
	 * Each material has four ArmorItem pieces, one per EquipmentSlotType HEAD, CHEST, LEGS and
	 * FEET, all backed by the matching ModArmorMaterial; the leg pieces use the path spelling
	 * leggins.
	 */
	public static Item COPPER_HELMET = new ArmorItem(ModArmorMaterial.COPPER, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("copper_helmet");
	public static Item COPPER_CHESTPLATE = new ArmorItem(ModArmorMaterial.COPPER, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("copper_chestplate");
	public static Item COPPER_LEGGINS = new ArmorItem(ModArmorMaterial.COPPER, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("copper_leggins");
	public static Item COPPER_BOOTS = new ArmorItem(ModArmorMaterial.COPPER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("copper_boots");

	public static Item SILVER_HELMET = new ArmorItem(ModArmorMaterial.SILVER, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("silver_helmet");
	public static Item SILVER_CHESTPLATE = new ArmorItem(ModArmorMaterial.SILVER, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("silver_chestplate");
	public static Item SILVER_LEGGINS = new ArmorItem(ModArmorMaterial.SILVER, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("silver_leggins");
	public static Item SILVER_BOOTS = new ArmorItem(ModArmorMaterial.SILVER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("silver_boots");

	public static Item RUBY_HELMET = new ArmorItem(ModArmorMaterial.RUBY, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("ruby_helmet");
	public static Item RUBY_CHESTPLATE = new ArmorItem(ModArmorMaterial.RUBY, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("ruby_chestplate");
	public static Item RUBY_LEGGINS = new ArmorItem(ModArmorMaterial.RUBY, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("ruby_leggins");
	public static Item RUBY_BOOTS = new ArmorItem(ModArmorMaterial.RUBY, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("ruby_boots");

	public static Item SAPPHIRE_HELMET = new ArmorItem(ModArmorMaterial.SAPPHIRE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("sapphire_helmet");
	public static Item SAPPHIRE_CHESTPLATE = new ArmorItem(ModArmorMaterial.SAPPHIRE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("sapphire_chestplate");
	public static Item SAPPHIRE_LEGGINS = new ArmorItem(ModArmorMaterial.SAPPHIRE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("sapphire_leggins");
	public static Item SAPPHIRE_BOOTS = new ArmorItem(ModArmorMaterial.SAPPHIRE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("sapphire_boots");

	public static Item CRYSTAL_HELMET = new ArmorItem(ModArmorMaterial.CRYSTAL, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("crystal_helmet");
	public static Item CRYSTAL_CHESTPLATE = new ArmorItem(ModArmorMaterial.CRYSTAL, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("crystal_chestplate");
	public static Item CRYSTAL_LEGGINS = new ArmorItem(ModArmorMaterial.CRYSTAL, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("crystal_leggins");
	public static Item CRYSTAL_BOOTS = new ArmorItem(ModArmorMaterial.CRYSTAL, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("crystal_boots");

	public static Item EMERALD_HELMET = new ArmorItem(ModArmorMaterial.EMERALD, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_helmet");
	public static Item EMERALD_CHESTPLATE = new ArmorItem(ModArmorMaterial.EMERALD, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_chestplate");
	public static Item EMERALD_LEGGINS = new ArmorItem(ModArmorMaterial.EMERALD, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_leggins");
	public static Item EMERALD_BOOTS = new ArmorItem(ModArmorMaterial.EMERALD, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_boots");

	public static Item OBSIDIAN_HELMET = new ArmorItem(ModArmorMaterial.OBSIDIAN, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("obsidian_helmet");
	public static Item OBSIDIAN_CHESTPLATE = new ArmorItem(ModArmorMaterial.OBSIDIAN, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("obsidian_chestplate");
	public static Item OBSIDIAN_LEGGINS = new ArmorItem(ModArmorMaterial.OBSIDIAN, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("obsidian_leggins");
	public static Item OBSIDIAN_BOOTS = new ArmorItem(ModArmorMaterial.OBSIDIAN, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("obsidian_boots");

	/**
	 * OilItemArray returns one item per level: OIL has 8, so OIL[0] is the full item named oil at
	 * level 8 and OIL[1] to OIL[7] are oil_1 to oil_7. Each construction also appends the item to
	 * OilItem.oilitems.
	 */
	public static ModItem[] OIL = ModItem.OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil",8, 0);	
	/**
	 * Each wool family has four levels and burntime 1100; OIL_WOOL_BLACK[0] is oil_wool_black at
	 * level 4 and OIL_WOOL_BLACK[2] is oil_wool_black_2 at level 2.
	 */
	public static ModItem[] OIL_WOOL_BLACK = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_black",4,1100);
	public static ModItem[] OIL_WOOL_BROWN = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_brown",4,1100);
	public static ModItem[] OIL_WOOL_BLUE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_blue",4,1100);
	public static ModItem[] OIL_WOOL_CYAN = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_cyan",4,1100);
	public static ModItem[] OIL_WOOL_GRAY = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_gray",4,1100);
	public static ModItem[] OIL_WOOL_GREEN = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_green",4,1100);
	public static ModItem[] OIL_WOOL_LIGHT_BLUE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_light_blue",4,1100);
	public static ModItem[] OIL_WOOL_LIGHT_GRAY = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_light_gray",4,1100);
	public static ModItem[] OIL_WOOL_LIME = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_lime",4,1100);
	public static ModItem[] OIL_WOOL_MAGENTA = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_magenta",4,1100);
	public static ModItem[] OIL_WOOL_ORANGE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_orange",4,1100);
	public static ModItem[] OIL_WOOL_PINK = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_pink",4,1100);
	public static ModItem[] OIL_WOOL_PURPLE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_purple",4,1100);
	public static ModItem[] OIL_WOOL_RED = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_red",4,1100);
	public static ModItem[] OIL_WOOL_WHITE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_white",4,1100);
	/**
	 * The field name ends in YELLO, but the base name passed in is oil_wool_yellow, and that
	 * string is what the registry paths and the OilItem lookups use.
	 */
	public static ModItem[] OIL_WOOL_YELLO = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_wool_yellow",4,1100);
	/**
	 * The non-wool families keep burntime 0 and also have four levels each.
	 */
	public static ModItem[] OIL_SPONGE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_sponge",4,0);
	public static ModItem[] OIL_COBBLESTONE = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_cobblestone",4,0);
	public static ModItem[] OIL_GRAVEL = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_gravel",4,0);
	public static ModItem[] OIL_RED_SAND = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_red_sand",4,0);
	public static ModItem[] OIL_SAND = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_sand",4,0);
	public static ModItem[] OIL_SOULSAND = OilItemArray(new Item.Properties().func_200916_a(myOilTabs), "oil_soulsand",4,0);

	/**
	 * Both come from dedicated classes and are registered next to each other, before the tool
	 * rows.
	 */
	public static Item OIL_TOWER =  new ModItemOilTower(new Item.Properties().func_200916_a(myOilTabs)).setRegistryName("oil_tower"); 
	public static Item EXTRUDER = new ModItemExtruder(new Item.Properties().func_200916_a(myOilTabs)).setRegistryName("extruder");

	/**
	 * Null until registerItems stores the registry it is given; register_block and getItem both
	 * dereference it, so neither may run before that.
	 */
	public static IForgeRegistry<Item> itemRegistry;
	
	/**
	 * ModItem that records which level of an oil family it is and that family's base name, so
	 * sibling items of the same family can be found through the static list.
	 */
	public static class OilItem extends ModItem {
		/**
		 * Each OilItem constructor appends to this list, so it holds every level of every family
		 * in creation order, and getNewLevel scans it linearly.
		 */
		public static ArrayList<OilItem> oilitems = new ArrayList<OilItem>();

		/**
		 * Runs from 1 to the family's maximum; the item at the maximum is the one named with the
		 * bare base name.
		 */
		int level;
		String baseName;

		/**
		 * Naming example: with basename oil_sand and maxlevel 4, level 4 gives oil_sand and level
		 * 2 gives oil_sand_2. The item joins oilitems only after its name, level and base name are
		 * set.
		 */
		public OilItem(Properties properties, int level, int maxlevel, String basename, int burntime) {
			super(properties);
			// Overwrites the field after super(properties), since that one-argument constructor
			// leaves burntime at 0.
			this.burntime = burntime;
			if (level == maxlevel) { // wenn level==maxlevel dann registryname basename
				this.setRegistryName(basename);
			} else {
				this.setRegistryName(basename + "_" + level); // sonst ausdrücklich "*_level"
			}
			this.level = level;
			this.baseName = basename;
			oilitems.add(this);
		}

		@Override
		public boolean hasContainerItem(ItemStack itemStack) {
			// True exactly when getContainerItem yields a stack for which func_190926_b is false,
			// so the two methods stay consistent for the same stack.
			return !this.getContainerItem(itemStack).func_190926_b();
		}

		@Override
		public ItemStack getContainerItem(ItemStack itemStack) {
			Item item = itemStack.func_77973_b();
			// A stack whose func_190916_E is above 1 returns ItemStack.field_190927_a before any
			// lookup is made.
			if (itemStack.func_190916_E() > 1)
				return ItemStack.field_190927_a;

			// The container depends only on the item: OilIn maps it to a block state, and
			// OilIn.baseBlock derives a block from that state's block.
			BlockState state = OilIn.getItemBlockState(item);
			Block block = OilIn.baseBlock(state.func_177230_c());

			// When OilIn.baseBlock gives null there is no container, and hasContainerItem reports
			// false for this stack.
			if (block == null)
				return ItemStack.field_190927_a;
			// Item.func_150898_a turns the base block into its item, and the returned stack holds
			// one of it.
			return new ItemStack(Item.func_150898_a(block), 1);
		}

		

		/**
		 * Returns the level fixed in the constructor; nothing in this class changes it afterwards.
		 */
		public int getLevel() {
			return this.level;
		}

		/**
		 * Finds the item with the same base name and the requested level, or returns null if there
		 * is none.
		 */
		public ModItem.OilItem getNewLevel(int level) {
			String name = this.baseName; // schon ohne das "_level"
			// Example: called on oil_sand_2 with level 4, the scan skips every entry with another
			// baseName, then matches the level 4 entry and returns the item named oil_sand. Asking
			// for 0 or 5 matches nothing, because that family holds levels 1 to 4, so null comes
			// back. The families declared above all use different base names, so the first match
			// is the only one.
			for (int i = 0; i < ModItem.OilItem.oilitems.size(); i++) {
				if (OilItem.oilitems.get(i).baseName.equals(name)) {
					if (OilItem.oilitems.get(i).level == level) {
						return OilItem.oilitems.get(i);
					}
				}
			}
			return null;
		}

	}



	/**
	 * Leaves burntime at 0; OilItem's constructor goes through this one and then sets the field
	 * itself.
	 */
	public ModItem(Properties properties) {
		super(properties);
	}

	/**
	 * Stores the given burntime; ENERGYTABS is built this way with 800.
	 */
	public ModItem(Properties properties,int burntime) {
		super(properties);
		this.burntime=burntime;
	}

	/**
	 * Handles use of the item on a block: the registry path is split into a base name and a
	 * trailing level digit, oil names go to onOilItemUse, and other names are looked up in OilIn
	 * for a block state to place through tryPlace.
	 */
	public          ActionResultType func_195939_a(ItemUseContext context) {
		ItemStack itemStack = context.func_195996_i();
		// Everything below is decided from the registry path of the used stack's item, not from
		// its Java type.
		Item item = itemStack.func_77973_b();
		String name = item.getRegistryName().func_110623_a();
		// Stays 0 unless the path ends in a digit; 0 later means the block's default LEVEL is
		// kept.
		int level = 0;
		// Keeps only what follows the last dot; with no dot, lastIndexOf gives -1 and the whole
		// string is kept.
		name = name.substring(name.lastIndexOf(".") + 1);
		// Only the final character is examined, so a single digit from 0 to 9 is the largest level
		// that can be parsed; every family above stops at 8 or less.
		String lastchar = name.substring(name.length() - 1);
		BlockState blockstate = null;

		// Example: oil_sand_3 ends in 3, so name becomes oil_sand_ and level 3; oil_sand ends in
		// d, so level stays 0.
		if ("0123456789".contains(lastchar)) { 
			name = name.substring(0, name.length() - 1);
			level = Integer.parseInt(lastchar);
		}
		
		// The bare path oil belongs to the full item of its family and pours level 8, the maximum
		// OilItemArray gave that family.
		if (name.equals("oil")) return onOilItemUse(context,8);
		
		// oil_1 to oil_7 reduce to oil_ with their digit as the level, so oil_5 pours level 5.
		// This test has to come before the trailing underscore is removed below; after that, oil_5
		// would read as oil and reach the OilIn lookup instead of onOilItemUse.
		if (name.equals("oil_")) return onOilItemUse(context,level);

		// Removes the separator left by stripping the digit, so oil_sand_3 becomes oil_sand, the
		// same name the full-level item oil_sand already has.
		if ("_".equals(name.substring(name.length()-1))) 
			name = name.substring(0, name.length() - 1); 
		
		// With no entry for the name, blockstate stays null and tryPlace returns PASS, which lets
		// the food fallback below run.
		Block block = OilIn.getEntry(name);
		// A lower-level item gets LEVEL set on the default state, so oil_sand_3 places LEVEL 3;
		// for the full item the level is 0, so the default state is used unchanged.
		if (block != null) {
			blockstate = block.func_176223_P();
			if (level > 0)
				blockstate = blockstate.func_206870_a(OilIn.LEVEL, level);
		}
		
		// The use context is wrapped as a BlockItemUseContext so tryPlace can run its
		// func_196011_b check and read the placement position.
		BlockItemUseContext blcontext = new BlockItemUseContext(context);
		ActionResultType actionresulttype = tryPlace(blcontext,blockstate);
		// When tryPlace gives anything other than SUCCESS and func_219971_r is true, the result
		// comes from func_77659_a, converted through func_188397_a; in every other case tryPlace's
		// own FAIL, PASS or SUCCESS is returned.
		return actionresulttype != ActionResultType.SUCCESS && this.func_219971_r()
				? this.func_77659_a(context.func_195991_k(), context.func_195999_j(), context.func_221531_n())
				.func_188397_a()
				: actionresulttype;
	}

	
	/**
	 * Pours the given level of oil where the player is looking: into an existing oil block if the
	 * capacity rule allows, otherwise as a new oil block next to the face that was hit. Each
	 * success uses up one item; every other outcome returns FAIL.
	 */
	public ActionResultType onOilItemUse(ItemUseContext context, int level) {

		    PlayerEntity playerIn = context.func_195999_j();
			   Hand handIn = context.func_221531_n();
			   World worldIn = context.func_195991_k();
	            // The stack is read from the player's hand rather than from the context, and it is
	            // this stack that loses one item on success.
	            ItemStack itemstack = playerIn.func_184586_b(handIn);
	           // Traces from the player with FluidMode.NONE, so fluid blocks are not taken as the
	           // hit.
	           RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
	            BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult)raytraceresult;
	            BlockPos blockpos = blockraytraceresult.func_216350_a();	          
	            // Both the world check and the player check on the hit position must pass; if
	            // either fails, nothing changes and FAIL is returned.
	            if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos, blockraytraceresult.func_216354_b(), itemstack)) {
	               BlockState blockstate = worldIn.func_180495_p(blockpos);

	                // vorhandenen Oelblock auffuellen, wenn noch Platz ist
	                if (blockstate.func_177230_c() == ModBlock.OIL) {	
	            	 // The existing LEVEL is what the poured level is added to.
	            	 int oldlevel = blockstate.func_177229_b(Oil.LEVEL);
	            	 int flowup = 0;
	            	 // flowup is read only when the existing block is WATERLOGGED; otherwise it
	            	 // counts as 0 in the capacity rule.
	            	 if (blockstate.func_177229_b(Oil.WATERLOGGED)) {
	            		 flowup = blockstate.func_177229_b(Oil.FLOWUP);
	            	
	            	 }
	            	 // Capacity rule: twice the new level plus twice the old level plus flowup may
	            	 // not exceed 17. For example, level 4 poured onto old level 4 with flowup 1
	            	 // gives 8 + 8 + 1 = 17 and is allowed, while flowup 2 would give 18 and is
	            	 // refused. On a refusal the code falls through and places a new block beside
	            	 // it. One item is used up for the oil poured in.
	            	 if (level*2 + oldlevel*2 + flowup <= 17)   {
	            	 // The new LEVEL is the plain sum, so 4 poured onto 3 gives 7. A full oil item
	            	 // of level 8 passes only onto an oil block with LEVEL 0 and flowup at most 1,
	            	 // since 16 + 2 * 1 = 18 already exceeds 17.
	            	 blockstate = blockstate.func_206870_a(Oil.LEVEL, oldlevel+level);
	                 worldIn.func_180501_a(blockpos, blockstate, 3);
	                 // Exactly one item is taken from the held stack, whatever level was poured.
	                 itemstack.func_190918_g(1);
	                 return ActionResultType.SUCCESS;
	            } }

	                // sonst neuen Oelblock an der angeklickten Seite setzen
	                blockpos = blockraytraceresult.func_216350_a().func_177972_a(blockraytraceresult.func_216354_b());
	            		// From here the target is the neighbour of the hit block on the hit face;
	            		// this path is taken both when the hit block is not oil and when it is oil
	            		// without room.
	            		BlockState blockstate1 = worldIn.func_180495_p(blockpos);
		    			// The use context is rebuilt from the same trace so the target block can
		    			// answer the func_196253_a check as it would for an item being placed.
		    			BlockItemUseContext useContext = new BlockItemUseContext(new ItemUseContext(playerIn, handIn, blockraytraceresult));

	            		// The neighbour must pass func_196958_f or its block's func_196253_a; a
	            		// neighbour that fails both leaves the world untouched and the method
	            		// reaches FAIL.
	            		if ((blockstate1.func_196958_f() || blockstate1.func_177230_c().func_196253_a(blockstate1, useContext))) {
	                	 // The new block is the oil default state with only LEVEL set to the
	                	 // poured level; no flowup or waterlogged value is written here.
	                	 blockstate = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, level);
	                	 worldIn.func_180501_a(blockpos, blockstate, 3);
	                	 itemstack.func_190918_g(1);
	                	 return ActionResultType.SUCCESS;
	                }
	            
	            }	
	        // Reached when a permission check fails or the neighbour cannot take the block; the
	        // held stack is not changed on this path.
	        return ActionResultType.FAIL;

	}
	
	
	
	/**
	 * Places blockstate for the given context and reports the result: FAIL if the context's
	 * func_196011_b check fails, PASS if there is no state to place, then FAIL or SUCCESS
	 * depending on the placement and on what the world holds afterwards.
	 */
	public ActionResultType tryPlace(BlockItemUseContext context, BlockState blockstate ) {
		// This check runs before the null test, so an item with no OilIn entry still gets FAIL
		// rather than PASS when the check fails; since FAIL is not SUCCESS, func_195939_a may then
		// still try its fallback.
		if (!context.func_196011_b()) {
			return ActionResultType.FAIL;
		} else if (blockstate == null) {
			return ActionResultType.PASS;
		} else {
			// Oil states go to OilHelper.PlaceOilBlock instead of placeBlock; if either returns
			// false the method ends with FAIL before any item is used.
			if (blockstate.func_177230_c() == ModBlock.OIL) {
			    if (!OilHelper.PlaceOilBlock(context,blockstate) ) return ActionResultType.FAIL;	
			} else	if (!this.placeBlock(context, blockstate))	return ActionResultType.FAIL;

			// After placement the state at the context's position is read back, and the follow-up
			// steps run only if its block is the one requested.
			BlockPos blockpos = context.func_195995_a();
			World world = context.func_195991_k();
			PlayerEntity playerentity = context.func_195999_j();
			ItemStack itemstack = context.func_195996_i();
			BlockState blockstate1 = world.func_180495_p(blockpos);
			Block block = blockstate1.func_177230_c();
			if (block == blockstate.func_177230_c()) {
				// func_180633_a on the placed block receives the player and the stack before any
				// item is taken from the stack.
				block.func_180633_a(world, blockpos, blockstate1, playerentity, itemstack);
				// Only when the player is a ServerPlayerEntity do the criteria trigger, the sound
				// and the item use run and SUCCESS come back; for any other player value, null
				// included, the method ends at the FAIL below after the block has already been
				// set.
				if (playerentity instanceof ServerPlayerEntity) {
					CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerentity,
							blockpos, itemstack);
					SoundType soundtype = blockstate.getSoundType(world, blockpos, context.func_195999_j());
					// The two floats come from the block's SoundType as (func_185843_a + 1) / 2
					// and func_185847_b * 0.8, so inputs 1.0 and 1.0 give 1.0 and 0.8, and inputs
					// 0.5 and 1.5 give 0.75 and 1.2.
					world.func_184133_a(playerentity, blockpos, blockstate.func_215695_r().func_185841_e(),
							SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F,
							soundtype.func_185847_b() * 0.8F);
					// One item is taken for each successful placement.
					itemstack.func_190918_g(1);
					return ActionResultType.SUCCESS;
				}
			}

			// Reached when the block read back differs from the requested one or when the player
			// is not a ServerPlayerEntity.
			return ActionResultType.FAIL;
		}
	}
	
	
	
	
	/**
	 * Writes the state at the context position with the flag value 11 and returns the world's
	 * boolean, which tryPlace treats as placement success; unlike the oil path, no other check is
	 * made here.
	 */
	protected boolean placeBlock(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
	
    /**
     * Builds a family of anz oil items that share one base name and burntime. Index 0 is the full
     * item at level anz, named with the bare base name and placed in myOilTabs; index i from 1 to
     * anz - 1 holds level i with the suffix _i and gets null through func_200916_a. For anz 4 the
     * names are [name, name_1, name_2, name_3], so the index equals the level everywhere except
     * index 0.
     */
    public static ModItem[] OilItemArray(Properties prop, String name, int anz, int burntime) {

        // With anz 0 the loop does not run and an empty array is returned.
        ModItem[] items = new ModItem[anz];

        for (int i = 0; i < anz; i++) {	     	
       if (i == 0) items[i] = new OilItem(new Item.Properties().func_200916_a(myOilTabs), anz, anz, name,burntime); 
                  else items[i] = new OilItem(new Item.Properties().func_200916_a(null), i, anz, name, burntime);
        }       
        return items;
    }

    /**
     * Maps a family key and a level to its registered item: below 4 the path gets _level appended,
     * and from 4 up the key is used as given. Example: wilpitomod:oil_sand with level 2 looks up
     * wilpitomod:oil_sand_2, and with level 4 it looks up wilpitomod:oil_sand itself.
     */
    public static Item getItem(ResourceLocation key, int level) {
        if (level < 4) {
        	String path = key.func_110623_a();
        	path = path+"_"+level;
        	key = new ResourceLocation(key.func_110624_b(), path);        	
        }
        // itemRegistry must already have been set by registerItems; what comes back for a path
        // with no entry is decided by the registry.
        return itemRegistry.getValue(key);
    }
    
    /**
     * Registers this class's items and creates one ModBlockItem for each listed block, grouped by
     * tab. Every call registers the same static instances again, so it is run once for the item
     * registry.
     */
    public static void registerItems(IForgeRegistry<Item> registry) {
    	
    	// Stored first because every register_block call below reads itemRegistry rather than the
    	// registry parameter; with this line moved after them, the first register_block call would
    	// dereference null.
    	itemRegistry = registry;
    	    	
		
    	// Items
    	registry.registerAll(
    			COPPER_INGOT,SILVER_INGOT,RUBY,SAPPHIRE,CRYSTAL,BLUESTONE,VIOLETSTONE,ACTIVE_BLUESTONE,ACTIVE_VIOLETSTONE	
    	);
    	
   	registry.registerAll(
    	BACON_AND_EGGS,SCRAMBLED_EGGS,PANCAKE,TOFFEE
    	);   	   	              
        
    	registry.registerAll(
    			COPPER_HORSE_ARMOR,CRYSTAL_HORSE_ARMOR,EMERALD_HORSE_ARMOR,RUBY_HORSE_ARMOR,SAPPHIRE_HORSE_ARMOR,
    			SILVER_HORSE_ARMOR,OBSIDIAN_HORSE_ARMOR
    	);
   	
    	registry.registerAll(
    			OIL_BUCKET,NAPTHA,OILFOIL,BITUMEN,ENERGYTABS
    	);
    	
    	registry.registerAll(
    			OIL_TOWER, EXTRUDER
    	);
    	// Tools
    	registry.registerAll(		
    		COPPER_SPADE,COPPER_PICKAXE,COPPER_AXE,COPPER_HOE
    	);
    	
    	registry.registerAll(
    		SILVER_SPADE,SILVER_PICKAXE,SILVER_AXE,SILVER_HOE
    	);
    	
    	registry.registerAll(
    	    RUBY_SPADE,RUBY_PICKAXE,RUBY_AXE,RUBY_HOE
    	);
    	
    	registry.registerAll(
     		SAPPHIRE_SPADE,SAPPHIRE_PICKAXE,SAPPHIRE_AXE,SAPPHIRE_HOE
    	);
    	
    	registry.registerAll(
    	    CRYSTAL_SPADE,CRYSTAL_PICKAXE,CRYSTAL_AXE,CRYSTAL_HOE
    	);
    	
    	registry.registerAll(
    	    EMERALD_SPADE,EMERALD_PICKAXE,EMERALD_AXE,EMERALD_HOE
    	);
    	
    	registry.registerAll(
    	    OBSIDIAN_SPADE,OBSIDIAN_PICKAXE,OBSIDIAN_AXE,OBSIDIAN_HOE
    	);
    	
    	registry.registerAll(
    	    COPPER_SWORD,COPPER_HELMET,COPPER_CHESTPLATE,COPPER_LEGGINS,COPPER_BOOTS,
            SILVER_SWORD,SILVER_HELMET,SILVER_CHESTPLATE,SILVER_LEGGINS,SILVER_BOOTS,
            RUBY_SWORD,RUBY_HELMET,RUBY_CHESTPLATE,RUBY_LEGGINS,RUBY_BOOTS,
            SAPPHIRE_SWORD,SAPPHIRE_HELMET,SAPPHIRE_CHESTPLATE,SAPPHIRE_LEGGINS,SAPPHIRE_BOOTS,
            CRYSTAL_SWORD,CRYSTAL_HELMET,CRYSTAL_CHESTPLATE,CRYSTAL_LEGGINS,CRYSTAL_BOOTS,
            EMERALD_SWORD,EMERALD_HELMET,EMERALD_CHESTPLATE,EMERALD_LEGGINS,EMERALD_BOOTS,
            OBSIDIAN_SWORD,OBSIDIAN_HELMET,OBSIDIAN_CHESTPLATE,OBSIDIAN_LEGGINS,OBSIDIAN_BOOTS    
    	);

    	// Each register_block wraps one ModBlock block in a ModBlockItem under the block's own
    	// registry name and the given tab; ore and storage blocks go to myOreBlockTabs, except the
    	// bluestone and violetstone storage blocks, which go to myBluestoneTabs.
    	register_block(ModBlock.MAGIC_LIGHT,myOreBlockTabs);
    	register_block(ModBlock.PSEUDOBEDROCK,myOreBlockTabs);
    	
    	register_block(ModBlock.RUBY_ORE,myOreBlockTabs);
    	register_block(ModBlock.RUBY_BLOCK,myOreBlockTabs);
    	
    	register_block(ModBlock.SAPPHIRE_ORE,myOreBlockTabs);
    	register_block(ModBlock.SAPPHIRE_BLOCK,myOreBlockTabs);
    	
    	register_block(ModBlock.CRYSTAL_ORE,myOreBlockTabs);
    	register_block(ModBlock.CRYSTAL_BLOCK,myOreBlockTabs);
    	
    	register_block(ModBlock.COPPER_ORE,myOreBlockTabs);
    	register_block(ModBlock.COPPER_BLOCK,myOreBlockTabs);
    	
    	register_block(ModBlock.SILVER_ORE,myOreBlockTabs);
    	register_block(ModBlock.SILVER_BLOCK,myOreBlockTabs);
      
    	register_block(ModBlock.BLUESTONE_ORE,myOreBlockTabs);
    	register_block(ModBlock.BLUESTONE_BLOCK,myBluestoneTabs);
 
    	register_block(ModBlock.NET_BLUESTONE_ORE,myOreBlockTabs);
    	
    	register_block(ModBlock.VIOLETSTONE_ORE,myOreBlockTabs);
    	register_block(ModBlock.VIOLETSTONE_BLOCK,myBluestoneTabs);
       
    	register_block(ModBlock.NET_VIOLETSTONE_ORE,myOreBlockTabs);   	
     	
    	// Roof blocks go into myBuildTabs, as do the slab, stair and balustrade groups that
    	// follow.
    	register_block(ModBlock.ANDESITE_ROOF,myBuildTabs);
    	register_block(ModBlock.BLACKSTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.BLUESTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.COPPER_ROOF,myBuildTabs);
    	register_block(ModBlock.DIORITE_ROOF,myBuildTabs);
    	register_block(ModBlock.GRANITE_ROOF,myBuildTabs);
    	register_block(ModBlock.GREENSTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.MAGENTASTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.ORANGESTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.PURPUR_ROOF,myBuildTabs);
    	register_block(ModBlock.QUARTZ_ROOF,myBuildTabs);
    	register_block(ModBlock.REDSTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.STAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.STONE_ROOF,myBuildTabs);
    	register_block(ModBlock.WHITESTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.YELLOWSTAINED_ROOF,myBuildTabs);
    	register_block(ModBlock.GOLD_ROOF,myBuildTabs);
    	register_block(ModBlock.SILVER_ROOF,myBuildTabs);

    	register_block(ModBlock.BEDROCK_SLAB,myBuildTabs);
    	register_block(ModBlock.CHISELED_QUARTZ_SLAB,myBuildTabs);
    	register_block(ModBlock.CRYSTAL_BLOCK_SLAB,myBuildTabs);
    	register_block(ModBlock.GLASS_SLAB,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_BLACK,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_BLUE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_BROWN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_CYAN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_GRAY,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_GREEN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_LIGHT_BLUE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_LIGHT_GRAY,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_LIME,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_MAGENTA,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_ORANGE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_PINK,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_PURPLE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_RED,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_WHITE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_SLAB_YELLOW,myBuildTabs);

    	register_block(ModBlock.BEDROCK_STAIRS,myBuildTabs);
    	register_block(ModBlock.CHISELED_QUARTZ_STAIRS,myBuildTabs);
    	register_block(ModBlock.CRYSTAL_BLOCK_STAIRS,myBuildTabs);
    	register_block(ModBlock.GLASS_STAIRS,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_BLACK,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_BLUE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_BROWN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_CYAN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_GRAY,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_GREEN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_LIGHT_BLUE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_LIGHT_GRAY,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_LIME,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_MAGENTA,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_ORANGE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_PINK,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_PURPLE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_RED,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_WHITE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASSS_STAIRS_YELLOW,myBuildTabs);

    	register_block(ModBlock.ACACIA_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.ANDESITE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.ANDESITE_SMOOTH_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.BEDROCK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.BIRCH_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.BRICKS_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.CHISELED_QUARTZ_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.COBBLESTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.CRYSTAL_BLOCK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.DARK_PRISMARINE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.DARKOAK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.DIORITE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.ENDSTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.GLASS_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.GRANITE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.JUNGLE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.MOSSY_COBBLESTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.MOSSY_STONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.NETHER_BRICK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.OAK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.PRISMARINE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.PRISMARINE_BRICK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.PURPUR_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.PURPURPILLAR_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.QUARTZ_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.RED_NETHER_BRICK_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.REDSANDSTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SANDSTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SMOOTH_DIORITE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SMOOTH_GRANITE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SMOOTH_QUARTZ_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SMOOTH_REDSANDSTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SMOOTH_SANDSTONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.SPUCE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.STONE_BALUSTRADE,myBuildTabs);
    	register_block(ModBlock.STONE_BRICKS_BALUSTRADE,myBuildTabs);

    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_BLACK,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_BLUE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_BROWN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_CYAN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_GRAY,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_GREEN,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_LIGHT_BLUE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_LIGHT_GRAY,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_LIME,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_MAGENTA,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_ORANGE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_PINK,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_PURPLE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_RED,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_WHITE,myBuildTabs);
    	register_block(ModBlock.STAINED_GLASS_BALUSTRADE_YELLOW,myBuildTabs);

    	// Glass doors in every colour share myRedstoneTabs with the light and press blocks
    	// registered further down.
    	register_block(ModBlock.GLASS_DOOR,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_BLACK,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_BLUE,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_BROWN,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_CYAN,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_GRAY,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_GREEN,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_LIGHT_BLUE,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_LIGHT_GRAY,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_LIME,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_MAGENTA,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_ORANGE,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_PINK,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_PURPLE,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_RED,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_WHITE,myRedstoneTabs);
    	register_block(ModBlock.STAINED_GLASS_DOOR_YELLOW,myRedstoneTabs);
         	

    	// Each oil array is registered whole, so every level of a family is registered, including
    	// the levels built with a null group.
    	registry.registerAll(OIL);
    	
    	registry.registerAll(OIL_WOOL_BLACK);
    	registry.registerAll(OIL_WOOL_BROWN);
    	registry.registerAll(OIL_WOOL_BLUE);
    	registry.registerAll(OIL_WOOL_CYAN);
    	registry.registerAll(OIL_WOOL_GRAY);
    	registry.registerAll(OIL_WOOL_GREEN);
    	registry.registerAll(OIL_WOOL_LIGHT_BLUE);
    	registry.registerAll(OIL_WOOL_LIGHT_GRAY);
    	registry.registerAll(OIL_WOOL_LIME);
    	registry.registerAll(OIL_WOOL_MAGENTA);
       	registry.registerAll(OIL_WOOL_ORANGE);
       	registry.registerAll(OIL_WOOL_PINK);
    	registry.registerAll(OIL_WOOL_PURPLE);
    	registry.registerAll(OIL_WOOL_RED);
    	registry.registerAll(OIL_WOOL_WHITE);
    	registry.registerAll(OIL_WOOL_YELLO);
    	
    	registry.registerAll(OIL_SPONGE);
    	registry.registerAll(OIL_COBBLESTONE);
    	registry.registerAll(OIL_GRAVEL);
    	registry.registerAll(OIL_RED_SAND);
    	registry.registerAll(OIL_SAND);
    	registry.registerAll(OIL_SOULSAND);
    	
    	// The oil spring, plastic, energy and tar blocks get block items in myOilTabs after the
    	// oil item arrays are registered.
    	register_block(ModBlock.OIL_SPRING,myOilTabs);
    	register_block(ModBlock.PLASTIC_CLEAR,myOilTabs);
    	register_block(ModBlock.PLASTIC_BLOCK_CLEAR,myOilTabs);
    	register_block(ModBlock.PLASTIC_BLACK,myOilTabs);
    	register_block(ModBlock.PLASTIC_BLUE,myOilTabs);
    	register_block(ModBlock.PLASTIC_BROWN,myOilTabs);
    	register_block(ModBlock.PLASTIC_CYAN,myOilTabs);
    	register_block(ModBlock.PLASTIC_GRAY,myOilTabs);
    	register_block(ModBlock.PLASTIC_GREEN,myOilTabs);
    	register_block(ModBlock.PLASTIC_LIGHT_BLUE,myOilTabs);
    	register_block(ModBlock.PLASTIC_LIGHT_GRAY,myOilTabs);
    	register_block(ModBlock.PLASTIC_LIME,myOilTabs);
    	register_block(ModBlock.PLASTIC_MAGENTA,myOilTabs);
    	register_block(ModBlock.PLASTIC_ORANGE,myOilTabs);
    	register_block(ModBlock.PLASTIC_PINK,myOilTabs);
    	register_block(ModBlock.PLASTIC_PURPLE,myOilTabs);
    	register_block(ModBlock.PLASTIC_RED,myOilTabs);
    	register_block(ModBlock.PLASTIC_WHITE,myOilTabs); 
    	register_block(ModBlock.PLASTIC_YELLOW ,myOilTabs);     	
    	register_block(ModBlock.ENERGY_BLOCK,myOilTabs);
    	register_block(ModBlock.TAR,myOilTabs);

    	register_block(ModBlock.PLASTIC_BLOCK_BLACK,myOilTabs);
  	    register_block(ModBlock.PLASTIC_BLOCK_BLUE,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_BROWN,myOilTabs);
	    register_block(ModBlock.PLASTIC_BLOCK_CYAN,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_GRAY,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_GREEN,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_LIGHT_BLUE,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_LIGHT_GRAY,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_LIME,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_MAGENTA,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_ORANGE,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_PINK,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_PURPLE,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_RED,myOilTabs);
		register_block(ModBlock.PLASTIC_BLOCK_WHITE,myOilTabs); 
		register_block(ModBlock.PLASTIC_BLOCK_YELLOW ,myOilTabs);

    	
    	// The light blocks and then the press blocks get block items in myRedstoneTabs.
    	register_block(ModBlock.ANDESITE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.ANDESITE_SMOOTH_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.BEDROCK_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.BRICK_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.CHISELED_QUARTZ_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.COPPER_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.CRYSTAL_BLOCK_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.DIAMOND_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.DIORITE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.DIORITE_SMOOTH_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.EMERALD_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.GRANITE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.GRANITE_SMOOTH_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.IRON_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.NETHER_BRICK_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.OBSIDIAN_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.PRISMARINE_BRICK_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.PRISMARINE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.PURPUR_BLOCK_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.PURPUR_PILLAR_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.QUARTZ_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.RED_SANDSTONE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.SANDSTONE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.SILVER_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.GOLD_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.LAPIS_ORE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.SMOOTH_SANDSTONE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.SMOOTH_RED_SANDSTONE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.STONE_LIGHT,myRedstoneTabs);
    	register_block(ModBlock.STONE_BRICKS_LIGHT,myRedstoneTabs);

    	register_block(ModBlock.ANDESITE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.ANDESITE_SMOOTH_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.BEDROCK_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.BRICK_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.CHISELED_QUARTZ_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.CRYSTAL_BLOCK_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.DIORITE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.DIORITE_SMOOTH_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.GRANITE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.GRANITE_SMOOTH_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.NETHER_BRICK_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.OBSIDIAN_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.PRISMARINE_BRICKS_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.PRISMARINE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.PURPUR_BLOCK_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.PURPUR_PILLAR_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.QUARTZ_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.SANDSTONE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.SMOOTH_RED_SANDSTONE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.SMOOTH_SANDSTONE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.STONE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.COPPER_ORE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.DIAMOND_ORE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.EMERALD_ORE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.GOLD_ORE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.LAPIS_ORE_PRESS_BLK,myRedstoneTabs);
    	register_block(ModBlock.SILVER_ORE_PRESS_BLK,myRedstoneTabs);

    	// The blue machine and wire blocks, plus X_STONE, go into myBluestoneTabs.
    	register_block(ModBlock.BLUE_SOLARCOLLECTOR,myBluestoneTabs);
		register_block(ModBlock.BLUE_SWITCH,myBluestoneTabs);
		register_block(ModBlock.BLUE_DIODE,myBluestoneTabs);
		register_block(ModBlock.BLUE_FURNACE,myBluestoneTabs);
		register_block(ModBlock.BLUE_FRYPEN,myBluestoneTabs);
		register_block(ModBlock.BLUE_CRADDLE,myBluestoneTabs);
		register_block(ModBlock.BLUE_WIRE,myBluestoneTabs);
		register_block(ModBlock.BLUE_ISOLATED_WIRE,myBluestoneTabs);
		register_block(ModBlock.X_STONE,myBluestoneTabs);

		// Tube blocks and the blue transport blocks go into myTransportTabs; this is the last
		// registration step.
		register_block(ModBlock.TUBE_IRON,myTransportTabs);
		register_block(ModBlock.TUBE_COPPER,myTransportTabs);
		register_block(ModBlock.TUBE_SILVER,myTransportTabs);
		register_block(ModBlock.TUBE_GOLD,myTransportTabs);
		register_block(ModBlock.TUBE_BLACK,myTransportTabs);
		register_block(ModBlock.TUBE_BLUE,myTransportTabs);
		register_block(ModBlock.TUBE_BROWN,myTransportTabs);
		register_block(ModBlock.TUBE_CYAN,myTransportTabs);
		register_block(ModBlock.TUBE_GRAY,myTransportTabs);
		register_block(ModBlock.TUBE_GREEN,myTransportTabs);
		register_block(ModBlock.TUBE_LIGHT_BLUE,myTransportTabs);
		register_block(ModBlock.TUBE_LIGHT_GRAY,myTransportTabs);
	    register_block(ModBlock.TUBE_LIME,myTransportTabs);
	    register_block(ModBlock.TUBE_MAGENTA,myTransportTabs);
		register_block(ModBlock.TUBE_ORANGE,myTransportTabs);
		register_block(ModBlock.TUBE_PINK,myTransportTabs);
		register_block(ModBlock.TUBE_PURPLE,myTransportTabs);
		register_block(ModBlock.TUBE_RED,myTransportTabs);
		register_block(ModBlock.TUBE_WHITE,myTransportTabs);
		register_block(ModBlock.TUBE_YELLOW,myTransportTabs);
		register_block(ModBlock.BLUE_STORE,myTransportTabs);
		register_block(ModBlock.BLUE_EXTRACTOR,myTransportTabs);
		register_block(ModBlock.BLUE_SORTER,myTransportTabs);
		register_block(ModBlock.BLUE_STACKER,myTransportTabs);
		register_block(ModBlock.BLUE_PUSHER,myTransportTabs);
 
    }  
     

    /**
     * Creates the block item through ModBlockItem with the given group and copies the block's
     * registry name, so the block and its item share one key; the item goes straight into
     * itemRegistry.
     */
    private static void register_block(Block block,ItemGroup group) {
        itemRegistry.register(new ModBlockItem(block, new Item.Properties().func_200916_a(group)).setRegistryName(block.getRegistryName()));  
    }   
    
	/**
	 * Right-click handler, also reached from func_195939_a as its fallback. When func_219971_r is
	 * true and playerIn.func_71043_e accepts the value from func_219967_s().func_221468_d(), the
	 * hand is passed to func_184598_c and SUCCESS comes back with the held stack; otherwise the
	 * result is FAIL with that same stack.
	 */
	public          ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
	      func_200296_o();
	      if (this.func_219971_r()) {
	         ItemStack itemstack = playerIn.func_184586_b(handIn);
	         // The held stack is returned unchanged in both outcomes; this method itself takes
	         // nothing from it.
	         if (playerIn.func_71043_e(this.func_219967_s().func_221468_d())) {
	            playerIn.func_184598_c(handIn);
	            return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
	         } else {
	            return new ActionResult<>(ActionResultType.FAIL, itemstack);
	         }
	      } else {
	         // func_195939_a never reaches this branch, because it only falls back here when
	         // func_219971_r is true.
	         return new ActionResult<>(ActionResultType.FAIL, playerIn.func_184586_b(handIn));
	      }
	   }




}
