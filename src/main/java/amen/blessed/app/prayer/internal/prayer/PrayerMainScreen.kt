package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.ComposeScreenLambda
import app.prayer.ui3.RecordingState
import app.prayer.ui3.PrayerPageViewState

/** The prayer page of [navigation]'s mode, with its dialogs and toasts, as the first commit's compiled content draws it (ComposeScreenLambda 8). */
@Composable
fun PrayerMainScreen(@Suppress("UNUSED_PARAMETER") navigation: PrayerPageNavigation) {
    ComposeScreenLambda(LocalContext.current as PrayerActivity, 8).invoke(currentComposer, 0)
}

/** The page's step, as the activity reports it. */
val PrayerPageViewState.conversationPinAction: MutableState<RecordingState>
    get() = recordState
