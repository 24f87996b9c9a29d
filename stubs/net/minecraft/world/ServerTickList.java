// Stand-in for the engine's ServerTickList: pending ticks ordered by due time, run by the world's tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.util.math.BlockPos;

public class ServerTickList<T> implements ITickList<T> {
    private static final class Entry<T> { BlockPos pos; T target; long time; long seq; }
    private final World world;
    private final BiConsumer<BlockPos, T> runner;
    private final List<Entry<T>> pending = new ArrayList<>();
    private long seq;

    public ServerTickList(World world, BiConsumer<BlockPos, T> runner) { this.world = world; this.runner = runner; }

    @Override public boolean func_205359_a(BlockPos pos, T target) {
        for (Entry<T> e : pending) if (e.target == target && e.pos.equals(pos)) return true;
        return false;
    }
    @Override public void func_205360_a(BlockPos pos, T target, int delay) {
        if (func_205359_a(pos, target)) return;
        Entry<T> e = new Entry<>();
        e.pos = pos.func_185334_h(); e.target = target; e.time = world.func_82737_E() + Math.max(delay, 0); e.seq = seq++;
        pending.add(e);
    }
    @Override public boolean func_205361_b(BlockPos pos, T target) { return false; }

    // stand-in: how many ticks are waiting
    public int size() { return pending.size(); }

    // runs (and removes) every tick due at the world's current game time, earliest first
    public void tick() {
        long now = world.func_82737_E();
        List<Entry<T>> due = new ArrayList<>();
        for (Iterator<Entry<T>> it = pending.iterator(); it.hasNext();) {
            Entry<T> e = it.next();
            if (e.time <= now) { due.add(e); it.remove(); }
        }
        due.sort((a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Long.compare(a.seq, b.seq));
        for (Entry<T> e : due) runner.accept(e.pos, e.target);
    }
}
