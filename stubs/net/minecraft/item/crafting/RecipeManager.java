// Stand-in for the engine's RecipeManager: on first query reads every data/*/recipes/**.json on the class path through the serializer its "type" names, and finds recipes by type.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private Map<ResourceLocation, IRecipe<?>> recipes;

    /**
     * Recipes are loaded lazily from the class path on the first query. The game's RecipeManager
     * is instead filled from data packs when resources reload.
     */
    private synchronized Map<ResourceLocation, IRecipe<?>> recipes() {
        if (recipes == null) {
            recipes = new LinkedHashMap<>();
            Map<ResourceLocation, String> sources = new LinkedHashMap<>();
            for (String root : roots()) collect(root, sources);
            sources.forEach(this::parse);
            LOGGER.info("Loaded {} recipes", recipes.size());
        }
        return recipes;
    }

    /** Class path roots (directories and jars) that may hold data/. */
    private static Set<String> roots() {
        Set<String> roots = new LinkedHashSet<>();
        try {
            for (URL u : java.util.Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                if ("file".equals(u.getProtocol())) roots.add(Paths.get(u.toURI()).getParent().toString());
                else if ("jar".equals(u.getProtocol())) roots.add(((JarURLConnection) u.openConnection()).getJarFileURL().toURI().getPath());
            }
        } catch (Exception e) {
            LOGGER.error("Cannot list data roots", e);
        }
        for (String s : System.getProperty("java.class.path", "").split(File.pathSeparator)) if (!s.isEmpty()) roots.add(new File(s).getAbsolutePath());
        return roots;
    }

    private static void collect(String root, Map<ResourceLocation, String> out) {
        File f = new File(root);
        try {
            if (f.isDirectory() && Files.isDirectory(f.toPath().resolve("data"))) {
                Path data = f.toPath().resolve("data");
                try (Stream<Path> s = Files.walk(data)) {
                    for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) add(data.relativize(p).toString().replace(File.separatorChar, '/'), Files.readString(p), out);
                }
            } else if (f.isFile() && f.getName().endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    for (JarEntry e : java.util.Collections.list(jar.entries())) {
                        if (!e.getName().startsWith("data/") || !e.getName().endsWith(".json")) continue;
                        try (InputStream in = jar.getInputStream(e)) {
                            add(e.getName().substring(5), new String(in.readAllBytes(), StandardCharsets.UTF_8), out);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("Cannot read recipes from {}", root, e);
        }
    }

    /** rel is "<namespace>/recipes/<path>.json". */
    private static void add(String rel, String text, Map<ResourceLocation, String> out) {
        int slash = rel.indexOf('/');
        if (slash < 0 || !rel.startsWith("recipes/", slash + 1) || !rel.endsWith(".json")) return;
        String path = rel.substring(slash + 9, rel.length() - 5);
        // When two roots hold the same id, the first one scanned keeps it. In the game, a later
        // data pack overrides an earlier one for the same id.
        out.putIfAbsent(new ResourceLocation(rel.substring(0, slash), path), text);
    }

    private void parse(ResourceLocation id, String text) {
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            String type = json.get("type").getAsString();
            IRecipeSerializer<?> serializer = Registry.field_218368_I.func_82594_a(new ResourceLocation(type));
            // An unknown type is logged as a warning and skipped. The game throws a
            // JsonSyntaxException for it, which is logged as a parsing error.
            if (serializer == null) {
                LOGGER.warn("Skipping recipe {}: unknown recipe serializer '{}'", id, type);
                return;
            }
            IRecipe<?> recipe = serializer.func_199425_a_(id, json);
            if (recipe != null) recipes.put(id, recipe);
        } catch (RuntimeException e) {
            LOGGER.error("Parsing error loading recipe {}", id, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        for (IRecipe<?> r : recipes().values()) {
            if (r.func_222127_g() == type && ((T) r).func_77569_a(inventory, world)) return Optional.of((T) r);
        }
        return Optional.empty();
    }

    public Collection<IRecipe<?>> func_199510_b() { return recipes().values(); }

    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) { return Optional.ofNullable(recipes().get(id)); }
}
