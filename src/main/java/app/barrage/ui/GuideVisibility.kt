package app.barrage.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.giftpanel.GiftPanelActions
import app.lantaren.gift.AudienceGiftListDialogViewState as AudienceGiftListViewState

/** Whether the gift guide bubble shows: asked for, not yet turned off, and the panel is open. */
class GuideVisibility(
    val guideEnabled: MutableState<Boolean>,
    val actions: State<GiftPanelActions>,
    val state: State<AudienceGiftListViewState>,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = guideEnabled.value && actions.value.showGuide && state.value.visible
}
