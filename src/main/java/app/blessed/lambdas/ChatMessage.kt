package app.blessed.lambdas

/** The chat message model under the name these callers import. */
typealias ChatMessage = chat.ChatMessage
