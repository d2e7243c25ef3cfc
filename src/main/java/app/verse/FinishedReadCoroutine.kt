/*
 * Records that a verse was finished reading, stamped with the current time, through the
 * repository. It then builds the result from the response, a copy of the verse carrying the
 * returned completion date, and the data for the finished-read page. Failures other than
 * cancellation come back as null.
 */
package app.verse

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import app.api.BaseViewModel
import contract.DailyVerseFinishedReadResult
import repository.DailyVerseAmenRepository
import repository.finishRead
import kotlin.coroutines.cancellation.CancellationException

suspend fun finishedReadCoroutine(
    repository: DailyVerseAmenRepository,
    verseDetail: VerseDetail
): DailyVerseFinishedReadResult? = try {
    val currentTimeMillis = System.currentTimeMillis()
    val response = repository.submit { it.finishRead(verseDetail, currentTimeMillis) }
    // The caller's verseDetail stays unchanged; only the copy carries the new completion date.
    val updatedVerse = verseDetail.copy(completedDate = response.completedDate)
    DailyVerseFinishedReadResult(
        response = response,
        verseDetail = updatedVerse,
        nextPage = SyveTiaFinishedReadPageNavigation(
            response.achievementList,
            verseDetail.timeOfDay,
            updatedVerse.onlineDateStr ?: "",
            updatedVerse.verseContent,
            response.streak
        )
    )
} catch (e: CancellationException) {
    // Cancellation is rethrown so that the coroutine still cancels and the cancellation is not
    // shown as an error.
    throw e
} catch (e: Throwable) {
    // Every other Throwable is reported and turned into null, so callers never see it and must
    // treat null as a failed finish.
    BaseViewModel.showError(e)
    null
}
