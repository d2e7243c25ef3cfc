package app.util3

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.home.TaskCard
import app.launcher.invokeComposable

/** The today page's daily blessing card, as PrayerDemandLambda (tag 2) calls it with an explicit composer. */
object TaskCards {
    /** Not yet done it opens the blessing ([onClickStart]); done, its review ([onClickReview]). */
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
        TaskCard(
            title = stringResource(R.string.daily_blessing),
            lines = emptyList(),
            completed = taskIsCompleted,
            onOpen = { (if (taskIsCompleted) onClickReview else onClickStart).invoke() },
            onComplete = { onClickOneClickCompletion.invoke() },
        )
    }, composer, changed)
}
