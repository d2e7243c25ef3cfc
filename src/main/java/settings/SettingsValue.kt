package settings

/** A setting's current value, as shown beside its label. */
class SettingsValue(val text: String)
