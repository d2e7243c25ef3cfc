package observers

import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageViewModel
import app.prayer.ui3.ConversationPinAction

/** Reads the prayer page for a snapshot flow, by [kind]: 20 is whether it is recording (the screen then stays on). */
class PrayerStateReader(private val viewModel: PrayerPageViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> viewModel.uiState.recordState.value == ConversationPinAction.Recording
        else -> throw IllegalArgumentException("PrayerStateReader kind $kind")
    }
}
