package app.chat.conversation

/** How a loaded page joins the message list: after it, or in its place. */
sealed class LoadStrategy {
    object Append : LoadStrategy()
    object Replace : LoadStrategy()
}
