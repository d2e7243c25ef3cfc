/*
 * Adapts the events pager's four-argument page callback to a composable. The page number picks the
 * event list handed to ActionRow, and the empty-list text goes in as ActionRow's trailing slot.
 * Every argument arrives untyped and is cast before use.
 */
package screens

import amen.blessed.app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.lambda.ActionRow
import app.launcher.invokeComposable
import app.dialog2.AppTheme
import app.explore.EventsViewModel

/**
 * The events pager's compiled page content (pager scope, page): kind 3 draws the page's event list
 * (ongoing, then ended), or a stay-tuned line while it is empty.
 */
class EventsPageLambda(@JvmField val state: EventsViewModel, @JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The scope argument is never read. The page must be an Int and the composer a Composer, or
     * the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            ActionRow(state.listOf(page as Int), state::isEnded, state::onEventClick) {
                Text(
                    stringResource(R.string.no_events_now_please_stay_tuned),
                    Modifier.padding(top = 120.dp),
                    color = AppTheme.colors.textSecondary.color,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Runs the body through invokeComposable with the caller's composer and change flags, so
        // it joins the pager's composition.
        invokeComposable(body, composer as Composer, changed as Int)
        // Function4 needs an Any? result, so Unit is returned.
        return Unit
    }
}
