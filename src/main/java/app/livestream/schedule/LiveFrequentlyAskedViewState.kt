/*
 * Bundles a SnapshotStateList of Asked entries, whose changes Compose observes, with an
 * ActionDispatcher for exposure.
 */
package app.livestream.schedule

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.reminder.setting.ActionDispatcher

data class LiveFrequentlyAskedViewState(
    @JvmField
    val onFrequentlyAskedExposed: ActionDispatcher,
    @JvmField
    val frequentlyAskedList: SnapshotStateList<Asked>
)
