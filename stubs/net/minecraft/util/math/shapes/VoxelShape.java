// Stand-in for the engine's VoxelShape: a union of axis-aligned boxes in block units (0..1).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoxelShape {
    // Each box is {minX, minY, minZ, maxX, maxY, maxZ}.
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes)); }

    public boolean isEmpty() { return boxes.isEmpty(); }

    public List<double[]> boxes() { return boxes; }

    public String toString() {
        StringBuilder sb = new StringBuilder("VoxelShape[");
        for (double[] b : boxes) sb.append(java.util.Arrays.toString(b));
        return sb.append(']').toString();
    }
}
