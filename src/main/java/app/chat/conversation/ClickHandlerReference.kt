package app.chat.conversation

/** The chat's event telling its screen that an app-wide event arrived. */
object ClickHandlerReference
