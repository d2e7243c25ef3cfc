package hometoday

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.challenge.state.CountdownViewModel
import app.home.HomeTodayPage

/** The main page's Today tab: its view model and its content. */
interface HomeTodayPageHelper {
    fun todayViewModel(): CountdownViewModel

    @Composable
    fun Content()
}

/** The Today tab of [activity]: the today page's view model lives in the activity. */
class HomeTodayPageHelperImpl(private val activity: ComponentActivity) : HomeTodayPageHelper {
    override fun todayViewModel() = ViewModelProvider(activity)[CountdownViewModel::class.java]

    @Composable
    override fun Content() = HomeTodayPage(todayViewModel())
}
