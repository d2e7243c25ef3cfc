/*
 * A PlayerSession carrying lyric text, its scroll state, a click dispatcher and a full-mode
 * callback.
 */
package app.player.plan

import app.dispatch3.ActionDispatcher
import androidx.compose.foundation.ScrollState

data class Content(
    val text: String,
    val scrollState: ScrollState,
    val onClick: ActionDispatcher,
    val switchFullState: (Boolean) -> Unit,
) : PlayerSession()
