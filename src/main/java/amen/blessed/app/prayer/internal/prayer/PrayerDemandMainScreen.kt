package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.ComposeScreenLambda
import app.dialog2.AppComponents

/**
 * The prayer demand page with its confirmation dialog and toasts, as the first commit's compiled
 * content draws it (ComposeScreenLambda 11), and the loading dialog of its request.
 */
@Composable
fun PrayerDemandMainScreen(@Suppress("UNUSED_PARAMETER") navigation: PrayerDemandNavigation?) {
    val activity = LocalContext.current as PrayerDemandActivity
    ComposeScreenLambda(activity, 11).invoke(currentComposer, 0)
    AppComponents.ExpandableTextWithState(activity.prayerViewModel.loadingDialogState)
}
