package app.compose.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics2.model.Modifier2
import dimens.SpacerSize
import requests.RoomRequest

/** Recomposition callback that calls [AmountInput] again with the captured arguments. */
class AchievementPopUpLambda(
    val state: Modifier2,
    val isVisible: Boolean,
    val screenTag: String,
    val onCheck: Function1<*, *>,
    val onShare: Function1<*, *>,
    val pageIndex: Int,
    val subtitle: String,
    val colors: SpacerSize,
    val typography: RoomRequest,
    val modifier: Function3<*, *, *, *>,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Re-runs AmountInput with the captured arguments. The incoming changed value is ignored, and
     * the lowest bit of the stored flags is forced on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AmountInput(
            state, isVisible, screenTag, onCheck, onShare, pageIndex, subtitle,
            colors, typography, modifier, composer, updateChangedFlags(changedFlags or 1),
        )
    }
}
