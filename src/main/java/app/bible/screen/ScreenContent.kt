package app.bible.screen

/** A screen's content that can close its screen, handing back a [result] (null for none). */
fun interface ScreenContent {
    fun close(result: Any?)
}
