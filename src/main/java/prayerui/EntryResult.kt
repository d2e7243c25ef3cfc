package prayerui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** What the prayer page found on entry (PlaybackCoroutine's default case): nothing, or the user's prayer summaries. */
sealed interface EntryResult

data object EntryResultNone : EntryResult

data class EntrySummaries(val summaries: List<*>) : EntryResult

/** The prayer page's entry dialog: the result it shows and whether it is open. */
class EntryDialogState {
    val result: MutableState<EntryResult> = mutableStateOf(EntryResultNone)
    val visible: MutableState<Boolean> = mutableStateOf(false)
}
