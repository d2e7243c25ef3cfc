/*
 * Binds a DarkModeViewModel to one theme choice so the resulting Function0 can serve as a click
 * handler: variant 0 passes ThemeMode.Dark to setLanguage, and variant 1 passes ThemeMode.Light.
 */
package app.settings.screens;

import app.darkmode.DarkModeViewModel;

import app.launch.ThemeMode;
import kotlin.Unit;


public final class ThemeModeSelector implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DarkModeViewModel viewModel;

    public ThemeModeSelector(DarkModeViewModel languageViewModel, int i) {
        this.variant = i;
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.setLanguage(ThemeMode.Dark);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setLanguage(ThemeMode.Light);
                return Unit.INSTANCE;
            // Every other variant, such as 2 or -1, falls back to ThemeMode.System.
            default:
                this.viewModel.setLanguage(ThemeMode.System);
                return Unit.INSTANCE;
        }
    }
}
