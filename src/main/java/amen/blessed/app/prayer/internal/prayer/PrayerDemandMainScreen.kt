package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.prayer.ui2.PrayerDemandContent
import app.prayer.ui2.PrayerDemandViewModelFactory
import app.prayer.ui3.PrayerDemandViewModel

/** The prayer demand page: the activity's view model shown by PrayerDemandContent. */
@Composable
fun PrayerDemandMainScreen(@Suppress("UNUSED_PARAMETER") navigation: PrayerDemandNavigation?) {
    val activity = LocalContext.current as PrayerDemandActivity
    val viewModel: PrayerDemandViewModel = viewModel(factory = PrayerDemandViewModelFactory(activity))
    PrayerDemandContent(viewModel)
}
