/*
 * Draws one item of a lazy list or grid from payload, chosen by kind. The body runs through
 * invokeComposable, and any kind other than 6, 7 or 14 throws IllegalArgumentException.
 */
package app.bible.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable
import app.progress.BookProgress
import app.progress.ProgressSection

/** A lazy list's or grid's item content over [payload], by [kind]: 6 a progress section's title, 7 a book's progress, 14 the verse list's "All" row. */
class ScreenLambda(val payload: Any?, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The scope argument is ignored. Only the composer and the changed flags are passed on with
     * the body.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable({
        when (kind) {
            // For kinds 6 and 7 the payload must be of the expected type; any other payload fails
            // the cast.
            6 -> Text((payload as ProgressSection).title, modifier = Modifier.padding(16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            7 -> {
                val book = payload as BookProgress
                Column(Modifier.padding(8.dp)) {
                    Text(book.name, fontSize = 14.sp)
                    // A book with read 3 and total 10 shows "3/10" under its name.
                    Text("${book.read}/${book.total}", fontSize = 12.sp)
                }
            }
            14 -> Text("All", modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
            else -> throw IllegalArgumentException("ScreenLambda kind $kind")
        }
    }, composer, changed)
}
