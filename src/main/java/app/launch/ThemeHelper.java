/*
 * Keeps the app theme in a Compose state and maps it to AppCompat night modes. The state is set at
 * class load from the stored theme option. resolveTheme turns a mode plus the system setting into
 * Light or Dark, and applyNightMode pushes the current state to AppCompat.
 */
package app.launch;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import kotlin.NoWhenBranchMatchedException;

import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.Iterator;

import androidx.compose.runtime.MutableState;

public abstract class ThemeHelper {
    public static final MutableState themeState = androidx.compose.runtime.u2be_2.ˎ(Theme.Light);

    public static final MutableSharedFlow executor;

    public static ThemeMode currentTheme;

    static {
        // Picks the first ThemeMode whose value equals the stored option; an option with no match
        // falls back to Light.
        Object match = null;
        executor = CoroutineBuildersKt.createChannel(0, 0, null, 7);
        AppPreferences preferences = AppPreferences.INSTANCE;
        int appThemeId = preferences.getAppThemeOption();
        Iterator<Object> iterator = ThemeMode.entries.iterator();

        while(iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((ThemeMode)candidate).value == appThemeId) {
                match = candidate;
                break;
            }
        }

        ThemeMode mode = (ThemeMode)match;
        if (mode == null) {
            mode = ThemeMode.Light;
        }

        currentTheme = mode;
        // The system dark setting is read once here, at class load.
        Theme theme = resolveTheme(mode, isSystemDarkMode());
        ((MutableState)themeState).setValue(theme);
    }

    /**
     * Relies on ThemeMode declaration order: ordinal 0 gives Light, 1 gives Dark, and 2 gives Dark
     * only when the system is dark. Any further constant throws NoWhenBranchMatchedException.
     */
    public static Theme resolveTheme(ThemeMode mode, boolean isSystemDarkMode) {
        Theme result;
        switch (mode.ordinal()) {
            case 0:
                result = Theme.Light;
                break;
            case 1:
                result = Theme.Dark;
                break;
            case 2:
                if (isSystemDarkMode) {
                    result = Theme.Dark;
                } else {
                    result = Theme.Light;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public static Theme getTheme() {
        return (Theme)((MutableState)themeState).getValue();
    }

    /**
     * Light sets MODE_NIGHT_NO (1) and Dark sets MODE_NIGHT_YES (2); any other Theme constant
     * throws.
     */
    public static void applyNightMode() {
        switch (getTheme().ordinal()) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(2);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static boolean isSystemDarkMode() {
        boolean dark;
        // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares the result with UI_MODE_NIGHT_YES
        // (32); this reads the system configuration, not the app's own.
        if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
            dark = true;
        } else {
            dark = false;
        }

        return dark;
    }
}
