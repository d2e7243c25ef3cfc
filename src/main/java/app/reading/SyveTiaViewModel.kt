package app.reading

import amen.blessed.app.base.models.VerseDetail
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import app.bible.BibleService
import app.coroutine2.CodedException
import app.di.DependencyResolver
import app.dispatch.call
import app.time.TimeRangeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/** The daily verse page's view model: the verse of a date, loaded when the page resumes. */
class SyveTiaViewModel : ReadingBaseViewModel() {
    /** Set once the first verse has been loaded. */
    val initialized = AtomicBoolean(false)

    /** The running load of a date's verse, if any. */
    var dateJob: Job? = null

    /** The verse shown, null until loaded. */
    val verse = mutableStateOf<VerseDetail?>(null)

    /** The date whose verse is shown. */
    val shownDate = mutableStateOf<String?>(null)

    /** Whether the verse shown is today's. */
    val isToday = mutableStateOf(false)

    fun currentDate(): String = TimeRangeFormatter.today()

    /** Loads today's verse unless a verse is already shown. */
    suspend fun loadVerse() {
        if (verse.value == null) loadForDate(currentDate(), false)
    }

    /** Keeps [isToday] in step with the date shown. */
    fun syncState() {
        isToday.value = shownDate.value == currentDate()
    }

    /** Loads the morning verse of [date] when another date is shown or the day rolled over ([dayChanged]). */
    suspend fun loadForDate(date: String, dayChanged: Boolean) {
        if (!dayChanged && date == shownDate.value && verse.value != null) return
        val versionId = DependencyResolver(BibleService::class.java).resolve().currentBible().versionId
        val detail = try {
            scope.call { it.getVerseDetailByPrayer(date, 1, versionId) } as VerseDetail?
        } catch (e: CodedException) {
            BaseViewModel.showError(e)
            null
        } ?: return
        verse.value = detail
        shownDate.value = date
        initialized.set(true)
        syncState()
    }
}
