package app.chat

/** The bible version in use under the name the reader's actions read it by. */
typealias ChatUiState = app.api.internal.VersionSource
