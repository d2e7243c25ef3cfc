package app.blessed.lambdas

/** Conversation group names: every conversation, and the message requests of strangers. */
object ProfileDefaults {
    const val all = "all"
    const val stranger = "stranger"
}
