package recomposition

import analytics.BottomTabBar
import androidx.compose.runtime.Composer

/** Replays a restart group of [owner], by [kind]: 12 its overlays. */
class OwnerRecompose(private val changed: Int, private val kind: Int, private val owner: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        12 -> (owner as BottomTabBar).overlays(composer, changed or 1)
        else -> throw IllegalArgumentException("No restart group $kind")
    }
}
