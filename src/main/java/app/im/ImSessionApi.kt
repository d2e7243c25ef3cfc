package app.im

/** A chat session's prompt that the user confirms or dismisses. */
interface ImSessionApi {
    fun confirm()
    fun dismiss()
}
