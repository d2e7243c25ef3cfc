package app.lantaren.gift

/**
 * ViewStateProvider variant that carries only the gift, with no count.
 */
internal data class Once(
  val gift: LantaRenGift,
) : ViewStateProvider() {
  override fun getViewState(): LantaRenGift = gift
}

// The name the gift list's callers use for this variant.
internal typealias OnceGift = Once
