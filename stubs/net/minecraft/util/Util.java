// Stand-in for the engine's Util: small stream helpers.
package net.minecraft.util;

import java.util.Map;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class Util {
    public static <K, V> Collector<Map.Entry<? extends K, ? extends V>, ?, Map<K, V>> func_199749_a() {
        return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue);
    }
}
