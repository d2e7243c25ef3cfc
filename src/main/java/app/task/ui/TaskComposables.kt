package app.task.ui

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.challenge.state.Countdown
import app.challenge.state.TodayDevotionalDetail
import app.community.ui.CommunityScreensKt
import app.home.TaskCard
import app.launcher.invokeComposable
import java.util.Locale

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
        val countdown = (realtimeState as? Countdown)?.time?.value
        val opensIn = if (countdown != null && countdown > 0) {
            val seconds = countdown / 1000
            stringResource(R.string.today_night_opens_in, String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
        } else {
            null
        }
        TaskCard(
            title = stringResource(R.string.night_devotional),
            lines = listOfNotNull(opensIn, devotionalDetail.verseCode, devotionalDetail.verseDetail.verseContent),
            completed = taskIsCompleted,
            onOpen = { devotionalDetail.onClickRead.invoke() },
            onComplete = { onClickOneClickCompletion.invoke() },
        )
    }, composer, changed)
}
