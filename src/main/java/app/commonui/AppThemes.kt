package app.commonui

import androidx.compose.runtime.Composer
import app.dialog2.AppTheme

/** The app theme's colours as the compiled pages read them, `AppThemes.colors(composer).dialogColors`. */
object AppThemes {
    /** A dialog's colours: its accent (ARGB). */
    class DialogColors(val accentColor: Long)

    class Colors(val dialogColors: DialogColors)

    @JvmStatic fun colors(composer: Composer): Colors = Colors(DialogColors(AppTheme.colors(composer).accentColor.value))
}
