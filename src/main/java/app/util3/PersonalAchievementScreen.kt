package app.util3

import androidx.compose.runtime.Composable
import app.achievement.page.PersonalAchievementPage
import app.achievement.viewmodel.PersonalAchievementViewModel

/** Another user's achievements page, as its activity's content lambda calls it. */
object PersonalAchievementScreen {
    @Composable
    @JvmStatic
    fun render(viewModel: PersonalAchievementViewModel) = PersonalAchievementPage(viewModel)
}
