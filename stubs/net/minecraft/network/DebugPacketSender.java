// Stand-in for the engine's DebugPacketSender: debug packets (sends nothing here).
package net.minecraft.network;

public class DebugPacketSender {
    public static void func_218806_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) { }
}
