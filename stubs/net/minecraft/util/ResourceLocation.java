// Stand-in for the engine's ResourceLocation: a namespace:path name (namespace defaults to minecraft).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String namespace;
    protected final String path;

    /**
     * No character check is done here, unlike the engine, which throws ResourceLocationException
     * when the namespace or path holds characters outside its allowed set.
     */
    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        this.namespace = i > 0 ? name.substring(0, i) : "minecraft";
        this.path = i >= 0 ? name.substring(i + 1) : name;
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    public String func_110623_a() { return path; }

    public String func_110624_b() { return namespace; }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace) && ((ResourceLocation) o).path.equals(path);
    }

    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
