package app.streak.goalui

import amen.blessed.app.streak.internal.setting.GoalSettingContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.streak.goal2.StreakGoalSettingPageViewState

/** The streak goal page's composables, called the compiled way (explicit composer and change flags). */
object StreakGoalScreens {
    /** The goal page from its state (the page's GoalSettingContent). */
    @JvmStatic fun StreakGoalSettingPage(state: StreakGoalSettingPageViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { GoalSettingContent(state) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
