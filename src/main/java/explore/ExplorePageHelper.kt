package explore

import amen.blessed.app.R
import amen.blessed.app.base.router.PlanCategoriesNavigation
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.PageRoute
import app.navigation3.PathHelper
import app.settings.ui.subtitledItemRow
import app.dialog2.AppTheme
import navigation.NavigationBuilder

/** The main page's Explore tab. It has no view model of its own in the app. */
interface ExplorePageHelper {
    val exploreViewModel: Any?

    @Composable
    fun Content()
}

/**
 * The Explore tab (the premium/main link's tab): its title over the entries of the explore pages,
 * the premium plans (opened from the Explore page), the events and the user's comments.
 */
class ExplorePageHelperImpl(private val activity: ComponentActivity) : ExplorePageHelper {
    override val exploreViewModel: Any? get() = null

    @Composable
    override fun Content() {
        Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
            Text(
                text = stringResource(R.string.main_tab_explore),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppTheme.colors.primaryText.color,
                style = AppTheme.typography.heading,
            )
            subtitledItemRow(R.string.explore_premium_plans, null, ::openPlanCategories)
            subtitledItemRow(R.string.events, null) { PathHelper.processPath("EventsPage") }
            subtitledItemRow(R.string.my_comments, null) { PathHelper.processPath("CommentListPage") }
        }
    }

    private fun openPlanCategories() {
        val navigation = PlanCategoriesNavigation(PageRoute.ExplorePage)
        NavigationBuilder.of("PlanCategoriesPage").push(PlanCategoriesNavigation::class.java.name, navigation).commit()
    }
}
