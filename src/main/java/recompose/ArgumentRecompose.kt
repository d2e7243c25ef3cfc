package recompose

import analytics.BottomTabBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import designsystem.MessageState

/** Replays a restart group of [owner] that took [argument], by [kind]: 19 its content, 20 its message bar. */
class ArgumentRecompose(private val owner: Any, private val argument: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        19 -> (owner as BottomTabBar).content(argument as Modifier, composer, changed or 1)
        20 -> (owner as BottomTabBar).messageBar(argument as MessageState, composer, changed or 1)
        else -> throw IllegalArgumentException("No restart group $kind")
    }
}
