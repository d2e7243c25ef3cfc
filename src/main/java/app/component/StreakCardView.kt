/*
 * Supplies the streak card: it draws a CheckboxIcon bound to the activity-scoped
 * CountdownViewModel and, on tap, launches AppResultContract(10) through a launcher registered on
 * the same activity.
 */
package app.component

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.activityresult.AppResultContract
import app.challenge.state.CountdownViewModel
import app.service.ServiceLookup
import app.streak.service.StreakCardProvider
import app.challenge.state.TodayTaskViewModel
import app.widget.CheckboxIcon

class StreakCardView(activity: AppCompatActivity) : StreakCardProvider {
    private val viewModelLazy = activity.viewModels<CountdownViewModel>()
    private val viewModel = ServiceLookup(TodayTaskViewModel::class.java).get()
    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this object has
     * to be built early in the activity's life, for example in onCreate.
     */
    private val resultLauncher = activity.registerForActivityResult(AppResultContract(10)) {
    }

    @Composable
    override fun streakCard(
        modifier: Modifier,
        isCompleted: Boolean,
    ) {
        CheckboxIcon.Content(
            modifier,
            getViewModel(),
            isCompleted,
            ::onClickStreak,
        )
    }

    @Composable
    override fun streakCardPreview() {
    }

    fun getViewModel(): CountdownViewModel {
        return viewModelLazy.value
    }

    private fun onClickStreak() {
        resultLauncher.launch(Unit)
    }
}
