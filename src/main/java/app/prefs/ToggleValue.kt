package app.prefs

/** An on/off preference record. */
typealias ToggleValue = app.model.LockScreenPreference
