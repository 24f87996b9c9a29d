// Stand-in for the engine's BlockStateProperties: the shared property instances blocks use.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208149_B = BooleanProperty.func_177716_a("up");
    public static final BooleanProperty field_208150_C = BooleanProperty.func_177716_a("down");
    public static final BooleanProperty field_208151_D = BooleanProperty.func_177716_a("north");
    public static final BooleanProperty field_208152_E = BooleanProperty.func_177716_a("east");
    public static final BooleanProperty field_208153_F = BooleanProperty.func_177716_a("south");
    public static final BooleanProperty field_208154_G = BooleanProperty.func_177716_a("west");
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");
    public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
    public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");
    public static final BooleanProperty EXTENDED = BooleanProperty.func_177716_a("extended");
    public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /**
     * The values here run north, south, west, east. The engine builds this property from its
     * horizontal plane in the order north, east, south, west, so cycling or indexing these values
     * gives a different sequence in this stub.
     */
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final DirectionProperty FACING_EXCEPT_UP = DirectionProperty.func_196962_a("facing", Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final IntegerProperty field_208131_af = IntegerProperty.func_177719_a("level", 1, 8);
    public static final IntegerProperty field_208136_ak = IntegerProperty.func_177719_a("power", 0, 15);
    public static final IntegerProperty field_208138_am = IntegerProperty.func_177719_a("rotation", 0, 15);
    public static final IntegerProperty AGE_0_15 = IntegerProperty.func_177719_a("age", 0, 15);
    public static final EnumProperty<ChestType> field_208140_ao = EnumProperty.func_177709_a("type", ChestType.class);
    public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.func_177709_a("type", SlabType.class);
    public static final EnumProperty<Half> HALF = EnumProperty.func_177709_a("half", Half.class);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
}
