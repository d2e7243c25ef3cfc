/*
 * Binds one Language choice to the view state's switchLanguage callback as a no-argument function.
 * The index fixed at construction picks the choice.
 */
package app.settings.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.launch.Language;
import app.settings.action.LanguageDialogViewState;

public final class LanguageSelectAction implements Function0 {
    public final int switchIndex;

    public final LanguageDialogViewState viewState;

    public LanguageSelectAction(LanguageDialogViewState languageDialogViewState, int index) {
        this.switchIndex = index;
        this.viewState = languageDialogViewState;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        // Only index 0 passes Language.Portugal. Every other index, negative ones included, passes
        // Language.English. Each call returns Unit.
        switch (this.switchIndex) {
            case 0:
                this.viewState.switchLanguage.invoke(Language.Portugal);
                break;
            default:
                this.viewState.switchLanguage.invoke(Language.English);
                break;
        }
        return Unit.INSTANCE;
    }
}
