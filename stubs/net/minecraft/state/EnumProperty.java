// Stand-in for the engine's EnumProperty: a block-state property over (some of) an enum's constants.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends AbstractProperty<T> {
    /**
     * Duplicate value names are accepted here. The game throws when two constants share a name.
     */
    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass, new ArrayList<>(values));
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    public String getName(T value) { return value.func_176610_l(); }
}
