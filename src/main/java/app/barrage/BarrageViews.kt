package app.barrage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lantaren.LantaRenTopBarPickedBarrageViewState

/** The room's barrage views, called the compiled way (explicit composer and change flags). */
object BarrageViews {
    /** The picked barrage at the top of the room: its sender and text while visible; a tap runs its action. */
    @JvmStatic fun LantaRenTopBarPickedBarrage(state: LantaRenTopBarPickedBarrageViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val barrage = state.barrage
            if (state.visible && barrage != null) {
                Text(barrage.senderName + ": " + barrage.content, Modifier.clickable { state.onClick() }.padding(8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
