package app.bible

/**
 * Holds the font dialog's visibility, selection and callbacks; toString prints the two lambdas in
 * their own string form.
 */
data class FontDialogState(
    val visible: Boolean,
    val selectedIndex: Int,
    val selectedFontSetting: BibleFontSetting,
    val setFontSettings: (BibleFontSetting) -> Unit,
    val dismissDialog: () -> Unit
) {
    // Debug output uses the view-state name rather than the class name.
    override fun toString(): String =
        "BibleFontDialogViewState(visible=$visible, selectedIndex=$selectedIndex, " +
            "selectedFontSetting=$selectedFontSetting, setFontSettings=$setFontSettings, " +
            "dismissDialog=$dismissDialog)"
}
