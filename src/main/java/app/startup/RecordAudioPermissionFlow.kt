package app.startup

/** Emits once each time the chat dialog must ask for the record-audio permission. */
typealias RecordAudioPermissionFlow = kotlinx.coroutines.flow.MutableSharedFlow<Unit>
