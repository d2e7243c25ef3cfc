package app.theme

/** The theme in effect (Light or Dark) that ThemeHelper resolves and emits. */
typealias Theme = app.launch.BillingClientCoroutine
