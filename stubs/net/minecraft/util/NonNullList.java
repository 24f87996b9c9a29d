// Stand-in for the engine's NonNullList: a list refusing nulls; fixed-size lists reset to their default on clear.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends java.util.AbstractList<E> {
    private final List<E> list;
    private final E fill;

    protected NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>(), null); }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Objects.requireNonNull(fill);
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        @SuppressWarnings("unchecked") List<E> l = (List<E>) Arrays.asList(a);
        return new NonNullList<>(l, fill);
    }

    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }

    @Override public void clear() {
        if (fill == null) list.clear();
        else for (int i = 0; i < size(); i++) set(i, fill);
    }
}
