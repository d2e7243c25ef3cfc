package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.ComposeScreenLambda
import app.prayer.ui3.PrayerModeDialogViewState

/** The prayer home page and its body for the page's state, as the first commit's compiled content draws them (ComposeScreenLambda 14). */
@Composable
fun PrayerHomeScreen(@Suppress("UNUSED_PARAMETER") navigation: PrayerHomePageNavigation?) {
    ComposeScreenLambda(LocalContext.current as PrayerHomeActivity, 14).invoke(currentComposer, 0)
}

/** The page's mode selection, as its screen tracking reads it. */
val PrayerViewModel.homeUiState: PrayerModeDialogViewState
    get() = prayerModeState

val PrayerModeDialogViewState.isModeSelect: MutableState<Boolean>
    get() = visible
