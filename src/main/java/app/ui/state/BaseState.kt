package app.ui.state

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.home.TaskCard
import app.launcher.invokeComposable

/** The today page's morning devotional card, as PrayerDemandLambda (tag 3) calls it with an explicit composer. */
object BaseState {
    /** The verse's reference and text; the card opens the devotional through [onClickRead]. */
    @JvmStatic
    fun MorningDevotionalTask(
        verseDetail: VerseDetail,
        taskIsCompleted: Boolean,
        onClickRead: () -> Any?,
        verseCode: String,
        onClickOneClickCompletion: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        TaskCard(
            title = stringResource(R.string.morning_devotional),
            lines = listOfNotNull(verseCode, verseDetail.verseContent),
            completed = taskIsCompleted,
            onOpen = { onClickRead.invoke() },
            onComplete = { onClickOneClickCompletion.invoke() },
        )
    }, composer, changed)
}
