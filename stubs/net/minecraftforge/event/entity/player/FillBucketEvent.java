// Stand-in for Forge's FillBucketEvent: posted when a bucket is used on a target; ALLOW with a filled bucket set replaces the bucket.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class FillBucketEvent extends net.minecraftforge.eventbus.api.Event {
    private final PlayerEntity player;
    private final ItemStack current;
    private final World world;
    private final RayTraceResult target;
    private ItemStack result;

    public FillBucketEvent(PlayerEntity player, ItemStack current, World world, RayTraceResult target) {
        this.player = player; this.current = current; this.world = world; this.target = target;
    }
    public PlayerEntity getPlayer() { return player; }
    public ItemStack getEmptyBucket() { return current; }
    public World getWorld() { return world; }
    public RayTraceResult getTarget() { return target; }
    public ItemStack getFilledBucket() { return result; }
    public void setFilledBucket(ItemStack bucket) { result = bucket; }
}
