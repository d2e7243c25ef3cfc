package amen.blessed.app.explore.internal.event

import androidx.compose.runtime.Composable
import app.compose.lambda.PrivacyContent
import events.EventsViewModel

/** The events page of [activity]: the ongoing and ended events of [viewModel]. */
@Composable
fun EventsPage(activity: EventsActivity, viewModel: EventsViewModel) {
    PrivacyContent(viewModel)
}
