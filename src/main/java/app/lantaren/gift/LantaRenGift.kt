/*
 * Gift data: identity, display fields, coin price, and whether it animates.
 */
package app.lantaren.gift

data class LantaRenGift(
  val id: Long,
  val historyId: Long,
  val previewImageUrl: String?,
  val name: String?,
  val coinsPrice: Double,
  val coinsPriceFormatted: String?,
  val includesVideoAnimation: Boolean,
)
