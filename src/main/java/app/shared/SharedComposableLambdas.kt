/*
 * Shows a follow page's top bar. The instance's kind picks the title string, and invoke runs a
 * composable lambda with the caller's composer, so the bar is composed in place. The bar centres
 * the title and puts a back image in an icon button that finishes the hosting activity.
 */
package app.shared

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.Theme

/**
 * The follow pages' top bars, shown by composer-called lambdas: 18 followers, 19 following, any other
 * new followers. Each has a back button that closes the page.
 */
class SharedComposableLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 18 or 19 falls to new followers.
        val title = when (kind) {
            18 -> R.string.followers
            19 -> R.string.following
            else -> R.string.new_followers
        }
        val body: @Composable () -> Unit = { FollowTopBar(stringResource(title)) }
        // The lambda is called as a (Composer, Int) function, and only the lowest bit of changed
        // is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FollowTopBar(title: String) {
    // The context is read during composition for the click handler; outside an activity the tap
    // does nothing.
    val context = LocalContext.current
    CenterAlignedTopAppBar(
        title = { Text(title, color = Theme.colors.textPrimary, style = Theme.typography.title) },
        navigationIcon = {
            IconButton(onClick = { (context as? Activity)?.finish() }) {
                Image(painterResource(R.drawable.ic_nav_back), null)
            }
        },
    )
}
