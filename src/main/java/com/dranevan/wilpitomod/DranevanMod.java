/*
 * Wires the mod into the Forge lifecycle and handles its gameplay events. The constructor adds
 * lifecycle listeners to the mod bus, builds the GlobalVar instance, and registers itself and a
 * BucketHandler on the Forge bus. The nested RegistryEvents class fills the block, item,
 * serializer and tile-entity registries, and the block pass also fills GlobalVar's ore tables
 * before setupFinish starts world generation. The gameplay handlers set fuel burn times for mod
 * items and blocks, add loot pools to vanilla chests, and forward the rotate keys. onPlayerTick
 * tracks an air countdown for players whose eyes are in oil and shares that state with the overlay
 * renderer through the static client fields.
 */
package com.dranevan.wilpitomod;

import com.mojang.blaze3d.platform.GlStateManager;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.crafting.ModRecipeRegistry;
import com.dranevan.wilpitomod.crafting.ModRecipeType;
import com.dranevan.wilpitomod.handler.BucketHandler;
import com.dranevan.wilpitomod.handler.KeyBindings;
import com.dranevan.wilpitomod.handler.KeyInputHandler;
import com.dranevan.wilpitomod.item.Itemgroups;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.network.BlockPacketHandler;
import com.dranevan.wilpitomod.network.TilePacketHandler;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.world.worldOreGenerator;

import java.util.Map;
import java.util.Random;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.TableLootEntry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.client.gui.GuiUtils;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(DranevanMod.MODID)
public class DranevanMod
{
    /**
     * Also the namespace of the overlay texture; the IMC target and the loot table references
     * spell the same id out as literals.
     */
    public static final String MODID = "wilpitomod";   

    // Directly reference a log4j logger.
	private static final Logger LOGGER = LogManager.getLogger();

	
	/**
	 * The client-side state belongs to the local client player and is kept on the client. serverAir is
	 * kept on the server: the air of each player whose eyes are in oil, by player.
	 */
	public static boolean clientInOil = false;
	/**
	 * Counts down once per END tick while clientInOil holds; when it reaches -20 it restarts at 0
	 * and the player takes a 2.0 drowning hit.
	 */
	public static int clientAir = 0;
	/**
	 * Weak keys let an entry go once nothing else holds the player object; otherwise an entry is
	 * removed on the first START tick the player spends outside oil.
	 */
	public static Map<PlayerEntity, Integer> serverAir = new WeakHashMap<PlayerEntity, Integer>();
	 
	
	public static Itemgroups itemgroups;
	
	public static Vector<Entity> clientEntityTickList = new Vector<Entity>();
	
	/**
	 * Shared by both sides' air countdowns to decide whether a tick's decrement is skipped.
	 */
	public static Random rand = new Random(System.currentTimeMillis() << (8 + System.currentTimeMillis()));
	
	
    /**
     * Forge calls each listener when its own event fires, not in the order added here. GlobalVar
     * must be built in this constructor because onBlocksRegistry reaches it through getInstance,
     * which returns null until one exists.
     */
    public DranevanMod() 
    { 	
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the enqueueIMC method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        // Register the processIMC method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);

        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        
        // Register Finishing setup
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setupFinish);
        
        // Register the Global Variables class
        new GlobalVar();

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
        
        MinecraftForge.EVENT_BUS.register(new BucketHandler());
        
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        // some preinit code
        LOGGER.info("HELLO FROM PREINIT");
        LOGGER.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }

    /**
     * Receives the same InterModProcessEvent as processIMC. Registry events have run by this
     * stage, so the lists that onBlocksRegistry fills are complete before worldOreGenerator.Init
     * is called.
     */
    private void setupFinish(final InterModProcessEvent event)
    {
        LOGGER.info("HELLO FROM setupFinished");
        

		worldOreGenerator.Init();
		itemgroups = new Itemgroups();
    }
    
    
    /**
     * Client-only setup: render options, the key handler, key bindings and tile-entity screens.
     * onKeyInput tests the bindings for null before reading them.
     */
    private void doClientStuff(final FMLClientSetupEvent event) 
    {
        // do something that can only be done on the client
        LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);

        // ***********************************************************
        // ****** Set Transparent Render Types to Modded Blocks ******
        // ***********************************************************
        ModBlock.setRenderOptions();

        
		MinecraftForge.EVENT_BUS.register(new KeyInputHandler());

		KeyBindings.init();

		MyTileEntityType.register_Screens();
    }

    /**
     * The message is addressed to this mod itself, so processIMC receives it; the supplier's log
     * line and its "Hello world" result only happen when processIMC calls get().
     */
    private void enqueueIMC(final InterModEnqueueEvent event)
    {
        // some example code to dispatch IMC to another mod
        InterModComms.sendTo("wilpitomod", "helloworld", () -> { LOGGER.info("Hello world from the MDK"); return "Hello world";});
    }

    private void processIMC(final InterModProcessEvent event)
    {
        // some example code to receive and process InterModComms from other mods
        LOGGER.info("Got IMC {}", event.getIMCStream().
                map(m->m.getMessageSupplier().get()).
                collect(Collectors.toList()));
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        // do something when the server starts
        LOGGER.info("HELLO from server starting");

    }
    
    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
       
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) 
        {
            // register a new block here
            LOGGER.info("HELLO from Register Block");

            ModBlock.registerBlocks(blockRegistryEvent.getRegistry());
            
			// init runs after registerBlocks returns, so the ore entries are built in this pass.
			// Every entry adds itself to a static list, so running init a second time would append
			// a second copy of each.
			GlobalVar.getInstance().init();
        }

        @SubscribeEvent
        public static void onRegisterRecipes(final RegistryEvent.Register<IRecipeSerializer<?>> event) {
        	LOGGER.info("HELLO from Register Recipes");
        	ModRecipeRegistry.init();
        	ModRecipeType.init();
        }
        
        @SubscribeEvent
        public static void onItemRegistry(final RegistryEvent.Register<Item> itemRegistryEvent) {
            // register a new item here
            LOGGER.info("HELLO from Register Items");

            ModItem.registerItems(itemRegistryEvent.getRegistry());
          }
        
        
        @SubscribeEvent
        public static void onRegisterEntitys(final RegistryEvent.Register<EntityType<?>> event) {
            LOGGER.info("HELLO from Register Entitys");
        }
        
        @SuppressWarnings("unchecked")
		@SubscribeEvent
        public static void onRegisterTileEntityTypes(final RegistryEvent.Register<TileEntityType<?>> event) {
        	LOGGER.info("HELLO from Register TileEntitys");
        	
        	MyTileEntityType.registerTileType(event.getRegistry());
        	
        	 // packet handler
            new TilePacketHandler();
            // Both packet handlers are created only for their constructors' effects; neither
            // object is kept.
            new BlockPacketHandler();
        }
    }

    
    //Item Power
    @SubscribeEvent
    public void furnaceFuelBurnTime(FurnaceFuelBurnTimeEvent event){
      // Mod items give their own burntime; block items give it from the block they place when that
      // block is a ModBlock. Any other item leaves the event untouched, so the vanilla burn time
      // stands.
      Item item = event.getItemStack().func_77973_b();
      if (item instanceof ModItem) {
    	  event.setBurnTime(((ModItem)item).burntime);
      }
      else {
    	  if (item instanceof BlockItem) {
    		  Block block = ((BlockItem)item).func_179223_d();
    		  if (block instanceof ModBlock) {
    	    	  event.setBurnTime(((ModBlock)block).burntime);
    		  }      	  
    	  }
      }
    }
    
    
    @SubscribeEvent
    public static void onItemUseStart(final RegistryEvent.Register<Item> itemRegistryEvent) {
        LOGGER.info("HELLO from Item Use");
      }

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent e) {
         LOGGER.info("HELLO from Item Use");
    }
    
    
    @SubscribeEvent(priority = EventPriority.NORMAL)    
    public void onRenderOilOverlay(RenderGameOverlayEvent ev)
    {
        // Draws on the HELMET overlay pass only; every other element type returns at once.
        if (ev.getType() != RenderGameOverlayEvent.ElementType.HELMET)
        {
            return;
        }
        
        if (clientInOil) {
    		// The render-state calls are paired: the flag set false here is set true again after
    		// drawing and the colour is reset to opaque white, so later overlay elements do not
    		// inherit this state.
    		GlStateManager.func_227667_a_(false);
    		// The GL values of SRC_ALPHA, ONE_MINUS_SRC_ALPHA, ONE and ZERO (not the enums' ordinals).
    		GlStateManager.func_227644_a_(770, 771, 1, 0);
    		GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
    		GlStateManager.func_227700_d_(); //enable
        	
    		// Tiles the 16x16 oil texture over the area from 0,0 to the width and height read from
    		// the client's window.
    		GuiUtils.drawContinuousTexturedBox(new ResourceLocation(MODID, "textures/blocks/oil_side.png"), 0, 0, 0, 0, Minecraft.func_71410_x().func_228018_at_().func_198107_o(), Minecraft.func_71410_x().func_228018_at_().func_198087_p(), 16, 16, 0, 0, 0, 0, 0);
    		
    		GlStateManager.func_227667_a_(true);
    		GlStateManager.func_227734_k_();
    		
    		GlStateManager.func_227709_e_(); //disable
			GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        }
          	
    }

    // Tracks the air supply while a player's eyes are inside oil and applies drowning damage
	@SubscribeEvent     
	public void onPlayerTick(TickEvent.PlayerTickEvent event) { 
		// A client keeps only its own player's state; other players' copies there are left to the
		// server, which keeps every player's own.
		boolean client = event.player.field_70170_p.field_72995_K;
		// Without this return, other players' ticks on the client would overwrite the single
		// clientInOil and clientAir, which hold only the local player's state.
		if (client && event.player != Minecraft.func_71410_x().field_71439_g) return;
		
		BlockPos pos = event.player.func_180425_c();
		float eyeHeight = event.player.func_70047_e();
		// The eye block is the feet position raised by the whole part of the eye height; with an
		// eye height of 1.62 it is the block one above the feet.
		BlockPos eyePos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + Math.floor(eyeHeight), pos.func_177952_p());
		
		BlockState state = event.player.field_70170_p.func_180495_p(eyePos);
				
		
		if (event.phase == TickEvent.Phase.START) {
			// Oil counts as covering the eyes when LEVEL*2+FLOWUP exceeds the eye's fractional
			// height times 16. With eye height 1.62 that bound is 0.62*16 = 9.92, so LEVEL 5 and
			// FLOWUP 0 give 10 and count, while LEVEL 4 and FLOWUP 1 give 9 and do not.
			if (state.func_177230_c() == ModBlock.OIL && state.func_177229_b(Oil.LEVEL) * 2 + state.func_177229_b(Oil.FLOWUP) > (eyeHeight - Math.floor(eyeHeight)) * 16) {
				if (client) {
					int air = event.player.func_70086_ai();
					// The counter is seeded only on entry; while the player stays in oil, START
					// leaves it alone and END counts it down. An air value of 0 starts a fresh
					// 300, so re-entering after the counter was reset to 0 gives a full supply
					// again.
					if (!clientInOil) {
						if (air == 0) 
								clientAir = 300;
						else
								clientAir = air;					
						event.player.func_70050_g(clientAir);
					}
					clientInOil = true;
				}
				else {
					int air = event.player.func_70086_ai();
					// The server seeds the map entry only when the player has none, using the same
					// rule of 0 becoming 300.
					if (!serverAir.containsKey(event.player)) {
						if (air == 0) 
								air = 300;
						serverAir.put(event.player, air);
						event.player.func_70050_g(air);
					}
					
				}
			}
			else {
				// A player who is not in oil clears only their own state.
				if (client) clientInOil = false;
				else serverAir.remove(event.player);
			}
		
		}

		
		if (event.phase == TickEvent.Phase.END) {
	    	if (client) {
	    		if (clientInOil) {
					int i = EnchantmentHelper.func_185292_c(event.player);
					// With enchantment level i above 0, nextInt(i+1) > 0 keeps the value, which
					// happens i times in i+1; e.g. i=3 skips three ticks in four. With i=0 it
					// always decrements.
					clientAir = i > 0 && rand.nextInt(i + 1) > 0 ? clientAir : --clientAir;
					event.player.func_70050_g(clientAir);
	    			// From 300 with i=0, -20 is reached after 320 END ticks; after the reset to 0
	    			// it takes 20 more ticks, so while the player stays in oil the 2.0 hit repeats
	    			// every 20 ticks.
	    			if (clientAir == -20) {
						clientAir = 0;
						event.player.func_70050_g(0);
						event.player.func_70097_a(DamageSource.field_76369_e, 2.0F);
					}
	    		}
	    	}
	    	else 
	    	if (serverAir.containsKey(event.player)) {
				int i = EnchantmentHelper.func_185292_c(event.player);
				int air = serverAir.get(event.player);
				// Same countdown as on the client, applied to this player's map entry.
				air = i > 0 && rand.nextInt(i + 1) > 0 ? air : --air;
				event.player.func_70050_g(air);
    			if (air == -20) {
					air = 0;
					event.player.func_70050_g(0);
					event.player.func_70097_a(DamageSource.field_76369_e, 2.0F);
				}
				// The put writes the new value back, because the Integer held in the map is not
				// changed in place.
				serverAir.put(event.player, air);
    		}
	    }
	  }
   
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Only the keys bound to rotate and rotate out are forwarded to the handler.
        if (KeyBindings.rotate != null && event.getKey() == KeyBindings.rotate.getKey().func_197937_c() ||
        	KeyBindings.rotateOut != null && event.getKey() == KeyBindings.rotateOut.getKey().func_197937_c()) {
        	KeyInputHandler.onKeyInput(event);
        }
	}

	// Inject mod loot pools into vanilla chest loot tables
	@SubscribeEvent
	public void lootLoad(LootTableLoadEvent evt) {
		String name = evt.getName().toString();
		// The four name groups share no table, so a table receives at most one injected pool. Each
		// pool holds a single entry that references a table under this mod's inject path.
		if (name.equals("minecraft:chests/desert_pyramid") ||			
			name.equals("minecraft:chests/end_city_treasure") ||			
			name.equals("minecraft:chests/nether_bridge") ||
			name.equals("minecraft:chests/simple_dungeon") ||
			name.equals("minecraft:chests/end_city_treasure") ||
			name.equals("minecraft:chests/village/village_weaponsmith")){
	        ResourceLocation resloc = new ResourceLocation("wilpitomod:inject/add_horse_armor");
	        evt.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(resloc)).func_216044_b());
		}
		if (name.equals("minecraft:chests/buried_treasure") || 			
			name.equals("minecraft:chests/jungle_temple") ||			
			name.equals("minecraft:chests/stronghold_corridor")){
	        ResourceLocation resloc = new ResourceLocation("wilpitomod:inject/add_armor");
	        evt.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(resloc)).func_216044_b());
		}
		
		if (name.equals("minecraft:chests/igloo_chest") ||			
			name.equals("minecraft:chests/pillager_outpost") ||
			name.equals("minecraft:chests/shipwreck_supply") ||
			name.equals("minecraft:chests/shipwreck_treasure") ||
			name.equals("minecraft:chests/stronghold_crossing") ||
			name.equals("minecraft:chests/underwater_ruin_small")){
	        ResourceLocation resloc = new ResourceLocation("wilpitomod:inject/add_ore");
	        evt.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(resloc)).func_216044_b());
		}
		if (name.equals("minecraft:chests/spawn_bonus_chest") ||			
			name.equals("minecraft:chests/stronghold_library") ||
			name.equals("minecraft:chests/underwater_ruin_big") ||
			name.equals("minecraft:chests/woodland_mansion")){
	        ResourceLocation resloc = new ResourceLocation("wilpitomod:inject/add_ore2");
	        evt.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(resloc)).func_216044_b());
		}
		
	}
	
	
}
