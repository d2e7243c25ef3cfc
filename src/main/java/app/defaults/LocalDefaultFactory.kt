package app.defaults

import app.dialog2.AppTheme

/** Default values of the theme's composition locals, by index: 10 the app colors (light), 11 the dark flag (false). */
class LocalDefaultFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        10 -> AppTheme.LightFlag
        else -> false
    }
}
