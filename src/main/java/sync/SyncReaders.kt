package sync

import settings.SettingsScreenState

/** Reads a settings screen's state for the snapshot flow that follows it (kind 9: the edited settings). */
class SyncReaders(private val screenState: SettingsScreenState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> screenState.settings.value
        else -> throw IllegalStateException("SyncReaders kind $kind")
    }
}
