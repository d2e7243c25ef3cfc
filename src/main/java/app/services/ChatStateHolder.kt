package app.services

/** The bible version service under the name the AI chat entry looks it up by. */
typealias ChatStateHolder = app.api.internal.VersionSource
