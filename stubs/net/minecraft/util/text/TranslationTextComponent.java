// Stand-in for the engine's TranslationTextComponent: a translation key; with no translations loaded its text is the key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

    public String getKey() { return key; }

    public Object[] getFormatArgs() { return args; }

    /**
     * Format arguments are never filled into this text.
     */
    public String func_150261_e() { return key; }

    @Override public String toString() { return key; }
}
