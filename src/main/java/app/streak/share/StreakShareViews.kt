package app.streak.share

import amen.blessed.app.streak.internal.check.GoalCompletedContent
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.streak.check.StreakShareState

/** The streak check's goal-reached content called the compiled way (explicit composer and change flags). */
object StreakShareViews {
    /** The goal reached from its state, at full size. */
    @JvmStatic
    fun StreakShare(state: StreakShareState, composer: Composer, changed: Int) =
        invokeComposable({ GoalCompletedContent(state, true) }, composer, changed)
}
