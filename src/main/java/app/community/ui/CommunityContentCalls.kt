package app.community.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** The community page's content for CommunityScreensKt.CommunityContent (Java), called the compiled way. */
object CommunityContentCalls {
    /** The page's four entries, one button each, in the order given; a click runs its action. */
    @JvmStatic
    fun CommunityContent(first: Function0<Unit>?, second: Function0<Unit>?, third: Function0<Unit>?, fourth: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                listOf(first, second, third, fourth).forEachIndexed { index, action ->
                    TextButton(onClick = { action?.invoke() }, enabled = action != null) { Text("${index + 1}") }
                }
            }
        }, composer!!, changed)
}
