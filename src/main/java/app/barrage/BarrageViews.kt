package app.barrage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.balancehistory.compose.DonationDialogContent
import app.lantaren.LantaRenTopBarPickedBarrageViewState

/** The room's barrage views, called the compiled way (explicit composer and change flags). */
object BarrageViews {
    /**
     * The picked barrage at the top of the room, while visible: the first commit's row
     * (DonationDialogContent of arity 4: its sender and text, the pin icon; a tap runs its action).
     */
    @JvmStatic fun LantaRenTopBarPickedBarrage(state: LantaRenTopBarPickedBarrageViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible = state.visible) {
                DonationDialogContent(4, state).invoke(this as Any?, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
