package app.blessed.lambdas

/** The conversation groups (see ProfileDefaults). */
typealias RoomSessionController = ProfileDefaults
