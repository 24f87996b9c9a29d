// Stand-in for the engine's TypeReferences: names of data-fixer type families.
package net.minecraft.util.datafix;

public class TypeReferences {
    public static final Reference field_211294_j = new Reference("block_entity");

    public static final class Reference {
        private final String name;

        public Reference(String name) { this.name = name; }

        public String typeName() { return name; }
    }
}
