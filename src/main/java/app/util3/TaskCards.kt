package app.util3

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable
import daily.DailyTaskState

/** The today page's daily blessing card, as PrayerDemandLambda (tag 2) calls it with an explicit composer. */
object TaskCards {
    /**
     * The first commit's daily blessing card ([AppHelpers.DailyBlessingCard]): not yet done it opens the
     * blessing ([onClickStart]), done its review ([onClickReview]), and the one-click completion beside it.
     */
    @JvmStatic
    fun DailyBlessingTask(
        prayerId: Long?,
        taskIsCompleted: Boolean,
        onClickStart: () -> Any?,
        onClickReview: () -> Any?,
        onClickOneClickCompletion: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        val status = if (taskIsCompleted) stringResource(R.string.today_done) else ""
        AppHelpers.DailyBlessingCard(
            DailyTaskState(
                verse = "",
                status = rememberUpdatedState(DailyTaskState.Status(status)),
                completed = taskIsCompleted,
                lastReviewedAt = prayerId,
                onStart = { onClickStart.invoke() },
                onReview = { onClickReview.invoke() },
                onSecondary = { onClickOneClickCompletion.invoke() },
            )
        )
    }, composer, changed)
}
