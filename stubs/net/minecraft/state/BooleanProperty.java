// Stand-in for the engine's BooleanProperty: a true/false block-state property.
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends AbstractProperty<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class, Arrays.asList(true, false)); }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }

    public String getName(Boolean value) { return value.toString(); }
}
