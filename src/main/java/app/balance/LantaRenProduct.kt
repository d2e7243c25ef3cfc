package app.balance

import com.android.billingclient.api.ProductDetails
import androidx.compose.runtime.MutableState

/**
 * Individual product
 */
data class LantaRenProduct(
  val id: Long,
  val productId: String,
  val details: MutableState<ProductDetails?>,
  val priceAmountMicros: Long,
  val formattedPrice: String,
  val originalCoins: Double,
  val originalCoinsFormatted: String,
  val offer: BibleViewModel2?,
)
