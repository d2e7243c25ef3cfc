@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column

/** R8-renamed kotlin.ResultKt (internal to Kotlin, hence the Suppress): ʻˊ = throwOnFailure, ʿʿ = createFailure. */
object u2bb_2 {
    @JvmStatic
    fun ʻˊ(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun ʿʿ(exception: Throwable): Any = createFailure(exception)

    /**
     * Glance Column(verticalAlignment, horizontalAlignment) { content } (R8 merged it here), called the
     * compiled way; the alignments are Glance's ints (vertical 0 Top, 1 CenterVertically, 2 Bottom;
     * horizontal 0 Start, 1 CenterHorizontally, 2 End).
     */
    @JvmStatic
    fun ʽ(vertical: Int, horizontal: Int, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int) {
        val v = when (vertical) {
            1 -> Alignment.CenterVertically
            2 -> Alignment.Bottom
            else -> Alignment.Top
        }
        val h = when (horizontal) {
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> Alignment.Start
        }
        val body: @Composable () -> Unit = {
            Column(GlanceModifier, v, h) { content.invoke(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
