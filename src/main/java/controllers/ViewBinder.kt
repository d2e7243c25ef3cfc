package controllers

/** Binds a chat session's state to its views (SyveTiaWidgetUpdater variant 2). */
interface ViewBinder {
    fun bind(state: Any?)
}
