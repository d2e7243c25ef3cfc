package app.ui.modifier

/** The empty Modifier under this name. */
typealias BaseModifier = app.compose.modifier.BaseModifier
