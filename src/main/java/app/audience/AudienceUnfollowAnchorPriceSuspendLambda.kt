/*
 * Builds a suspend block that records a price, reloads the top-up page and then, based on the page
 * state, preselects a product and updates the top-up dialog's view state. The loader's uiState is
 * read twice: first to choose a product by comparing BigDecimal amounts against the shortfall,
 * then again to store the chosen index and product id. The dialog view state is written in both
 * branches, and the loading dialog is hidden after either one.
 */
package app.audience

import app.api.BaseViewModel.Companion.resetLoadingFlags as prepareViewModel
import app.balance.loadTopUpPage
import app.balance.AnchorFollowStateIdle
import app.balance.BalanceDetail
import app.balance.Failed
import app.balance.LantaRenProduct
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Stores [price] as the pending amount, reloads the top-up page and preselects the product
 * that best covers the difference between the balance and [price].
 */
internal fun GiftTopUpViewModel.selectProductForAmount(price: Double): suspend CoroutineScope.() -> Unit = {
    val loader = topUpDialog
    prepareViewModel(this@selectProductForAmount)
    pendingAmount = price
    loader.loadTopUpPage(true)
    when (val state = loader.uiState) {
        AnchorFollowStateIdle, is Failed -> {
            topUpState.value = AudienceTopUpDialogViewState.copy(topUpState.value, true, 0.0, "", 0)
        }

        is BalanceDetail -> {
            val balance = state.coinsBalance
            val products = state.products
            var product: LantaRenProduct? = null
            if (products.isNotEmpty()) {
                // Both values go through toString so the BigDecimal holds the printed decimal
                // rather than the binary expansion of the double.
                val balanceDecimal = BigDecimal(balance.toString())
                val priceDecimal = BigDecimal(price.toString())
                // The balance already covers the price, so the first listed product is taken.
                if (balanceDecimal >= priceDecimal) {
                    product = products.first()
                } else {
                    // Example: a balance of 30 and a price of 100 give a shortfall of 70. With
                    // amounts 50, 80, 80 and 120, the covering products are 80, 80 and 120, and
                    // selectCheapestOption chooses between the two 80s. With amounts 10 and 50,
                    // nothing covers the shortfall, so the 50 is used.
                    val shortfall = priceDecimal.subtract(balanceDecimal)
                    // Prefer the smallest products covering the shortfall, else the largest ones below it
                    val covering = products.filter { with(GiftTopUpViewModel) { it.amountAsDecimal() } >= shortfall }
                    if (covering.isNotEmpty()) {
                        val smallest = covering.minOf { with(GiftTopUpViewModel) { it.amountAsDecimal() } }
                        product = GiftTopUpViewModel.selectCheapestOption(
                            ArrayList(covering.filter { with(GiftTopUpViewModel) { it.amountAsDecimal() } == smallest })
                        )
                    } else {
                        val below = products.filter { with(GiftTopUpViewModel) { it.amountAsDecimal() } < shortfall }
                        if (below.isNotEmpty()) {
                            val largest = below.maxOf { with(GiftTopUpViewModel) { it.amountAsDecimal() } }
                            product = GiftTopUpViewModel.selectCheapestOption(
                                ArrayList(below.filter { with(GiftTopUpViewModel) { it.amountAsDecimal() } == largest })
                            )
                        }
                    }
                }
            }
            if (product != null) {
                val productId = product.productId
                when (val current = loader.uiState) {
                    AnchorFollowStateIdle, is Failed -> Unit

                    is BalanceDetail -> {
                        // If the id is not found, the index falls back to 0, but pendingOrderId
                        // still takes the chosen id.
                        val index = current.products.indexOfFirst { it.productId == productId }
                        loader.uiState = current.copy(selectedProductIndex = if (index < 0) 0 else index)
                        loader.pendingOrderId = productId
                    }
                }
            }
            val currentViewState = topUpState.value
            val amountDecimal = BigDecimal(price.toString())
            // Example: 100.0 prints as 100 and 12.50 as 12.5, while zero is built directly so it
            // prints as 0.
            val amountText = (
                if (amountDecimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else amountDecimal.stripTrailingZeros()
                ).toPlainString()
            topUpState.value = AudienceTopUpDialogViewState.copy(currentViewState, true, price, amountText, 0)
        }
    }
    loadingDialogState.hide()
}
