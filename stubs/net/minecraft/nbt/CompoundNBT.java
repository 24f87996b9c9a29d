// Stand-in for the engine's CompoundNBT: a named map of typed values, nested compounds and lists.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, Object> map = new LinkedHashMap<>();

    private Number num(String key) { Object o = map.get(key); return o instanceof Number ? (Number) o : 0; }

    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public Set<String> func_150296_c() { return map.keySet(); }
    public boolean func_82582_d() { return map.isEmpty(); }

    public void func_74774_a(String key, byte v) { map.put(key, v); }
    public void func_74777_a(String key, short v) { map.put(key, v); }
    public void func_74768_a(String key, int v) { map.put(key, v); }
    public void func_74757_a(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
    public void func_74778_a(String key, String v) { map.put(key, v); }
    public INBT func_218657_a(String key, INBT v) { map.put(key, v); return v; }

    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public short func_74765_d(String key) { return num(key).shortValue(); }
    public int func_74762_e(String key) { return num(key).intValue(); }
    public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }
    public String func_74779_i(String key) { Object o = map.get(key); return o instanceof String ? (String) o : ""; }
    public CompoundNBT func_74775_l(String key) { Object o = map.get(key); return o instanceof CompoundNBT ? (CompoundNBT) o : new CompoundNBT(); }
    /**
     * The type argument is ignored here. The game returns the stored list only when its element
     * type matches, and otherwise returns a new empty list.
     */
    public ListNBT func_150295_c(String key, int type) { Object o = map.get(key); return o instanceof ListNBT ? (ListNBT) o : new ListNBT(); }

    public CompoundNBT func_74737_b() {
        CompoundNBT c = new CompoundNBT();
        map.forEach((k, v) -> c.map.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
        return c;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CompoundNBT)) return false;
        Map<String, Object> m = ((CompoundNBT) o).map;
        return m.equals(map);
    }

    @Override public int hashCode() { return map.keySet().hashCode(); }

    /**
     * Prints Java map syntax, whereas the game prints SNBT text such as {key:1b}.
     */
    @Override public String toString() { return map.toString(); }
}
