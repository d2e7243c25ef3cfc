package reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

/**
 * A chapter of the chapter list (MultiStepSuspendLambda case 18): its verses' scroll state, its
 * book, number and title, whether it is read (and the flow of its read record, null while unread), the action that toggles
 * it, and whether a chapter comes before or after it across all books.
 */
class ChapterItem(
    val scrollState: LazyListState,
    val bookId: String,
    val bookName: String,
    val chapter: Int,
    val title: String,
    val readState: MutableState<Boolean>,
    val toggleRead: ToggleChapterRead,
    val readFlow: Flow<*>,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
)
