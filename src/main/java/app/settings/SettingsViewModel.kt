package app.settings

import app.settings.action.SettingsPage

/** The settings page's view model, as its request tasks name it. */
typealias SettingsViewModel = SettingsPage
