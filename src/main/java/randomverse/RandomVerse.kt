package randomverse

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.base.router.RandomVersePageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingFunctionRef
import app.api.ApiClient
import app.bible.BibleVerseRange
import app.bible.callApi
import app.bible.records.openInReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** What the random verse page shows. */
sealed interface RandomVerseUiState

data object RandomVerseLoading : RandomVerseUiState

/** No verse could be loaded (BlessingCoroutine2 case 18's form): the page offers to try again through [retry]. */
class VerseError(val retry: () -> Any?) : RandomVerseUiState

/** A verse is shown. */
data class VerseState(val data: VerseCardState) : RandomVerseUiState {
    companion object {
        /** [state] showing the widget's verse [card] instead. */
        fun withWidgetVerse(state: VerseState, card: VerseCardState) = state.copy(data = card)
    }
}

/** The verse card: its reference ("John 3:16"), its text and where it stands in the bible. */
data class VerseCardState(val title: String, val text: String, val bookNo: String, val chapterNo: Int, val verseNo: Int)

/** What the random verse page asks for. */
sealed interface RandomVerseAction {
    /** Show another random verse. */
    data object Next : RandomVerseAction

    /** Open the shown verse in the reader. */
    data object Read : RandomVerseAction
}

/**
 * The random verse page's view model: the verse the page was opened with (from the random verse
 * widget), or a random one from the server, and the next on request.
 */
class RandomVerseViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val verseState = mutableStateOf<RandomVerseUiState>(RandomVerseLoading)

    /** A verse handed to the page (by its intent) that the next load shows instead of a random one. */
    var pendingVerse: AppWidgetRandomBibleVerse? =
        savedStateHandle.get<RandomVersePageNavigation>(RandomVersePageNavigation::class.java.name)?.verse

    var verseJob: Job? = null

    /** Toasts for the page: the message of a failed load. */
    val messages = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    init {
        loadVerse()
    }

    fun onAction(action: RandomVerseAction) {
        when (action) {
            // The first commit's random pick (BlessingFunctionRef case 18): the tap tracked, then another verse loaded.
            RandomVerseAction.Next ->
                BlessingFunctionRef(0, this, RandomVerseViewModel::class.java, "loadVerse", "loadVerse()V", 0, 18).invoke()
            RandomVerseAction.Read -> (verseState.value as? VerseState)?.data?.let { openInReader(it.bookNo, it.chapterNo, it.verseNo) }
        }
    }

    /**
     * A random verse from the server, over which the pending verse (if any) is shown
     * (BlessingCoroutine2 case 18).
     */
    fun loadVerse() {
        verseJob?.cancel()
        verseJob = viewModelScope.launch(block = BlessingCoroutine2(this, null, 18) as suspend CoroutineScope.() -> Unit)
    }

    /** The page state as BlessingCoroutine2 case 18 sets it. */
    val uiState get() = verseState

    /** [pendingVerse] under the name BlessingCoroutine2 case 18 reads. */
    var pendingWidgetVerse: AppWidgetRandomBibleVerse?
        get() = pendingVerse
        set(value) {
            pendingVerse = value
        }

    /** Where BlessingCoroutine2 case 18 asks for a random verse. */
    val repository get() = RandomVerseRepository(viewModelScope)

    /** The state set by BlessingCoroutine2 case 18: a failed load tells the page why, as [loadVerse]'s failure does. */
    fun onStateApplied() {
        if (verseState.value is VerseError) messages.tryEmit(ApiClient.getErrorMessage(null))
    }

    companion object {
        /** The shown state of [verse] (compiled form: it returns at once, [completion] is not used). */
        @JvmStatic
        fun toLoadedState(viewModel: RandomVerseViewModel, verse: AppWidgetRandomBibleVerse, completion: kotlin.coroutines.Continuation<*>): Any? =
            VerseState(fromVerse(verse))

        /** [fromVerse] under the name BlessingCoroutine2 case 18 calls. */
        fun toWidgetVerse(verse: AppWidgetRandomBibleVerse) = fromVerse(verse)

        /** The card of [verse]. */
        fun fromVerse(verse: AppWidgetRandomBibleVerse): VerseCardState {
            val bookNo = verse.bookNo.orEmpty()
            return VerseCardState(
                BibleVerseRange.format(verse.chapterNo, verse.verseNo, bookNo, verse.bookNoAlias.orEmpty(), ""),
                verse.verseContent.orEmpty(),
                bookNo,
                verse.chapterNo,
                verse.verseNo,
            )
        }
    }
}

/** Asks the server for a random verse in the Bible version that [option] gives, and hands it (or null on a failure) to the callback. */
class RandomVerseRepository(private val scope: kotlinx.coroutines.CoroutineScope) {
    fun loadVerse(option: () -> Any?, callback: (Any?) -> Unit) {
        scope.launch {
            val versionId = option() as Int
            callback(runCatching { callApi<AppWidgetRandomBibleVerse> { it.getRandomVerse(versionId) } }.getOrNull())
        }
    }
}
