// Stand-in for Forge's TickEvent: a tick's phase; PlayerTickEvent names the player ticked.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase { START, END }

    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }
    @Override public boolean isCancelable() { return false; }

    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        public PlayerTickEvent(Phase phase, PlayerEntity player) { super(phase); this.player = player; }
    }
}
