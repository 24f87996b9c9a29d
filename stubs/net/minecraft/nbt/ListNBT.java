// Stand-in for the engine's ListNBT: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Tags of mixed types are accepted here. The engine's list refuses them.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int i) {
        return i >= 0 && i < size() && get(i) instanceof CompoundNBT ? (CompoundNBT) get(i) : new CompoundNBT();
    }

    public ListNBT func_74737_b() {
        ListNBT l = new ListNBT();
        for (INBT t : this) l.add(t.func_74737_b());
        return l;
    }
}
