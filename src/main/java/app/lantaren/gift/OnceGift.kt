package app.lantaren.gift

/**
 * ViewStateProvider variant that carries only the gift, with no count.
 */
internal data class Once(
  override val gift: LantaRenGift,
) : ViewStateProvider()
