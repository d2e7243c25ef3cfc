package settings

/** A setting's row: its label. */
class SettingsOption(val label: String)
