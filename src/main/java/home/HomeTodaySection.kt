package home

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import values.ValueHolder

/** The today page's sections called the compiled way (app.blessing.tasks.ActionFunction restarts them). */
object HomeTodaySection {
    /** The page's title; while [enabled], a tap hands [holder] to [onClick]. */
    @JvmStatic
    fun TodayHeader(modifier: Modifier, enabled: Boolean, holder: ValueHolder, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier.clickable(enabled = enabled) { onClick(holder) }) {
                Text(stringResource(R.string.main_tab_home))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
