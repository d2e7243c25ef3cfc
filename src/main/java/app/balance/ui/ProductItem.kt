package app.balance.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.balance.LantaRenProduct
import balance.ProductCard

/**
 * One top-up product, called the compiled way (explicit composer and change flags): its coins (the offer's,
 * with its badge, when it has one) and its store price, outlined in the primary colour while [selected];
 * taps reach [onClick] only while [enabled].
 */
fun ProductItem(selected: Boolean, product: LantaRenProduct, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { ProductCard(product, selected) { if (enabled) onClick() } }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
