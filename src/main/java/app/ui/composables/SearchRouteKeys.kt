package app.ui.composables

import androidx.compose.runtime.Composable
import search.BibleSearchScreen

/** The bible search page's content, as BibleSearchActivity shows it. */
object SearchRouteKeys {
    @JvmField
    val ROUTE_KEY: @Composable () -> Unit = { BibleSearchScreen() }
}
