package app.chat.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/**
 * A row of the duration picker's wheel (kind 0): the label of the option at the index it is given, from
 * the picker's option list ([options], label/hours pairs). Called as (index, composer, changed).
 */
class DurationOptionContent(private val options: State<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val option = (options.value as List<*>).getOrNull(p1 as Int) as Pair<*, *>?
        val body: @Composable () -> Unit = {
            Text(option?.first?.toString().orEmpty(), color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, textAlign = TextAlign.Center)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(p2 as Composer, (p3 as Int) and 1)
        return Unit
    }
}
