package app.balance

import com.android.billingclient.api.ProductDetails
import androidx.compose.runtime.MutableState as u2bbu2bc_2

/**
 * Individual product
 */
data class LantaRenProduct(
  val id: Long,
  val productId: String,
  val details: u2bbu2bc_2<ProductDetails?>,
  val priceAmountMicros: Long,
  val formattedPrice: String,
  val originalCoins: Double,
  val originalCoinsFormatted: String,
  val offer: BibleViewModel2?,
)
