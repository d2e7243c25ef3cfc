package bible

import amen.blessed.app.base.router.MainPageNavigation
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bible.BibleEmptyState
import app.bible.BibleReaderPlace
import app.bible.BibleReaderScreen
import app.bible.ChapterPageLoader
import app.launch.AppPreferences
import app.model.BibleReaderHistory
import kotlinx.coroutines.launch

/**
 * The main page's Bible tab: what the main page reads of the reader, and the tab's content (the
 * Bible reader part provides the reader page itself).
 */
interface BiblePageHelper {
    /** Parameters to send with the next report of the Bible page; the main page clears them. */
    val pendingPageParams: MutableMap<String, Any?>

    fun bibleViewModel(): BibleTabState

    /** Moves the reader to the chapter [navigation] names. */
    suspend fun openBibleNavigation(navigation: MainPageNavigation.BibleNavigation)

    @Composable
    fun Content()
}

/** The reader as the main page sees it. */
interface BibleTabState {
    fun readerState(): BibleReaderPosition
}

/** The chapter the reader is on; [BibleChapterRef.id] is "book-chapter", e.g. "GEN-1". */
data class BibleReaderPosition(val chapter: BibleChapterRef)

data class BibleChapterRef(val id: String)

class BiblePageHelperImpl(private val activity: ComponentActivity) : BiblePageHelper, BibleTabState {
    override val pendingPageParams: MutableMap<String, Any?> get() = pending

    override fun bibleViewModel(): BibleTabState = this

    override fun readerState(): BibleReaderPosition {
        val history = AppPreferences.bibleReaderHistory ?: BibleReaderHistory("GEN", 1)
        return BibleReaderPosition(BibleChapterRef("${history.bookNo}-${history.chapterNo}"))
    }

    override suspend fun openBibleNavigation(navigation: MainPageNavigation.BibleNavigation) {
        val bookNo = navigation.bookNo ?: return
        AppPreferences.bibleReaderHistory = BibleReaderHistory(bookNo, navigation.chapterNo)
        pending["source"] = "navigation"
        // The reader's pages, once built, open the chapter (a reader built later starts there).
        val reader = bibleReader()
        reader.viewModelScope.launch {
            reader.pagesLoadJob.join()
            ChapterPageLoader(BibleReaderPlace(bookNo, navigation.chapterNo, navigation.verseNo), reader).load()
        }
    }

    /** The reader's view model lives in the activity. */
    fun bibleReader() = ViewModelProvider(activity)[BibleEmptyState::class.java]

    @Composable
    override fun Content() = BibleReaderScreen(bibleReader())

    private companion object {
        val pending = LinkedHashMap<String, Any?>()
    }
}
