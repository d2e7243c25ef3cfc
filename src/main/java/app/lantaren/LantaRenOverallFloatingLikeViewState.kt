package app.lantaren

import chat.ChatRequest
import state.AnimateStarter

/**
 * Data class equality and copy() cover both fields.
 */
data class LantaRenOverallFloatingLikeViewState(
    val animateIndex: AnimateStarter,
    val animates: ChatRequest
)
