/*
 * Gives access to Compose's internal snapshot calls, which the file-wide suppression makes
 * reachable, so state can be read without the read being recorded against the current snapshot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package observation

import androidx.compose.runtime.snapshots.Snapshot

/** Compose's snapshot calls for reading state without recording the read. */
object SnapshotScope {
    @JvmStatic
    fun currentSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)

    /**
     * Restores the snapshot state after enterNonObservable, and reinstates the observer that is
     * passed in.
     */
    @JvmStatic
    fun exitNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, previous, observer)
}
