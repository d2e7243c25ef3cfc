/*
 * Draws a full-width, single-line outlined text field holding the caller's query, and hands that
 * block to invokeComposable with the caller's composer and changed flags.
 */
package search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** A search field, called the compiled way. */
object SearchComposables {
    fun SearchField(query: String, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // The field shows only the query passed in, so typed text appears only once the caller
        // feeds onQueryChange's value back as query.
        OutlinedTextField(query, onQueryChange, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
    }, composer, changed)
}
