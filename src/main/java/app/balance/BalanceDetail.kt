/*
 * Carries a loaded balance page: the balance as a number and as text, whether an offer came with
 * it, the products with the selected index, and the page callbacks.
 */
package app.balance

import app.balance.LantaRenProduct as AnchorFollowDetailContent

data class BalanceDetail(
    val coinsBalance: Double,
    val coinsBalanceFormat: String,
    val containsOffer: Boolean,
    val products: List<AnchorFollowDetailContent>,
    val selectedProductIndex: Int,
    val onClickProduct: (position: Int) -> Unit,
    val jumpToTermsOfService: () -> Unit,
) : UiState() {

    /**
     * Writes every field, lambdas included, under the name Detail rather than the class name.
     */
    override fun toString(): String =
        "Detail(coinsBalance=" + coinsBalance + ", coinsBalanceFormat=" + coinsBalanceFormat +
            ", containsOffer=" + containsOffer + ", products=" + products +
            ", selectedProductIndex=" + selectedProductIndex + ", onClickProduct=" + onClickProduct +
            ", jumpToTermsOfService=" + jumpToTermsOfService + ")"
}
