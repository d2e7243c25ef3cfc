package achievement.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The transparent achievement page's content: [viewModel]'s pop-up. */
class AchievementPopUpPage(private val viewModel: AchievementPopUpViewModel) {
    @Composable
    fun Content() = viewModel.renderContent()

    /** [Content] called the compiled way, with an explicit composer (app.quiz.home.DispatchLambda). */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmName("ContentCompiled")
    fun Content(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
