package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.prayer.ui2.PrayerScreen
import app.prayer.ui2.PrayerViewModelFactory
import app.prayer.ui3.ConversationPinAction
import app.prayer.ui3.PrayerPageViewState

/** The prayer page of [navigation]'s mode: the activity's view model shown by PrayerScreen. */
@Composable
fun PrayerMainScreen(@Suppress("UNUSED_PARAMETER") navigation: PrayerPageNavigation) {
    val activity = LocalContext.current as PrayerActivity
    val viewModel: PrayerViewModel2 = viewModel(factory = PrayerViewModelFactory(activity))
    PrayerScreen(viewModel)
}

/** The page's step, as the activity reports it. */
val PrayerPageViewState.conversationPinAction: MutableState<ConversationPinAction>
    get() = recordState
