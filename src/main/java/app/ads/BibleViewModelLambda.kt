package app.ads

/** The messages list view model's steps under the name these callers use. */
internal typealias BibleViewModelLambda = SettingsViewModelLambda
