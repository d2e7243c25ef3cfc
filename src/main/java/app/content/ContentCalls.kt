package app.content

import androidx.compose.runtime.Composer

/** Calls a composable slot the compiled way: [content] with the composer and its changed bits. */
object ContentCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeContent(changed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, flag: Boolean) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
