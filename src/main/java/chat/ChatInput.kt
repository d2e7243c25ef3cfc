package chat

/** The chat input's confirm action (sends what was typed). */
class ChatInput(val onConfirm: () -> Unit)
