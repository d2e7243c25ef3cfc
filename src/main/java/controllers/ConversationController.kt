package controllers

/** Shows a conversation's state on its page (SyveTiaWidgetUpdater variant 1). */
interface ConversationController {
    fun show(state: Any?)
}
