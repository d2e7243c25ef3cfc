package settings

import app.launch.ThemeHelper
import app.launch.ThemeMode

/** The theme option the user chose (light, dark or following the system). */
object ThemeSettings {
    val mode: ThemeMode get() = ThemeHelper.currentTheme
}
