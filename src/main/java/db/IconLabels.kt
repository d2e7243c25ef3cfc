package db

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.blessing.tasks.IconLabel

/** The title-and-subtitle label ([IconLabel]) called the compiled way, with an explicit composer. */
object IconLabels {
    @JvmStatic
    fun IconLabel(title: String, subtitle: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { IconLabel(Modifier, title, subtitle) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
