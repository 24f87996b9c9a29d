// Stand-in for the engine's SixWayBlock: a block with one boolean connection property per face.
package net.minecraft.block;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * Maps each of the six directions to its boolean property in a read-only map; unlike the engine's,
 * this constructor takes no apothem and builds no shapes.
 */
public class SixWayBlock extends Block {
    public static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
    public static final BooleanProperty EAST = BlockStateProperties.field_208152_E;
    public static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
    public static final BooleanProperty WEST = BlockStateProperties.field_208154_G;
    public static final BooleanProperty UP = BlockStateProperties.field_208149_B;
    public static final BooleanProperty DOWN = BlockStateProperties.field_208150_C;
    public static final Map<Direction, BooleanProperty> field_196491_B;

    static {
        Map<Direction, BooleanProperty> m = new EnumMap<>(Direction.class);
        m.put(Direction.NORTH, NORTH);
        m.put(Direction.EAST, EAST);
        m.put(Direction.SOUTH, SOUTH);
        m.put(Direction.WEST, WEST);
        m.put(Direction.UP, UP);
        m.put(Direction.DOWN, DOWN);
        field_196491_B = Collections.unmodifiableMap(m);
    }

    public SixWayBlock(Properties properties) { super(properties); }
}
