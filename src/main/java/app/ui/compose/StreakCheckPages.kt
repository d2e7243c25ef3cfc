package app.ui.compose

import amen.blessed.app.streak.internal.check.GoalCompletedPage
import amen.blessed.app.streak.internal.check.PageColumn
import amen.blessed.app.streak.internal.check.ProgressPage
import amen.blessed.app.streak.internal.check.WeekPage
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.streak.check.StreakCheckViewModel

/** The streak check screen's three pages, called the compiled way. */
object StreakCheckPages {
    /** The week check-in. */
    @JvmStatic
    fun first(viewModel: StreakCheckViewModel, composer: Composer, changed: Int) =
        invokeComposable({ PageColumn { WeekPage(viewModel) } }, composer, changed)

    /** The goal progress. */
    @JvmStatic
    fun second(viewModel: StreakCheckViewModel, composer: Composer, changed: Int) =
        invokeComposable({ PageColumn { ProgressPage(viewModel) } }, composer, changed)

    /** The goal reached. */
    @JvmStatic
    fun third(viewModel: StreakCheckViewModel, composer: Composer, changed: Int) =
        invokeComposable({ PageColumn { GoalCompletedPage(viewModel) } }, composer, changed)
}
