package handlers

import amen.blessed.app.room.internal.faqs.FAQsActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.composition.ComposableBlock
import app.model.ChatroomManageInfo
import app.ui.composables.LazyItemContent

/**
 * The FAQ page's body below its top bar (case 10): the chat room's questions (the first commit's item
 * content, [LazyItemContent] case 4), each opening or folding its answer on a tap; [expanded] holds the
 * indices of the open ones.
 */
class ClickHandlerReference(
    private val activity: FAQsActivity,
    private val faqs: State<List<ChatroomManageInfo.Faq>>,
    private val expanded: SnapshotStateList<Int>,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyColumn(Modifier.padding(padding)) {
                val list = faqs.value
                // The question row is the compiled item content (LazyItemContent case 4), handed to items as a
                // plain (unchecked) cast: a Kotlin function-type cast checks a ComposableLambda's arity as 2.
                items(list.size, itemContent = ComposableBlock(-1915863637, LazyItemContent(list, activity, expanded, 4), true))
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
