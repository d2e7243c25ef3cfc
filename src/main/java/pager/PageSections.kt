package pager

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.launcher.invokeComposable

/** One page section of a pager, called the compiled way: the section's content in a column. */
object PageSections {
    @JvmStatic
    fun Section(
        pageState: Any?, onFirst: Function1<*, *>, onSecond: Function1<*, *>, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int,
    ) = invokeComposable({ Column { content.invoke(currentComposer, 0) } }, composer, changed)
}
