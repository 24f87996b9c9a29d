// Stand-in for the engine's PacketBuffer: a growable byte buffer with read and write positions; real encode and decode (NBT tags travel as copies beside the bytes, as it never leaves this process).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private byte[] data = new byte[64];
    private int writerIndex, readerIndex;
    private final java.util.List<CompoundNBT> tags = new java.util.ArrayList<>();

    public PacketBuffer() {}

    public int readableBytes() { return writerIndex - readerIndex; }
    public int writerIndex() { return writerIndex; }
    public int readerIndex() { return readerIndex; }

    private void need(int n) { if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n)); }
    private byte next() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("read past end of buffer (" + writerIndex + " bytes)");
        return data[readerIndex++];
    }

    public PacketBuffer writeByte(int v) { need(1); data[writerIndex++] = (byte) v; return this; }
    public byte readByte() { return next(); }
    public short readUnsignedByte() { return (short) (next() & 0xff); }
    public PacketBuffer writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return next() != 0; }
    public PacketBuffer writeShort(int v) { writeByte(v >> 8); return writeByte(v); }
    public short readShort() { return (short) (((next() & 0xff) << 8) | (next() & 0xff)); }
    public PacketBuffer writeChar(int v) { return writeShort(v); }
    public char readChar() { return (char) readShort(); }
    public PacketBuffer writeInt(int v) { writeShort(v >> 16); return writeShort(v); }
    public int readInt() { return ((readShort() & 0xffff) << 16) | (readShort() & 0xffff); }
    public PacketBuffer writeLong(long v) { writeInt((int) (v >> 32)); return writeInt((int) v); }
    public long readLong() { return ((long) readInt() << 32) | (readInt() & 0xffffffffL); }
    public PacketBuffer writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public PacketBuffer writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }
    public PacketBuffer writeBytes(byte[] b) { need(b.length); System.arraycopy(b, 0, data, writerIndex, b.length); writerIndex += b.length; return this; }
    public PacketBuffer readBytes(byte[] b) {
        if (readableBytes() < b.length) throw new IndexOutOfBoundsException("read past end of buffer");
        System.arraycopy(data, readerIndex, b, 0, b.length); readerIndex += b.length; return this;
    }

    /** writeVarInt */
    public PacketBuffer func_150787_b(int v) {
        while ((v & ~0x7f) != 0) { writeByte((v & 0x7f) | 0x80); v >>>= 7; }
        return writeByte(v);
    }
    /** readVarInt */
    public int func_150792_a() {
        int v = 0, shift = 0; byte b;
        do { b = next(); v |= (b & 0x7f) << shift; shift += 7; if (shift > 35) throw new RuntimeException("VarInt too big"); } while ((b & 0x80) != 0);
        return v;
    }
    /** writeString */
    public PacketBuffer func_180714_a(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); func_150787_b(b.length); return writeBytes(b); }
    /** readString(maxLength) */
    public String func_150789_c(int maxLength) {
        byte[] b = new byte[func_150792_a()];
        readBytes(b);
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new RuntimeException("String longer than " + maxLength);
        return s;
    }
    /** writeBlockPos */
    public PacketBuffer func_179255_a(BlockPos pos) { writeInt(pos.func_177958_n()); writeInt(pos.func_177956_o()); return writeInt(pos.func_177952_p()); }
    /** readBlockPos */
    public BlockPos func_179259_c() { int x = readInt(), y = readInt(); return new BlockPos(x, y, readInt()); }
    /** writeResourceLocation */
    public PacketBuffer func_192572_a(ResourceLocation rl) { return func_180714_a(rl.toString()); }
    /** readResourceLocation */
    public ResourceLocation func_192575_l() { return new ResourceLocation(func_150789_c(32767)); }
    /** writeCompoundTag (null allowed) */
    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        writeBoolean(nbt != null);
        if (nbt != null) { func_150787_b(tags.size()); tags.add(nbt.func_74737_b()); }
        return this;
    }
    /** readCompoundTag */
    public CompoundNBT func_150793_b() {
        if (!readBoolean()) return null;
        int i = func_150792_a();
        return tags.get(i).func_74737_b();
    }
    /** writeItemStack: item name, count and tag */
    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) return writeBoolean(false);
        writeBoolean(true);
        // The item goes out as its registry name and the count as a VarInt. The game writes the
        // item's numeric id as a VarInt and the count as a single byte.
        func_192572_a(stack.func_77973_b().getRegistryName());
        func_150787_b(stack.func_190916_E());
        return func_150786_a(stack.func_77978_p());
    }
    /** readItemStack */
    public ItemStack func_150791_c() {
        if (!readBoolean()) return ItemStack.field_190927_a;
        Item item = Registry.field_212630_s.func_82594_a(func_192575_l());
        ItemStack stack = new ItemStack(item, func_150792_a());
        stack.func_77982_d(func_150793_b());
        return stack;
    }
}
