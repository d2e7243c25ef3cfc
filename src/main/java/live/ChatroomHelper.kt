package live

/** Service of the chat-room module, looked up by the main page. */
interface ChatroomHelper
