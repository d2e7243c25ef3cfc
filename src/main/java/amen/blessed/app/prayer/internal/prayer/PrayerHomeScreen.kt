package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.prayer.ui2.PrayerHomeContent
import app.prayer.ui2.PrayerHomeViewModelFactory
import app.prayer.ui3.PrayerModeDialogViewState

/** The prayer home page: the activity's view model shown by PrayerHomeContent. */
@Composable
fun PrayerHomeScreen(@Suppress("UNUSED_PARAMETER") navigation: PrayerHomePageNavigation?) {
    val activity = LocalContext.current as PrayerHomeActivity
    val viewModel: PrayerViewModel = viewModel(factory = PrayerHomeViewModelFactory(activity))
    PrayerHomeContent(viewModel)
}

/** The page's mode selection, as its screen tracking reads it. */
val PrayerViewModel.homeUiState: PrayerModeDialogViewState
    get() = prayerModeState

val PrayerModeDialogViewState.isModeSelect: MutableState<Boolean>
    get() = visible
