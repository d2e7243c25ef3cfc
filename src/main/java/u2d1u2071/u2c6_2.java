package u2d1u2071;

import app.range.BoxedTextRange;

/**
 * ˆ (U+02C6): Compose's text EditingBuffer under its R8 name: the text being edited (ᵎ), its
 * selection packed as start and end in one long (ᵢ) and its composition range, if any (ⁱ).
 */
public final class u2c6_2 {
    public final StringBuilder ᵎ;
    public long ᵢ;
    public BoxedTextRange ⁱ;

    public u2c6_2(String text, long selection) {
        this.ᵎ = new StringBuilder(text);
        this.ᵢ = selection;
    }

    /** Sets the selection. */
    public void ˆ(long selection) {
        this.ᵢ = selection;
    }
}
