// Stand-in for the engine's VoxelShapes: empty, full cube, single boxes and unions of shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
    private static final VoxelShape FULL = new VoxelShape(Collections.singletonList(new double[]{0, 0, 0, 1, 1, 1}));

    private VoxelShapes() {}

    public static VoxelShape func_197880_a() { return EMPTY; }
    public static VoxelShape fullCube() { return FULL; }

    public static VoxelShape create(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (x2 <= x1 || y2 <= y1 || z2 <= z1) return EMPTY;
        return new VoxelShape(Collections.singletonList(new double[]{x1, y1, z1, x2, y2, z2}));
    }

    /**
     * Boxes are only appended, so overlaps and repeats stay as separate boxes, unlike the engine,
     * which merges both shapes into one simplified shape.
     */
    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
        List<double[]> l = new ArrayList<>(a.boxes);
        l.addAll(b.boxes);
        return new VoxelShape(l);
    }

    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        VoxelShape s = first;
        for (VoxelShape o : others) s = func_197872_a(s, o);
        return s;
    }
}
