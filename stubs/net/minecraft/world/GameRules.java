// Stand-in for the engine's GameRules: named boolean rules, all true unless set otherwise.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223598_a = new RuleKey<>("doFireTick");
    private final Map<RuleKey<?>, Boolean> values = new HashMap<>();

    /**
     * Any unset rule reads true here; engine rules carry their own defaults, some false.
     */
    public boolean func_223586_b(RuleKey<BooleanValue> key) { return values.getOrDefault(key, true); }
    // stand-in: change a boolean rule
    public void set(RuleKey<BooleanValue> key, boolean value) { values.put(key, value); }

    public static final class RuleKey<T> {
        private final String name;
        public RuleKey(String name) { this.name = name; }
        public String func_223576_a() { return name; }
        @Override public String toString() { return name; }
    }
    public static class BooleanValue {
    }
}
