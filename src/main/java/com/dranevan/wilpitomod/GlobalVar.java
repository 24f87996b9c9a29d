/*
 * Holds the mod's feature switches, the custom FLAT world-gen feature, the default rotate key
 * codes and the ore and lake spawn tables. The DranevanMod constructor builds an instance, which
 * the constructor stores for getInstance. During block registration init reads the switches and
 * creates entries whose constructors append themselves to the static lists oreGenList,
 * oreGenNether and oreLakeList.
 */
package com.dranevan.wilpitomod;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.world.FlatFeature;
import com.dranevan.wilpitomod.world.FlatFeatureConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

import org.lwjgl.glfw.GLFW;

public class GlobalVar {

// ***************************
// ****** Config File ********
// ***************************

		public boolean gv_oil = true;		
		/**
		 * Each switch decides whether init adds its group of entries; the values are fixed
		 * defaults here.
		 */
		public boolean gv_metal = true;		
		public boolean gv_stones = true;		
		public boolean gv_bluetech = true;		
		public boolean gv_magics = true;		
		public boolean gv_flat = true;		

		public int horse_armore = 7;
		
	
	//================================================================
	//====  WORLD GEN  ===============================================
	//================================================================

		public static final Feature<FlatFeatureConfig> FLAT = register("flat", new FlatFeature(FlatFeatureConfig::deserialize));
		
		/**
		 * Adds the feature to the game's feature registry under the given key and returns the
		 * registered feature, which lets FLAT be assigned in its own declaration. This runs when
		 * the class is initialised, at the latest when the mod constructor builds GlobalVar.
		 */
		private static <C extends IFeatureConfig, F extends Feature<C>> F register(String key, F value) {
			return Registry.func_218325_a(Registry.field_218379_q, key, value);
		}
		
	
	//================================================================
	//====  ORGEN  ===================================================
	//================================================================
		
		public static List<OreGenList> oreGenList = new ArrayList<OreGenList>();
		/**
		 * A non-static inner class, so constructing one needs a GlobalVar instance, which init
		 * supplies as this. Arguments run ore, veinSize, countPerChunk, minHeight, maxHeight.
		 */
		public class OreGenList{
		
			public Block ore;	// normal
			public int veinSize;
			public int countPerChunk;
			public int minHeight;
			public int maxHeight;

			public OreGenList(Block ore, int veinSize, int countPerChunk, int minHeight, int maxHeight) {
				super();
				this.ore = ore;
				this.veinSize = veinSize;
				this.countPerChunk = countPerChunk;
				this.minHeight = minHeight;
				this.maxHeight = maxHeight;
				
				// Each construction appends itself to the static list; nothing here removes
				// entries.
				oreGenList.add(this);
			}

		
		}
		
		public static List<OreGenNether> oreGenNether = new ArrayList<OreGenNether>();
		/**
		 * Same shape as OreGenList, kept in a separate list for the entries init creates with NET_
		 * and OIL_SOULSAND blocks.
		 */
		public class OreGenNether{
			
			public Block ore;	// nether
			public int veinSize;
			public int countPerChunk;
			public int minHeight;
			public int maxHeight;

			public OreGenNether(Block ore, int veinSize, int countPerChunk, int minHeight, int maxHeight) {
				super();
				this.ore = ore;
				this.veinSize = veinSize;
				this.countPerChunk = countPerChunk;
				this.minHeight = minHeight;
				this.maxHeight = maxHeight;
				
				oreGenNether.add(this);
			}

		
		}
		
		public static List<OreLakeList> oreLakeList = new ArrayList<OreLakeList>();
		public class OreLakeList{
			
			public Block ore;
			public int countPerChunk;
			public int size;
			public int decor;
			public int realize;
			public int minHeight;
			public int maxHeight;
			public boolean genOnStart;
			public int borderDecoration;

			/**
			 * Argument order differs from field order: count and the height range come before
			 * size, decor and realize.
			 */
			public OreLakeList(Block ore, int countPerChunk, int minHeight, int maxHeight, int size, int decor, int realize, boolean genOnStart) {
				super();
				this.ore = ore;
				this.countPerChunk = countPerChunk;
				this.size = size;
				this.decor = decor;
				this.realize = realize;
				this.minHeight = minHeight;
				this.maxHeight = maxHeight;
				this.genOnStart = genOnStart;
				
				oreLakeList.add(this);
			}
		
		}
		
		
	//================================================================
	//====  KEY PRESSED  ===================================================
	//================================================================



	public static int key_Rotate = GLFW.GLFW_KEY_R;
	/**
	 * GLFW codes for the R and O keys.
	 */
	public static int key_RotateOut = GLFW.GLFW_KEY_O;
	
	
	//================================================================
	//====  INIT  ====================================================
	//================================================================
	public GlobalVar() {
		super();
		// Each construction replaces the shared instance, so getInstance returns the latest
		// GlobalVar, and null before the first is built.
		instance = this;
	}

	
	/**
	 * Example: the first COPPER_ORE entry asks for veins of 8, 7 per chunk, between heights 1 and
	 * 65. A block listed twice, such as CRYSTAL_ORE, gets two entries with separate height bands,
	 * 1 to 30 and 73 to 128.
	 */
	public void init() {
			if(gv_metal) {
				new GlobalVar.OreGenList(ModBlock.COPPER_ORE, 8, 7, 1, 65);
				new GlobalVar.OreGenList(ModBlock.SILVER_ORE, 8, 6, 1, 55);
			}
			if(gv_stones) {
				new GlobalVar.OreGenList(ModBlock.RUBY_ORE, 5, 5, 1, 44);
				new GlobalVar.OreGenList(ModBlock.SAPPHIRE_ORE, 4, 4, 1, 35);
				new GlobalVar.OreGenList(ModBlock.CRYSTAL_ORE, 2, 3, 1, 30);
				new GlobalVar.OreGenList(ModBlock.CRYSTAL_ORE, 2, 4, 73, 128);
			}
			if(gv_bluetech) {
				new GlobalVar.OreGenList(ModBlock.BLUESTONE_ORE, 5, 5, 1, 45);
				new GlobalVar.OreGenList(ModBlock.VIOLETSTONE_ORE, 3, 4, 1, 35);
				new GlobalVar.OreGenNether(ModBlock.NET_BLUESTONE_ORE, 7, 6, 1, 254);
				new GlobalVar.OreGenNether(ModBlock.NET_VIOLETSTONE_ORE, 15, 6, 1, 254);
			}
			if(gv_magics) {
				new GlobalVar.OreGenList(ModBlock.MAGIC_LIGHT, 1, 5, 1, 14);
				new GlobalVar.OreGenList(ModBlock.MAGIC_LIGHT, 1, 5, 86, 202);
				new GlobalVar.OreGenList(ModBlock.PSEUDOBEDROCK, 4, 4, 1, 10);
			}
			if(gv_oil) {
				new GlobalVar.OreGenList(ModBlock.OIL_COBBLESTONE, 4, 1, 1, 45);
				new GlobalVar.OreGenList(ModBlock.OIL_GRAVEL, 4, 1, 1, 45);
				new GlobalVar.OreGenList(ModBlock.OIL_RED_SAND, 4, 1, 1, 45);
				new GlobalVar.OreGenList(ModBlock.OIL_SAND, 4, 1, 1, 45);
				new GlobalVar.OreGenList(ModBlock.OIL_SPRING, 2, 1, 1, 45);
				new GlobalVar.OreGenNether(ModBlock.OIL_SOULSAND, 4, 4, 1, 254);
				
				// Read as count, min height, max height, size, decor, realize, genOnStart: one per
				// chunk between heights 40 and 70, size 0, decor 0, realize 6, genOnStart true.
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 40, 70, 0, 0, 6, true);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 40, 70, 0, 1, 2, true);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 40, 70, 0, 2, 2, true);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 20, 45, 1, 0, 4, true);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 20, 45, 1, 1, 2, false);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 20, 45, 1, 2, 2, false);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 7, 20, 2, 0, 3, true);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 7, 20, 2, 1, 1, false);
				new GlobalVar.OreLakeList(ModBlock.OIL, 1, 7, 20, 2, 2, 2, false);
			}
			if(gv_flat) {
			}
	}

		
	private static GlobalVar instance;
	public static GlobalVar getInstance() {
		return instance;
	}

	
}
