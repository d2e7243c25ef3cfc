package app.audience

import app.api.prepareViewModel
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
    val loader = topUpPageLoader
    prepareViewModel(this@selectProductForAmount)
    pendingAmount = price
    loader.refresh(true)
    when (val state = loader.state) {
        // No balance detail loaded, so the dialog is shown without a preselected product or
        // amount.
        AnchorFollowStateIdle, is Failed -> {
            viewState.value = viewState.value.copy(visible = true)
        }

        is BalanceDetail -> {
            val balance = state.balance
            val products = state.products
            var product: LantaRenProduct? = null
            if (products.isNotEmpty()) {
                // Going through toString keeps the decimal as written, e.g. 0.1 stays 0.1 instead
                // of its binary double expansion.
                val balanceDecimal = BigDecimal(balance.toString())
                val priceDecimal = BigDecimal(price.toString())
                // The balance already covers the price, so the first product is preselected.
                if (balanceDecimal >= priceDecimal) {
                    product = products.first()
                } else {
                    val shortfall = priceDecimal.subtract(balanceDecimal)
                    // Prefer the smallest products covering the shortfall, else the largest ones below it
                    val covering = products.filter { GiftTopUpViewModel.amountAsDecimal(it) >= shortfall }
                    if (covering.isNotEmpty()) {
                        // Example: balance 3, price 10, shortfall 7, products 5, 8, 8, 20 give
                        // covering 8, 8, 20; the cheaper of the two 8s wins.
                        val smallest = covering.minOf { GiftTopUpViewModel.amountAsDecimal(it) }
                        product = GiftTopUpViewModel.selectCheapestOption(
                            covering.filter { GiftTopUpViewModel.amountAsDecimal(it) == smallest }
                        )
                    } else {
                        // No product covers the shortfall, so the largest one below it is taken.
                        val below = products.filter { GiftTopUpViewModel.amountAsDecimal(it) < shortfall }
                        if (below.isNotEmpty()) {
                            val largest = below.maxOf { GiftTopUpViewModel.amountAsDecimal(it) }
                            product = GiftTopUpViewModel.selectCheapestOption(
                                below.filter { GiftTopUpViewModel.amountAsDecimal(it) == largest }
                            )
                        }
                    }
                }
            }
            if (product != null) {
                val productId = product.productId
                // The state is read again; if it is no longer BalanceDetail, nothing is selected.
                // A missing product id falls back to index 0.
                when (val current = loader.state) {
                    AnchorFollowStateIdle, is Failed -> Unit

                    is BalanceDetail -> {
                        val index = current.products.indexOfFirst { it.productId == productId }
                        loader.state = current.copy(selectedIndex = if (index < 0) 0 else index)
                        loader.selectedProductId = productId
                    }
                }
            }
            val currentViewState = viewState.value
            val amountDecimal = BigDecimal(price.toString())
            // Zero is forced to scale 0 so it prints "0". toPlainString avoids exponent form:
            // 100.0 strips to 1E+2 but prints "100", and 12.50 prints "12.5".
            val amountText = (
                if (amountDecimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else amountDecimal.stripTrailingZeros()
                ).toPlainString()
            viewState.value = currentViewState.copy(visible = true, amount = price, amountText = amountText)
        }
    }
    refreshTopUp()
}
