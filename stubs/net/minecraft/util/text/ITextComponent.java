// Stand-in for the engine's ITextComponent: a piece of text (no styling here).
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150261_e();

    /**
     * Same as the plain text here; the engine adds the style's formatting codes.
     */
    default String func_150254_d() { return func_150261_e(); }

    default String getString() { return func_150261_e(); }
}
