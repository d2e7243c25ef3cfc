package app.player.media

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import app.player.view.LyricContentState

/**
 * The lyric panel's scroll link: a fling the lyric text could not take (it was already at its
 * end) switches the panel between its short and full view.
 */
class LyricNestedScrollConnection(private val lyric: LyricContentState) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y != 0f) {
            lyric.switchFullState()
        }
        return Velocity.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): Offset = Offset.Zero
}
