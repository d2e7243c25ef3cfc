package contract

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import app.model.VerseAmenResult

/** A devotional finished on the server: the server's answer, the verse as now completed and the page to show next. */
data class DailyVerseFinishedReadResult(
    val response: VerseAmenResult,
    val verseDetail: VerseDetail,
    val nextPage: SyveTiaFinishedReadPageNavigation,
)
