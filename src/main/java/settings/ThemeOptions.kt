package settings

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.ui.languageOptionRow

/** The dark mode page's rows, called the compiled way (explicit composer). */
object ThemeOptions {
    /** A theme row: its label, a tick when [selected], a divider under it when [divider]; a tap runs [onClick]. */
    fun optionRow(labelRes: Int, selected: Boolean, divider: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        invoke({
            languageOptionRow(labelRes, selected) { onClick.invoke() }
            if (divider) HorizontalDivider()
        }, composer, changed)
    }

    private fun invoke(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
