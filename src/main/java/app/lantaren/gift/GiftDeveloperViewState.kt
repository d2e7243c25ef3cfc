/*
 * Bundles six Compose MutableState holders typed Any?, so a screen reading them recomposes when
 * any is written.
 */
package app.lantaren.gift

import androidx.compose.runtime.MutableState

data class GiftDeveloperViewState(
    val configuration: MutableState<Any?>,
    val freeGiftPageExposureTime: MutableState<Any?>,
    val freeGiftExpirationTime: MutableState<Any?>,
    val freeGiftCountdown: MutableState<Any?>,
    val remindPageExposureTime: MutableState<Any?>,
    val remindTips: MutableState<Any?>,
)
