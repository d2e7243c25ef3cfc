/*
 * Holds the chosen theme option as observable view state and applies changes to it. setLanguage
 * replaces the state, stores the option's integer value in AppPreferences and
 * ThemeHelper.currentTheme, then resolves the effective Theme against the system dark-mode flag. A
 * resolved Theme that differs from the current one is written to ThemeHelper.themeState, applied
 * as night mode and emitted through SourceEmitter.
 */
package app.darkmode;

import androidx.compose.runtime.u2be_2;

import app.api.BaseViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.coroutines.CoroutineLauncher;

import app.launch.AppCoroutineScope;
import app.launch.AppPreferences;
import app.launch.ThemeMode;
import app.launch.Theme;
import app.launch.SourceEmitter;
import app.launch.ThemeHelper;

public final class DarkModeViewModel extends BaseViewModel {

    /**
     * The state starts from ThemeHelper.currentTheme, so a new view model shows the option last
     * stored there.
     */
    public final State languageState = u2be_2.ˎ(new DarkModeViewState(ThemeHelper.currentTheme));

    public final void setLanguage(ThemeMode language) {
        State state = languageState;
        // Choosing the option already in state returns at once, with nothing persisted, applied or
        // emitted.
        if (((DarkModeViewState) ((MutableState) state).getValue()).appThemeOption != language) {
            ((DarkModeViewState) ((MutableState) state).getValue()).getClass();
            DarkModeViewState newState = new DarkModeViewState(language);
            ((MutableState) state).setValue(newState);
            State themeState = ThemeHelper.themeState;
            AppPreferences prefs = AppPreferences.INSTANCE;
            int index = language.value;
            prefs.getClass();
            prefs.setAppThemeOption(index);
            ThemeHelper.currentTheme = language;
            // Only apply and broadcast the resolved theme when it actually changes
            Theme coroutine = ThemeHelper.resolveTheme(language, ThemeHelper.isSystemDarkMode());
            if (ThemeHelper.getTheme() != coroutine) {
                ((MutableState) ThemeHelper.themeState).setValue(coroutine);
                ThemeHelper.applyNightMode();
                // The emit runs in a coroutine launched on AppCoroutineScope, so setLanguage
                // returns before it finishes.
                CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, null, (scope, cont) -> SourceEmitter.INSTANCE.emit(coroutine, (kotlin.coroutines.Continuation) cont), 3);
            }
        }
    }
}
