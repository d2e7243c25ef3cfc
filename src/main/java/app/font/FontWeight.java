/*
 * Exposes Compose's normal, medium, semi-bold and bold font weights as static constants for Java
 * callers. They are read once, when the class loads.
 */
package app.font;

/** The font weights the app's font families register. */
public final class FontWeight {
    /**
     * The class only holds constants and is never instantiated.
     */
    private FontWeight() {}

    public static final androidx.compose.ui.text.font.FontWeight NORMAL = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
