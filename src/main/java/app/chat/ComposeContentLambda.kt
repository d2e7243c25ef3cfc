package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

/**
 * Content lambdas merged into one class, each picked by [index]; [first] and [second] are what it
 * shows:
 * - 11: the devotional detail's Ask Bebe questions ([first] its callbacks, [second] the State of its VerseDetail).
 * - 13: a widget list section (ColumnScope content): one line of text per string in [first].
 */
class ComposeContentLambda(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (index) {
                11 -> app.syvetia.detail.AskBebeQuestions(first as app.syvetia.state.SyveTiaAskBebeViewState, second as androidx.compose.runtime.State<amen.blessed.app.base.models.VerseDetail>)
                13 -> (first as List<*>?).orEmpty().forEach { Text(it.toString(), style = TextStyle(fontSize = 13.sp)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
