/*
 * Wraps three Compose states in a no-argument callback whose behavior is fixed by caseIndex. Case
 * 0 reads the states to decide whether the current valid gift is the selected one. Every other
 * index overwrites them with fixed Boolean values.
 */
package app.barrage.ui

import app.callbacks.ActionCallback
import androidx.compose.runtime.MutableState
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftStateHolder
import app.lantaren.ValidGift
import app.lantaren.gift.AudienceGiftListDialogViewState as AudienceGiftListViewState

class SelectionCheckAction(
    val enabledState: MutableState<Boolean>,
    val valueState: MutableState<Any?>,
    val selectedIdState: MutableState<Any?>,
    val caseIndex: Int,
) : ActionCallback {
    override fun invoke(): Any = when (caseIndex) {
        // True only when enabled and the valid gift matches the selected one.
        0 -> {
            if (!enabledState.value) {
                false
            } else {
                // The selection state is cast to AudienceGiftListViewState only for a ValidGift.
                // Any value outside the listed cases, including null, throws
                // NoWhenBranchMatchedException.
                when (val giftState = valueState.value) {
                    GiftIdleState, GiftEndedState, GiftStateHolder -> false
                    is ValidGift -> giftState.gift.id == (selectedIdState.value as AudienceGiftListViewState).selectedGiftId
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        else -> {
            // Writes without reading, so repeated calls leave the same values in place.
            enabledState.value = true
            valueState.value = true
            selectedIdState.value = false
            Unit
        }
    }
}
