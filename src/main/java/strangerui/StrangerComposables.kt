package strangerui

import amen.blessed.app.R
import amen.blessed.app.messages.internal.stranger.ui.StrangerConversationRow
import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.LambdaDispatcher
import app.launcher.invokeComposable
import followstate.FollowingListState
import stranger.ChapterSelection
import stranger.StrangerListState

/** The message requests page's pieces in the compiled form (app.messagerequests.ui.ScreenLambda cases 9 to 12). */
object StrangerComposables {
    /** The page's top bar: back (closes the page), the title and, while there are requests, delete all. */
    @JvmStatic
    fun strangerHeader(state: StrangerListState, composer: Composer, changed: Int) = invokeComposable({
        val activity = LocalContext.current as? Activity
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().safeDrawingPadding().padding(4.dp)) {
            IconButton(onClick = { activity?.finish() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.message_requests), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            if (state.canDelete) {
                TextButton(onClick = state.onDelete) { Text(stringResource(R.string.delete)) }
            }
        }
    }, composer, changed)

    /** The requests below the top bar as the first commit's paged list draws them (LambdaDispatcher case 25): a row each, then its load state's row. */
    @JvmStatic
    fun strangerList(state: ChapterSelection, composer: Composer, changed: Int) = invokeComposable({
        LazyColumn(modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(top = 56.dp)) {
            LambdaDispatcher(25, state.list, state.loadState).invoke(this)
        }
    }, composer, changed)

    /** One request's row (a tap opens the conversation). */
    @JvmStatic
    fun followingRow(state: FollowingListState, composer: Composer, changed: Int) = invokeComposable({
        StrangerConversationRow(state.conversation)
    }, composer, changed)
}
