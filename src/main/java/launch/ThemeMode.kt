package launch

// The theme in effect (app.launch.BillingClientCoroutine: Light or Dark, what ThemeHelper.getTheme() gives)
// under the name the dispatchers compare it with.
typealias ThemeMode = app.launch.BillingClientCoroutine
