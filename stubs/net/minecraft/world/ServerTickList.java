// Stand-in for the engine's ServerTickList: pending ticks ordered by due time, run by the world's tick.
package net.minecraft.world;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.util.math.BlockPos;

public class ServerTickList<T> implements ITickList<T> {
    private static final class Entry<T> { BlockPos pos; T target; long time, seq; }
    private final World world;
    private final BiConsumer<BlockPos, T> runner;
    private final PriorityQueue<Entry<T>> pending = new PriorityQueue<>((a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Long.compare(a.seq, b.seq));
    private final Set<Map.Entry<BlockPos, T>> keys = new HashSet<>();
    private long seq;

    public ServerTickList(World world, BiConsumer<BlockPos, T> runner) { this.world = world; this.runner = runner; }

    @Override public boolean func_205359_a(BlockPos pos, T target) { return keys.contains(new AbstractMap.SimpleImmutableEntry<>(pos, target)); }
    @Override public void func_205360_a(BlockPos pos, T target, int delay) {
        if (!keys.add(new AbstractMap.SimpleImmutableEntry<>(pos, target))) return;
        Entry<T> e = new Entry<>();
        e.pos = pos; e.target = target; e.time = world.func_82737_E() + Math.max(delay, 0); e.seq = seq++;
        pending.add(e);
    }
    /**
     * This always answers false here, unlike the engine, which answers true for a tick that is
     * being run in the current game tick.
     */
    @Override public boolean func_205361_b(BlockPos pos, T target) { return false; }

    // stand-in: how many ticks are waiting
    public int size() { return pending.size(); }

    // runs (and removes) every tick due at the world's current game time, earliest first
    public void tick() {
        long now = world.func_82737_E();
        List<Entry<T>> due = new ArrayList<>();
        // Every due tick runs here, with no cap per game tick and no check that its chunk is
        // loaded, unlike the engine, which applies both.
        while (!pending.isEmpty() && pending.peek().time <= now) {
            Entry<T> e = pending.poll();
            keys.remove(new AbstractMap.SimpleImmutableEntry<>(e.pos, e.target));
            due.add(e);
        }
        for (Entry<T> e : due) runner.accept(e.pos, e.target);
    }
}
