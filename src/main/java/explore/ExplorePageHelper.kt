package explore

import amen.blessed.app.R
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import maintab.TabContent

/** The main page's Explore tab. It has no view model of its own in the app. */
interface ExplorePageHelper {
    val exploreViewModel: Any?

    @Composable
    fun Content()
}

class ExplorePageHelperImpl(private val activity: ComponentActivity) : ExplorePageHelper {
    override val exploreViewModel: Any? get() = null

    @Composable
    override fun Content() = TabContent(R.string.main_tab_explore)
}
