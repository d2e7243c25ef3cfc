package app.ui.player

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import androidx.appcompat.app.AppCompatActivity
import app.verse.finishedReadCoroutine
import navigation.NavigationBuilder
import repository.DailyVerseAmenRepository

/**
 * The ending page's amen for [detail]: the devotional is finished on the server, the page shows
 * it amened, the finished-read page opens and this page closes. A failed amen changes nothing.
 */
suspend fun PlayerEndingViewModel.sayAmen(activity: AppCompatActivity, detail: VerseDetail) {
    val result = finishedReadCoroutine(DailyVerseAmenRepository(scope), detail) ?: return
    val state = contentState.value as SyveTiaMediaPlayerEndingPageViewState
    contentState.value = state.copy(verseAmened = true)
    NavigationBuilder.build("SyveTiaFinishedReadPage")
        .putExtra(SyveTiaFinishedReadPageNavigation::class.java.name, result.nextPage)
        .start()
    events.emit(Unit)
}
