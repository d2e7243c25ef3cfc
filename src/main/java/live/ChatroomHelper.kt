package live

/** Service of the chat-room module, looked up by the main page. */
interface ChatroomHelper {
    /**
     * The Live list's room state: null when it has no room to show (its first page of rooms came
     * back empty, or the user may not join chat rooms).
     */
    fun emitState(room: Any?)
}
