package app.compose.lambda

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.dialog2.AppComponents
import app.explore.EventsViewModel

/** The events page's top bar: its title and a back arrow that closes the page. */
@Composable
fun EventsTopBar() {
    val activity = LocalContext.current as? Activity
    AppComponents.Title(R.string.events, 0, false, { activity?.finish() }, 0, null, currentComposer, 0, 54)
}

/**
 * The events page's body: the first commit's compiled content (TabContentLambda case 0), the
 * ongoing/ended tabs over a pager with one event list per tab, the page shown kept as the view
 * model's selected tab.
 */
@Composable
fun EventsContent(viewModel: EventsViewModel, contentPadding: PaddingValues) {
    TabContentLambda(viewModel, 0)(contentPadding, currentComposer, 0)
}
