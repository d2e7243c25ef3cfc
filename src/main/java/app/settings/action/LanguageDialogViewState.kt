package app.settings.action

import app.launch.Language

/**
 * The dialog highlights appLanguageForPreview, which is held apart from currentAppLanguage.
 */
data class LanguageDialogViewState(
    val visible: Boolean,
    val currentAppLanguage: Language,
    val appLanguageForPreview: Language,
    val onDismissRequest: () -> Unit,
    @JvmField val switchLanguage: (Language) -> Unit
) {
    /** The dialog as the settings page first builds it: [selectedLanguage] applied, [recommendedLanguage] previewed. */
    constructor(
        visible: Boolean,
        selectedLanguage: Language,
        recommendedLanguage: Language,
        onDismissRequest: (Language) -> Unit,
        onTranslateRequest: (Language) -> Unit,
    ) : this(visible, selectedLanguage, recommendedLanguage, onDismissRequest = { onDismissRequest(selectedLanguage) }, switchLanguage = onTranslateRequest)

    companion object {
        /** The dialog with its callbacks as the compiled bound references hand them (BaseViewModel cases 8, 14). */
        @JvmStatic
        fun create(
            visible: Boolean,
            currentAppLanguage: Language,
            appLanguageForPreview: Language,
            onDismissRequest: () -> Any?,
            switchLanguage: (Language) -> Any?,
        ) = LanguageDialogViewState(
            visible, currentAppLanguage, appLanguageForPreview,
            onDismissRequest = { onDismissRequest() },
            switchLanguage = { language: Language -> switchLanguage(language) },
        )
    }
}
