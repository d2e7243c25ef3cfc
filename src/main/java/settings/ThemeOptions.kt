package settings

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.settings.ui.languageOptionRow

/** The dark mode page's rows, called the compiled way (explicit composer). */
object ThemeOptions {
    /** A theme row: its label, a tick when [selected], a divider under it when [divider]; a tap runs [onClick]. */
    fun optionRow(labelRes: Int, selected: Boolean, divider: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        invokeComposable({
            languageOptionRow(labelRes, selected) { onClick.invoke() }
            if (divider) HorizontalDivider()
        }, composer, changed)
    }
}
