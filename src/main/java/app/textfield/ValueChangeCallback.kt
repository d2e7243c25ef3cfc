package app.textfield

/** What typing in the chat's input field does with the new text. */
fun interface ValueChangeCallback {
    fun invoke(text: String)
}
