package topup

import app.audience.GiftTopUpViewModel
import app.balance.loadOwnedProducts
import kotlinx.coroutines.CoroutineScope

/** A top-up step launched in the gift top-up's scope; kind 15 loads the store's products and offers into the dialog again (the first commit's loadOwnedProducts). */
class TopUpCoroutine(
    private val viewModel: GiftTopUpViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GiftTopUpViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> viewModel.topUpDialog.loadOwnedProducts()
        }
    }
}
