/*
 * Renders one lazy-list search row: invoke marks every case-insensitive query match in the
 * result's verse as a styled span, then draws the title, that verse and a divider with the
 * caller's composer; a tap on the row goes to the action's open.
 */
package results

import ads.AdUtilsParams
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable
import conversation.ConversationPinAction
import search.SearchResult
import app.dialog2.AppTheme

/**
 * A search results row (ActionDispatchLambda case 1): the result at the index, its title and its verse
 * with each match of [query] in the params' highlight colour; a tap hands the result to [action].
 */
class AdUtils(
    private val results: List<*>,
    private val query: String,
    private val action: ConversationPinAction,
    private val params: AdUtilsParams,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The list is untyped, so an element that isn't a SearchResult fails this cast with a
        // ClassCastException.
        val result = results[index] as SearchResult
        val verse = buildAnnotatedString {
            val text = result.verse.verse
            var start = 0
            // An empty query skips the loop, since indexOf of an empty string matches at every
            // position and start would never advance.
            var at = if (query.isEmpty()) -1 else text.indexOf(query, ignoreCase = true)
            while (at >= 0) {
                append(text.substring(start, at))
                pushStyle(SpanStyle(color = params.highlight, fontWeight = FontWeight.SemiBold))
                append(text.substring(at, at + query.length))
                pop()
                // Searching resumes after the match, so matches never overlap: the query "aa" in
                // "aaaa" is marked at 0 and 2.
                start = at + query.length
                at = text.indexOf(query, start, ignoreCase = true)
            }
            // Appends the tail after the last match, or the whole verse when nothing matched.
            append(text.substring(start))
        }
        invokeComposable({
            Column(Modifier.fillMaxWidth().clickable { action.open(result) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(result.title, color = AppTheme.colors.accent.color, fontWeight = FontWeight.SemiBold)
                Text(verse, color = AppTheme.colors.text.color, fontSize = 15.sp)
            }
            HorizontalDivider(color = AppTheme.colors.divider.color)
        }, composer, changed)
    }
}
