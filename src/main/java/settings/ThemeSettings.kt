package settings

import app.launch.ThemeHelper

/** The theme option the user chose (light, dark or following the system). */
object ThemeSettings {
    val mode: ThemeMode get() = ThemeHelper.currentTheme
}
