package sectionheader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import sectionlist.SectionListState

/** A sectioned list's header row, called the compiled way. */
object SectionHeaders {
    /** The section's [title]; it is drawn as emphasized once the list is scrolled past its top. */
    fun header(listState: SectionListState, title: String, composer: Composer, changed: Int) =
        invokeComposable({
            val scrolled = listState.listState.firstVisibleItemIndex > 0
            Text(
                title,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                style = if (scrolled) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall,
            )
        }, composer, changed)
}
