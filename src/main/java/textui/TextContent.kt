package textui

import androidx.compose.runtime.Composer

/** A piece of text content drawn with the caller's Composer. */
fun interface TextContent {
    fun invoke(composer: Composer, changed: Int)
}
