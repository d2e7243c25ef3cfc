package theme

/** A theme choice: its name and whether it is the one in use. */
class ThemeOption(val name: String, val selected: Boolean, val onSelect: () -> Unit)
