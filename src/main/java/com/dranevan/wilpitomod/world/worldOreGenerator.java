/*
 * Attaches this mod's generation features to biomes when Init runs. Every biome in
 * Registry.field_212624_m gets a FlatFeature. Each of those biomes outside five excluded ones also
 * gets one MyLakeFeatures entry per GlobalVar.oreLakeList item. Every biome that BiomeManager
 * lists for any biome type gets ore features from GlobalVar.oreGenList, and Biomes.field_76778_j
 * gets those from GlobalVar.oreGenNether. Each lake and ore feature is paired with a
 * Placement.field_215028_n placement built from its entry's count and height fields.
 */
package com.dranevan.wilpitomod.world;

import com.google.common.collect.UnmodifiableIterator;
import com.dranevan.wilpitomod.GlobalVar;

import java.util.Iterator;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.BiomeManager;

public class worldOreGenerator extends DefaultBiomeFeatures {
    public static void Init() {

//all registered biomes
        Iterator<Biome> listIterator = Registry.field_212624_m.iterator();
        while (listIterator.hasNext()) {
            Biome biome = listIterator.next();

        	//replace bedrock in the lowest layers with stone
	        FlatFeatureConfig flatConfig = new FlatFeatureConfig(1); 
	        // A new feature instance is made for each biome. FlatFeatureConfig::deserialize is the
	        // factory passed to the Feature base class for reading configs.
	        FlatFeature flatFeature = new FlatFeature(FlatFeatureConfig::deserialize);
	        ConfiguredFeature<?, ?> confFeatureF = flatFeature.func_205026_a(flatConfig);
	        // RAW_GENERATION is the first decoration stage, so this pass runs before the lake and
	        // ore stages used below.
	        biome.func_203611_a(GenerationStage.Decoration.RAW_GENERATION,confFeatureF);	    	

	        // biomes without lakes
	        if(biome == Biomes.field_203620_Z
	        || biome == Biomes.field_203619_Y
	        || biome == Biomes.field_150575_M
	        || biome == Biomes.field_203618_X
	        || biome == Biomes.field_203617_W ) {
	            // The continue comes after the FlatFeature was added, so these five biomes still
	            // get it but get no lakes.
	            continue;
	        }

	        for(GlobalVar.OreLakeList oreEntryL: GlobalVar.oreLakeList) {
            	//MyLake - generate seafloor+OilFilled
		        MyLakeConfig lakeConfig = new MyLakeConfig(oreEntryL.ore.func_176223_P(), oreEntryL.size, oreEntryL.decor, oreEntryL.realize, oreEntryL.minHeight, oreEntryL.maxHeight);
		        MyLakeFeatures lakeFeature = new MyLakeFeatures(MyLakeConfig::deserialize);
		        
	            ConfiguredPlacement<CountRangeConfig> placement;
	            // CountRangeConfig takes count, bottom offset, top offset and maximum; minHeight
	            // fills both offsets. The lake config carries the same band, so MyLakeFeatures can
	            // pull a y outside it back in.
	            placement = new ConfiguredPlacement<>(Placement.field_215028_n, new CountRangeConfig(oreEntryL.countPerChunk,oreEntryL.minHeight,oreEntryL.minHeight,oreEntryL.maxHeight));

		        ConfiguredFeature<?, ?> confFeatureL = lakeFeature.func_205026_a(lakeConfig);
		        confFeatureL = confFeatureL.func_227228_a_(placement);
		        // genOnStart chooses the stage, which sets where the lake runs relative to the
		        // biome's other features.
		        if(!oreEntryL.genOnStart) {
		        	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION,confFeatureL);
		        }else {
		        	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES,confFeatureL);
		        }
	        }
        }
        
//All Biomes WILDCARD:BiomeList
        for (BiomeManager.BiomeType biomeType : BiomeManager.BiomeType.values()) {
            // A biome listed under several biome types, or in several entries, gets every ore
            // feature once per listing.
            UnmodifiableIterator<BiomeManager.BiomeEntry> iterator = BiomeManager.getBiomes(biomeType).iterator();
            while(iterator.hasNext()) {
                BiomeManager.BiomeEntry biomeEntry = iterator.next();
                
        		for(GlobalVar.OreGenList oreEntry: GlobalVar.oreGenList) {
	                OreFeatureConfig oreFeature;
        			// Ore veins of veinSize blocks replace only natural stone.
        			oreFeature =  new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, oreEntry.ore.func_176223_P(), oreEntry.veinSize);
		            ConfiguredPlacement<CountRangeConfig> placement;
		            placement = new ConfiguredPlacement<>(Placement.field_215028_n, new CountRangeConfig(oreEntry.countPerChunk,oreEntry.minHeight,oreEntry.minHeight,oreEntry.maxHeight));
		            ConfiguredFeature<?, ?> confFeature;
		            // The ore config is attached first and the placement then wraps the result,
		            // the same two steps used for the lakes.
		            confFeature = Feature.field_202290_aj.func_205026_a(oreFeature);
		            confFeature = confFeature.func_227228_a_(placement);

		            biomeEntry.biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, confFeature);
                }
            }
        }
        
//NETHER
        for(GlobalVar.OreGenNether oreEntry: GlobalVar.oreGenNether) {
	        OreFeatureConfig oreFeature;
	        // The NETHERRACK filler limits these veins to replacing netherrack.
	        oreFeature =  new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, oreEntry.ore.func_176223_P(), oreEntry.veinSize);
	        ConfiguredPlacement<CountRangeConfig> placement;
	        placement = new ConfiguredPlacement<>(Placement.field_215028_n, new CountRangeConfig(oreEntry.countPerChunk,oreEntry.minHeight,oreEntry.minHeight,oreEntry.maxHeight));
	        ConfiguredFeature<?, ?> confFeature;
	        confFeature = Feature.field_202290_aj.func_205026_a(oreFeature);
	        // Each nether entry is added only to Biomes.field_76778_j.
	        confFeature = confFeature.func_227228_a_(placement);
	
            // 4 nether
	        Biomes.field_76778_j.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, confFeature);
        }
        
    }
}
