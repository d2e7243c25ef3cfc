package app.api2

/** A chat page's state; once loaded it holds the messages. */
sealed interface ChatUiState

data class ChatLoaded(val items: List<ChatMessage>) : ChatUiState

/** One chat message: its id (the row's key) and text. */
data class ChatMessage(val id: String, val text: String)
