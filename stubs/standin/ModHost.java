// Stand-in for the host's mod loader (FML): reads META-INF/mods.toml, builds the mod's context and buses, constructs the @Mod class and fires the loading events in the host's order.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ModHost {
    /** The mod's main class; its @Mod value must be the id mods.toml declares. */
    public static final String MOD_CLASS = "com.dranevan.wilpitomod.DranevanMod";
    /** The engine classes whose static entries are registered before any mod runs, as the game's bootstrap does. */
    private static final String[] ENGINE_BOOTSTRAP = { "net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.fluid.Fluids",
        "net.minecraft.util.SoundEvents", "net.minecraft.world.biome.Biomes", "net.minecraft.world.gen.feature.Feature",
        "net.minecraft.world.gen.placement.Placement", "net.minecraft.tileentity.TileEntityType", "net.minecraft.inventory.container.ContainerType",
        "net.minecraft.item.crafting.IRecipeSerializer", "net.minecraft.item.crafting.IRecipeType", "net.minecraft.entity.EntityType" };

    public static String modId;
    public static ModInfo modInfo;
    public static Object modInstance;
    private static boolean loaded;

    private static Throwable failure;

    /** Loads the mod once; later calls do nothing (or report the first load's failure again). */
    public static synchronized void load() {
        if (failure != null) throw new IllegalStateException("Mod loading failed earlier", failure);
        if (loaded) return;
        loaded = true;
        try { doLoad(); }
        catch (RuntimeException | Error e) { failure = e; throw e; }
        catch (Exception e) { failure = e; throw new IllegalStateException("Mod loading failed", e); }
    }

    public static IEventBus modBus() { load(); return FMLJavaModLoadingContext.forMod(modId).getModEventBus(); }

    private static void doLoad() throws Exception {
        ClassLoader cl = ModHost.class.getClassLoader();
        URL toml = cl.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Map<String, String> mod = readToml(toml);
        modId = mod.get("modId");
        ModFileInfo fileInfo = new ModFileInfo(new ModFile(modRoot(toml)));
        modInfo = new ModInfo(modId, mod.getOrDefault("version", "0"), mod.getOrDefault("displayName", modId), fileInfo);
        fileInfo.getMods().add(modInfo);
        ModList.get().getMods().add(modInfo);

        for (String c : ENGINE_BOOTSTRAP) {
            try { Class.forName(c, true, cl); } catch (ClassNotFoundException ignored) {}
        }

        Class<?> modClass = Class.forName(MOD_CLASS, false, cl);
        Mod ann = modClass.getAnnotation(Mod.class);
        if (ann == null || !ann.value().equals(modId))
            throw new IllegalStateException(MOD_CLASS + " is not the @Mod(\"" + modId + "\") class that mods.toml names");
        IEventBus modBus = FMLJavaModLoadingContext.forMod(modId).getModEventBus();

        ModLoadingContext.get().callAs(modId, () -> {
            try {
                Constructor<?> ctor = modClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                modInstance = ctor.newInstance();
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw sneaky(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            for (Class<?> nested : modClass.getDeclaredClasses()) {
                Mod.EventBusSubscriber sub = nested.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub == null) continue;
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        });

        List<ForgeRegistry<?>> order = new ArrayList<>();
        order.add(ForgeRegistries.BLOCKS);
        order.add(ForgeRegistries.ITEMS);
        for (ForgeRegistry<?> r : ForgeRegistries.ALL) if (!order.contains(r)) order.add(r);
        for (ForgeRegistry<?> r : order) modBus.post(registerEvent(r));

        modBus.post(new FMLCommonSetupEvent());
        // Client setup and server starting are both posted in this one run, while FML posts
        // FMLClientSetupEvent only on a client and FMLServerStartingEvent only once a server
        // starts, after loading ends.
        modBus.post(new FMLClientSetupEvent(Minecraft::func_71410_x));
        modBus.post(new InterModEnqueueEvent());
        modBus.post(new InterModProcessEvent());
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Event registerEvent(ForgeRegistry<?> r) { return new RegistryEvent.Register(r.getRegistrySuperType(), r); }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X { throw (X) t; }

    /** The [[mods]] entry's keys (plain key="value" lines). */
    private static Map<String, String> readToml(URL url) throws Exception {
        Map<String, String> out = new HashMap<>();
        boolean inMods = false;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("[")) { if (inMods && !out.isEmpty()) break; inMods = line.equals("[[mods]]"); continue; }
                int eq = line.indexOf('=');
                if (!inMods || eq < 0 || line.startsWith("#")) continue;
                String v = line.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.indexOf('"', 1) > 0) v = v.substring(1, v.indexOf('"', 1));
                out.put(line.substring(0, eq).trim(), v);
            }
        }
        if (out.get("modId") == null) throw new IllegalStateException("mods.toml has no [[mods]] modId");
        return out;
    }

    /** The mod file: the jar, or the class-path directory holding META-INF/mods.toml. */
    private static Path modRoot(URL toml) throws Exception {
        if ("jar".equals(toml.getProtocol())) return Paths.get(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI());
        return Paths.get(toml.toURI()).getParent().getParent();
    }

    /**
     * Joins a player to the server world, as a client connecting does: a server-side player (the sender of the
     * client's packets), and a client player in a client world mirroring the server's blocks, made the
     * client's own. Returns the server-side player.
     */
    public static ServerPlayerEntity connect(ServerWorld world) {
        load();
        ServerPlayerEntity serverPlayer = new ServerPlayerEntity(world);
        ClientWorld clientWorld = new ClientWorld(world);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = clientWorld;
        mc.field_71439_g = new PlayerEntity(clientWorld);
        mc.field_71462_r = null;
        SimpleChannel.serverPlayer = serverPlayer;
        return serverPlayer;
    }

    /** How many entries of the registry the mod named. */
    public static int countOwn(ForgeRegistry<?> registry) {
        int n = 0;
        for (ResourceLocation key : registry.getKeys()) if (key.func_110624_b().equals(modId)) n++;
        return n;
    }

    /** Features placed in the biomes, all stages together. */
    public static int biomeFeatureCount() {
        int n = 0;
        for (Biome biome : Registry.field_212624_m)
            for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) n += biome.func_203607_a(stage).size();
        return n;
    }

    public static void main(String[] args) {
        load();
        long channels = NetworkRegistry.CHANNELS.keySet().stream().filter(k -> k.func_110624_b().equals(modId)).count();
        System.out.println("Loaded mod " + modId + " " + modInfo.getVersion() + " from " + modInfo.getOwningFile().getFile().getFilePath());
        System.out.println("blocks: " + countOwn(ForgeRegistries.BLOCKS));
        System.out.println("items: " + countOwn(ForgeRegistries.ITEMS));
        System.out.println("tile entity types: " + countOwn(ForgeRegistries.TILE_ENTITIES));
        System.out.println("containers: " + countOwn(ForgeRegistries.CONTAINERS));
        System.out.println("screens: " + ScreenManager.FACTORIES.size());
        System.out.println("recipe serializers: " + countOwn(ForgeRegistries.RECIPE_SERIALIZERS));
        System.out.println("channels: " + channels);
        System.out.println("biome features: " + biomeFeatureCount());
    }
}
