// Stand-in for the engine's DataFixesManager: the data fixer; it knows no types here, so every lookup gives no type (null).
package net.minecraft.util.datafix;

import com.mojang.datafixers.types.Type;

public class DataFixesManager {
    private static final Fixer FIXER = new Fixer();

    public static Fixer func_210901_a() { return FIXER; }

    public static class Fixer {
        /**
         * The key is ignored here, unlike the engine's fixer, which returns the schema for that
         * data version.
         */
        public Schema getSchema(int key) { return new Schema(); }
    }

    public static class Schema {
        public Type<?> getChoiceType(TypeReferences.Reference type, String choiceName) { return null; }
    }
}
