// Stand-in for the engine's ISelectionContext: who asks for a shape (nobody in particular here).
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    ISelectionContext DUMMY = new ISelectionContext() {};

    static ISelectionContext dummy() { return DUMMY; }
}
