package app.lantaren.gift

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

/**
 * ViewStateProvider variant that carries a click id and count with the gift.
 */
internal data class Continuous(
  val gift: LantaRenGift,
  val clickActionId: MutableState<String>,
  val giftCount: MutableLongState,
) : ViewStateProvider() {
  override fun getViewState(): LantaRenGift = gift
}

// The name the gift list's callers use for this variant.
internal typealias ContinuousGift = Continuous
