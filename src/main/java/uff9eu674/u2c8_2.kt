package uff9eu674

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/** R8-renamed Glance and collection functions. */
class u2c8_2 private constructor() {
    companion object {
        /** The receiver of provideContent, which reads its session from the coroutine context only. */
        private val anyWidget = object : GlanceAppWidget() {
            override suspend fun provideGlance(context: Context, id: GlanceId) = Unit
        }

        /** provideContent(content): shows [content] in the widget session of the calling provideGlance. */
        @JvmStatic
        suspend fun ʻˆ(content: Function2<Composer, Int, Any?>): Nothing {
            @Suppress("UNCHECKED_CAST")
            anyWidget.provideContent(content as @Composable () -> Unit)
        }

        /** throwIndexOverflow */
        @JvmStatic
        fun ʻˏ(): Nothing = throw ArithmeticException("Index overflow has happened.")

        /** listOf(vararg elements) */
        @JvmStatic
        fun <T> ʻʽ(vararg elements: T): List<T> = elements.asList()

        /** listOf(element) */
        @JvmStatic
        fun <T> ʻʼ(element: T): List<T> = listOf(element)

        /** One option row of a single-choice list: a radio button and its text; a click picks it. */
        @JvmStatic
        fun ˊ(unused: Int, onClick: () -> Unit, text: String, composer: Composer, selected: Boolean) =
            invokeComposable({
                Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected, onClick)
                    Text(text)
                }
            }, composer, 0)
    }
}
