/*
 * One seat's user details, observable audio flag and animated volume level.
 */
package app.lantaren

import common.AnimatedFloat
import androidx.compose.runtime.MutableState
data class LantaRenSeat(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val hasAudio: MutableState<Boolean>,
    val volume: AnimatedFloat,
)
