package achievement.popup

import androidx.compose.runtime.Composable

/** The transparent achievement page's content: [viewModel]'s pop-up. */
class AchievementPopUpPage(private val viewModel: AchievementPopUpViewModel) {
    @Composable
    fun Content() = viewModel.renderContent()
}
