package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dialog2.AppTheme

/** The popups' theme: the colours of the app theme a popup is drawn in. */
object DialogTheme {
    /** A popup's colours: [container], its background. */
    class Palette(val container: Color)

    class Theme(val palette: Palette)

    @JvmStatic
    fun current(composer: Composer): Theme = Theme(Palette(AppTheme.colors(composer).popup.color))
}
