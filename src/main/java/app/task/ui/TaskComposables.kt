package app.task.ui

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.challenge.state.TodayDevotionalDetail
import app.community.ui.CommunityScreensKt
import app.home.TaskCard
import app.home.nightOpensIn
import app.launcher.invokeComposable

/** The today page's night devotional card, as PrayerDemandLambda (its default tag) calls it with an explicit composer. */
object TaskComposables {
    /** While [realtimeState] counts down, the card says when the night devotional opens. */
    @JvmStatic
    fun NightDevotionalTask(
        realtimeState: CommunityScreensKt,
        devotionalDetail: TodayDevotionalDetail,
        taskIsCompleted: Boolean,
        onClickOneClickCompletion: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        val opensIn = nightOpensIn(realtimeState)
        TaskCard(
            title = stringResource(R.string.night_devotional),
            lines = listOfNotNull(opensIn, devotionalDetail.verseCode, devotionalDetail.verseDetail.verseContent),
            completed = taskIsCompleted,
            onOpen = { devotionalDetail.onClickRead.invoke() },
            onComplete = { onClickOneClickCompletion.invoke() },
        )
    }, composer, changed)
}
