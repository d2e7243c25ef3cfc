package app.darkmode;

import androidx.compose.runtime.u2be_2;

import app.api.BaseViewModel;

import app.compose.runtime.MutableValueHolder;
import app.compose.runtime.ValueHolder;

import app.coroutines.CoroutineLauncher;

import app.launch.AppCoroutineScope;
import app.launch.AppPreferences;
import app.launch.AppThemeOption;
import app.launch.BillingClientCoroutine;
import app.launch.SourceEmitter;
import app.launch.ThemeHelper;

/**
 * Keeps the chosen theme option in languageState and, on change, persists it and re-applies the
 * resolved theme.
 */
public final class LanguageViewModel extends BaseViewModel {

    public final ValueHolder languageState = u2be_2.ˎ(new DarkModeViewState(ThemeHelper.currentTheme));

    /**
     * Selecting the option already shown does nothing, so repeated taps write no preference and
     * launch nothing.
     */
    public final void setLanguage(AppThemeOption language) {
        ValueHolder state = languageState;
        if (((DarkModeViewState) ((MutableValueHolder) state).getValue()).appThemeOption != language) {
            ((DarkModeViewState) ((MutableValueHolder) state).getValue()).getClass();
            DarkModeViewState newState = new DarkModeViewState(language);
            ((MutableValueHolder) state).setValue(newState);
            ValueHolder themeState = ThemeHelper.themeState;
            AppPreferences prefs = AppPreferences.INSTANCE;
            int index = language.index;
            prefs.getClass();
            // Only the option's index is stored, so each option must keep its index for saved
            // choices to load back.
            AppPreferences.appThemeOptionDelegate.setValue(prefs, AppPreferences.properties[23], index);
            ThemeHelper.currentTheme = language;
            // Only apply and broadcast the resolved theme when it actually changes
            BillingClientCoroutine coroutine = ThemeHelper.resolveTheme(language, ThemeHelper.isSystemDarkMode());
            if (ThemeHelper.getTheme() != coroutine) {
                ((MutableValueHolder) ThemeHelper.themeState).setValue(coroutine);
                ThemeHelper.applyNightMode();
                CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, null, new SourceEmitter(coroutine, null, 1), 3);
            }
        }
    }
}
