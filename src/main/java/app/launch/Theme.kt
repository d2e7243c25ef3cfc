package app.launch

/** The theme in effect, resolved by ThemeHelper from the chosen [ThemeMode]. */
enum class Theme {
    Light,
    Dark
}
