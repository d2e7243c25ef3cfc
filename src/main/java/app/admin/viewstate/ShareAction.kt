package app.admin.viewstate

/** What runs after a verse share: once it was handed to the app, or once it failed (ShareVerseCoroutine case 0). */
fun interface ShareAction {
    fun run()
}
