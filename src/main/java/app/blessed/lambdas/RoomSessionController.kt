package app.blessed.lambdas

/** Conversation group names (see ProfileDefaults). */
typealias RoomSessionController = ProfileDefaults
