/*
 * Registers the mod's tile entity types, custom statistics and container types in the game
 * registries, and binds container types to screens on the client. Every registration happens in
 * static field initializers, which Java runs top to bottom when the class is first initialized;
 * calling init, as registerTileType does, triggers that. registerTile attaches a data fixer type
 * when the current schema has one, register_cont wraps each factory in a ContainerType, and
 * registerCustom adds a stat with its formatter. register_Screens relies on the container fields
 * already being set.
 */
package com.dranevan.wilpitomod.titeentity;

import com.mojang.datafixers.DataFixUtils;
import com.mojang.datafixers.types.Type;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.gui.BlueFurnaceContainer;
import com.dranevan.wilpitomod.gui.BlueFurnaceScreen;
import com.dranevan.wilpitomod.gui.BluestoneContainer;
import com.dranevan.wilpitomod.gui.BluestoneScreen;
import com.dranevan.wilpitomod.gui.CraddleContainer;
import com.dranevan.wilpitomod.gui.CraddleScreen;
import com.dranevan.wilpitomod.gui.ExtractorContainer;
import com.dranevan.wilpitomod.gui.ExtractorScreen;
import com.dranevan.wilpitomod.gui.ExtruderContainer;
import com.dranevan.wilpitomod.gui.ExtruderScreen;
import com.dranevan.wilpitomod.gui.FrypenContainer;
import com.dranevan.wilpitomod.gui.FrypenScreen;
import com.dranevan.wilpitomod.gui.OilTowerContainer;
import com.dranevan.wilpitomod.gui.OilTowerScreen;
import com.dranevan.wilpitomod.gui.PusherContainer;
import com.dranevan.wilpitomod.gui.PusherScreen;
import com.dranevan.wilpitomod.gui.SorterContainer;
import com.dranevan.wilpitomod.gui.SorterScreen;
import com.dranevan.wilpitomod.gui.StackerContainer;
import com.dranevan.wilpitomod.gui.StackerScreen;
import com.dranevan.wilpitomod.gui.StoreContainer;
import com.dranevan.wilpitomod.gui.StoreScreen;
import com.dranevan.wilpitomod.gui.TubeContainer;
import com.dranevan.wilpitomod.gui.TubeScreen;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedConstants;
import net.minecraft.util.datafix.DataFixesManager;
import net.minecraft.util.datafix.TypeReferences;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MyTileEntityType {
	/**
	 * Declared before every registering field: static initializers run in order, and registerTile
	 * logs through LOGGER, so placing it lower would leave it null when a data fixer lookup fails.
	 */
	private static final Logger LOGGER = LogManager.getLogger();

	/**
	 * One tile entity type shared by all twenty tube blocks; a block not listed in the builder
	 * cannot host this type.
	 */
	public static final TileEntityType<?> TUBE=registerTile("wilpitomod:tube",TileEntityType.Builder.func_223042_a(TileEntityTube::new,ModBlock.TUBE_COPPER,
																																								ModBlock.TUBE_GOLD,
																																								ModBlock.TUBE_IRON,
																																								ModBlock.TUBE_SILVER,
																																								ModBlock.TUBE_BLACK,
																																								ModBlock.TUBE_BLUE,
																																								ModBlock.TUBE_BROWN,
																																								ModBlock.TUBE_CYAN,
																																								ModBlock.TUBE_GRAY,
																																								ModBlock.TUBE_GREEN,
																																								ModBlock.TUBE_LIGHT_BLUE,
																																								ModBlock.TUBE_LIGHT_GRAY,
																																								ModBlock.TUBE_LIME,
																																								ModBlock.TUBE_MAGENTA,
																																								ModBlock.TUBE_ORANGE,
																																								ModBlock.TUBE_PINK,
																																								ModBlock.TUBE_PURPLE,
																																								ModBlock.TUBE_RED,
																																								ModBlock.TUBE_WHITE,
																																								ModBlock.TUBE_YELLOW));
	/**
	 * Each type binds one constructor to the block or blocks that may carry it; the key is also
	 * the name looked up for a data fixer in registerTile.
	 */
	public static final TileEntityType<?> FRYPEN=registerTile("wilpitomod:frypen",TileEntityType.Builder.func_223042_a(TileEntityFrypen::new,ModBlock.BLUE_FRYPEN));
	public static final TileEntityType<?> BLUEFURNACE=registerTile("wilpitomod:bluefurnace",TileEntityType.Builder.func_223042_a(TileEntityBlueFurnace::new,ModBlock.BLUE_FURNACE));
	public static final TileEntityType<?> BLUEPUSHER=registerTile("wilpitomod:bluepusher",TileEntityType.Builder.func_223042_a(TileEntityBluePusher::new,ModBlock.BLUE_PUSHER));
	public static final TileEntityType<?> BLUESTACKER=registerTile("wilpitomod:bluestacker",TileEntityType.Builder.func_223042_a(TileEntityBlueStacker::new,ModBlock.BLUE_STACKER));
	public static final TileEntityType<?> BLUESTORE=registerTile("wilpitomod:bluestore",TileEntityType.Builder.func_223042_a(TileEntityBlueStore::new,ModBlock.BLUE_STORE));
	public static final TileEntityType<?> BLUESORTER=registerTile("wilpitomod:bluesorter",TileEntityType.Builder.func_223042_a(TileEntityBlueSorter::new,ModBlock.BLUE_SORTER));
	public static final TileEntityType<?> BLUEEXTRACTOR=registerTile("wilpitomod:blueextractor",TileEntityType.Builder.func_223042_a(TileEntityBlueExtractor::new,ModBlock.BLUE_EXTRACTOR));
	/**
	 * The bluestone and violetstone blocks both use TileEntityBlueStone.
	 */
	public static final TileEntityType<?> BLUESTONE=registerTile("wilpitomod:bluestone",TileEntityType.Builder.func_223042_a(TileEntityBlueStone::new,ModBlock.BLUESTONE_BLOCK,ModBlock.VIOLETSTONE_BLOCK));
	/**
	 * All four wire blocks share TileEntityWire; Bluetech.isBlocked tells them apart by the block
	 * in the tile's state.
	 */
	public static final TileEntityType<?> BLUEWIRE=registerTile("wilpitomod:bluewire",TileEntityType.Builder.func_223042_a(TileEntityWire::new,ModBlock.BLUE_ISOLATED_WIRE,ModBlock.BLUE_WIRE,ModBlock.BLUE_DIODE,ModBlock.BLUE_SWITCH));
	public static final TileEntityType<?> BLUESOLAR=registerTile("wilpitomod:bluesolar",TileEntityType.Builder.func_223042_a(TileEntitySolar::new,ModBlock.BLUE_SOLARCOLLECTOR));
	public static final TileEntityType<?> BLUECRADDLE=registerTile("wilpitomod:bluecraddle",TileEntityType.Builder.func_223042_a(TileEntityBlueCraddle::new,ModBlock.BLUE_CRADDLE));
	/**
	 * OILTOWER and OILTOWERTOP both list OIL_TOWER as their valid block, so either type can sit on
	 * it.
	 */
	public static final TileEntityType<?> OILTOWER=registerTile("wilpitomod:oiltower",TileEntityType.Builder.func_223042_a(TileEntityOilTower::new,ModBlock.OIL_TOWER));
	public static final TileEntityType<?> OILTOWERTOP=registerTile("wilpitomod:oiltowertop",TileEntityType.Builder.func_223042_a(TileEntityOilTowerTop::new,ModBlock.OIL_TOWER));

	public static final TileEntityType<?> EXTRUDER=registerTile("wilpitomod:extruder",TileEntityType.Builder.func_223042_a(TileEntityExtruder::new,ModBlock.EXTRUDER));

	/**
	 * Copper and silver blocks share one type.
	 */
	public static final TileEntityType<?> METAL_BLOCK=registerTile("wilpitomod:metal_block",TileEntityType.Builder.func_223042_a(TileEntityMetalBlock::new,ModBlock.COPPER_BLOCK,ModBlock.SILVER_BLOCK));

	/**
	 * Each key becomes a custom stat shown with formatter IStatFormatter.field_223218_b_; the
	 * field holds the ResourceLocation that registerCustom returns.
	 */
	public static final ResourceLocation INSPECT_TUBE=registerCustom("wilpitomod:inspect_tube", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUEFURNACE=registerCustom("wilpitomod:inspect_bluefurnace", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_FRYPEN=registerCustom("wilpitomod:inspect_frypen", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUEPUSHER=registerCustom("wilpitomod:inspect_bluepusher", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUESTORE=registerCustom("wilpitomod:inspect_bluestore", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUESTACKER=registerCustom("wilpitomod:inspect_bluestacker", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUEEXTRACTOR=registerCustom("wilpitomod:inspect_blueextractor", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUESORTER=registerCustom("wilpitomod:inspect_bluesorter", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUESTONE=registerCustom("wilpitomod:inspect_bluestone", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_BLUECRADDLE=registerCustom("wilpitomod:inspect_bluecraddle", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_OILTOWER=registerCustom("wilpitomod:inspect_oiltower", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_EXTRUDER=registerCustom("wilpitomod:inspect_extruder", IStatFormatter.field_223218_b_);
	public static final ResourceLocation INSPECT_OILPUMP=registerCustom("wilpitomod:inspect_oilpump", IStatFormatter.field_223218_b_);


	/**
	 * DUMMY has no entry in register_Screens, so the client has no screen for it.
	 */
	public static final ContainerType<CraftingContainer> DUMMY=register_cont("wilpitomod:container_dummy",(windowId, inv) -> {
        return new CraftingContainer(windowId,inv);
        });
	/**
	 * Every factory here takes the window id and the player inventory and builds a fresh container
	 * per opened window.
	 */
	public static final ContainerType<TubeContainer> CONTAINER_TUBE=register_cont("wilpitomod:container_tube",(windowId, inv) -> {
        return new TubeContainer(windowId,inv);
        });
	public static final ContainerType<FrypenContainer> CONTAINER_FRYPEN=register_cont("wilpitomod:container_frypen",(windowId, inv) -> {
        return new FrypenContainer(windowId,inv);
        }) ;
	public static final ContainerType<BlueFurnaceContainer> CONTAINER_BLUEFURNACE=register_cont("wilpitomod:container_bluefurnace",(windowId, inv) -> {
        return new BlueFurnaceContainer(windowId,inv);
        }) ;
	public static final ContainerType<SorterContainer> CONTAINER_BLUESORTER=register_cont("wilpitomod:container_bluesorter",(windowId, inv) -> {
        return new SorterContainer(windowId,inv);
        }) ;
	public static final ContainerType<StoreContainer> CONTAINER_BLUESTORE=register_cont("wilpitomod:container_bluestore",(windowId, inv) -> {
        return new StoreContainer(windowId,inv);
        }) ;
	public static final ContainerType<StackerContainer> CONTAINER_BLUESTACKER=register_cont("wilpitomod:container_bluestacker",(windowId, inv) -> {
        return new StackerContainer(windowId,inv);
        }) ;
	public static final ContainerType<PusherContainer> CONTAINER_BLUEPUSHER=register_cont("wilpitomod:container_bluepusher",(windowId, inv) -> {
        return new PusherContainer(windowId,inv);
        }) ;
	public static final ContainerType<ExtractorContainer> CONTAINER_BLUEEXTRACTOR=register_cont("wilpitomod:container_blueextractor",(windowId, inv) -> {
        return new ExtractorContainer(windowId,inv);
        }) ;
	public static final ContainerType<BluestoneContainer> CONTAINER_BLUESTONE=register_cont("wilpitomod:container_bluestone",(windowId, inv) -> {
        return new BluestoneContainer(windowId,inv);
        }) ;
	public static final ContainerType<CraddleContainer> CONTAINER_CRADDLE=register_cont("wilpitomod:container_craddle",(windowId, inv) -> {
        return new CraddleContainer(windowId,inv);
        }) ;
	public static final ContainerType<OilTowerContainer> CONTAINER_OILTOWER=register_cont("wilpitomod:container_oiltower",(windowId, inv) -> {
        return new OilTowerContainer(windowId,inv);
        }) ;
	public static final ContainerType<ExtruderContainer> CONTAINER_EXTRUDER=register_cont("wilpitomod:container_extruder",(windowId, inv) -> {
        return new ExtruderContainer(windowId,inv);
        }) ;

	/**
	 * Builds and registers a tile entity type under key. The data fixer lookup uses the schema for
	 * the current world version; on IllegalArgumentException the error is logged and rethrown only
	 * when SharedConstants.field_206244_b is true, otherwise type stays null and the builder
	 * receives null.
	 */
	private static <T extends TileEntity> TileEntityType<T> registerTile(String key, TileEntityType.Builder<T> builder) {
		Type<?> type = null;

		try {
			// getChoiceType looks key up among the schema's block entity choices and throws when
			// it is absent.
			type = DataFixesManager.func_210901_a().getSchema(DataFixUtils.makeKey(SharedConstants.func_215069_a().getWorldVersion())).getChoiceType(TypeReferences.field_211294_j, key);
		} catch (IllegalArgumentException illegalargumentexception) {
			LOGGER.error("No data fixer registered for block entity {}", key);
			if (SharedConstants.field_206244_b) {
				throw illegalargumentexception;
			}
		}

		// Registering returns the same built type, which the static field then keeps.
		return Registry.func_218325_a(Registry.field_212626_o, key, builder.func_206865_a(type));
	}

	/**
	 * Registers an entity type under key, passing the key to the builder as well.
	 */
	private static <T extends Entity> EntityType<T> register(String key, EntityType.Builder<T> builder) {
		return Registry.func_218325_a(Registry.field_212629_r, key, builder.func_206830_a(key));
	}
	/**
	 * The registry argument is not used. Calling init() runs the static registrations; screens
	 * are bound later by register_Screens from the client setup, as this runs on a dedicated
	 * server too.
	 */
	public static void registerTileType(IForgeRegistry<TileEntityType<?>> r)
	{
		init();
	}
	/**
	 * Sets the registry name on entry and returns that same entry, so the call can be chained.
	 */
	public static <T extends IForgeRegistryEntry<T>> T setup1(T entry, ResourceLocation registryName)
	{
	    entry.setRegistryName(registryName);
	    return entry;
	}
    /**
     * Wraps the factory in a new ContainerType and registers it under key in the container
     * registry.
     */
    private static <T extends Container> ContainerType<T> register_cont(String key, ContainerType.IFactory<T> factory)
    {
    	return Registry.func_218325_a(Registry.field_218366_G, key, new ContainerType<>(factory));
    }
	/**
	 * Has no body; calling any static method first runs the class's static initializers, and Java
	 * does that only once, so every registration above happens on the first call.
	 */
	public static void init() {

	}
	/**
	 * ScreenManager is a client class, so this binds each container type to its screen factory on
	 * the client, called from the client setup only. Any container type missing here has no screen.
	 */
	public static void register_Screens() {
	    ScreenManager.func_216911_a(CONTAINER_TUBE, TubeScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUEFURNACE, BlueFurnaceScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUESORTER, SorterScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUESTACKER, StackerScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUESTORE, StoreScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUEPUSHER, PusherScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_FRYPEN, FrypenScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUEEXTRACTOR, ExtractorScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_BLUESTONE, BluestoneScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_CRADDLE, CraddleScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_OILTOWER, OilTowerScreen::new);
	    ScreenManager.func_216911_a(CONTAINER_EXTRUDER, ExtruderScreen::new);

	}
	/**
	 * Registers key in the custom stat registry, then creates the stat for that location with the
	 * formatter, and returns the location for the static field.
	 */
	private static ResourceLocation registerCustom(String key, IStatFormatter formatter) {
	      ResourceLocation resourcelocation = new ResourceLocation(key);
	      Registry.func_218325_a(Registry.field_212623_l, key, resourcelocation);
	      Stats.field_199092_j.func_199077_a(resourcelocation, formatter);
	      return resourcelocation;
	}


}
