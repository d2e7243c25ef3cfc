package app.launch;

import java.util.Arrays;
import java.util.List;

/**
 * The theme option the user picks; {@link #value} is what AppPreferences.appThemeOption stores.
 * ThemeHelper resolves it to the {@link Theme} theme in effect.
 */
public enum ThemeMode {
    Light(0),
    Dark(1),
    System(2);

    public static final List entries = Arrays.asList(values());

    public final int value;

    ThemeMode(int value) {
        this.value = value;
    }
}
