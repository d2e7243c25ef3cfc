package app.blessed.lambdas

/** The conversation groups under the name the chat's compiled code uses (`stranger`: the message requests). */
typealias ProfileDefaults = chat.ConversationType
