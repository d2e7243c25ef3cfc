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
    val switchLanguage: (Language) -> Unit
)
