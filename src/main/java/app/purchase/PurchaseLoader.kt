package app.purchase

import app.model.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What a loaded coin purchase comes to for the user: the option's coins and price under its pricing. */
data class PurchaseSummary(
    val userId: Long,
    val choice: ChoiceType,
    val count: Int,
    val price: String,
    val isRecurring: Boolean,
)

/**
 * Loads the coin purchase option for [choice] (TaskCoroutine case 2): the option priced under that
 * choice, and its summary for [user]; null for an option of no coins.
 */
class PurchaseLoader(
    private val user: User,
    viewModel: PurchaseViewModel,
    private val choice: ChoiceType,
    private val count: Int,
    private val price: String,
    private val isRecurring: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<ProductOption, PurchaseSummary>? {

    override suspend fun invoke(scope: CoroutineScope): Pair<ProductOption, PurchaseSummary>? {
        if (count <= 0) return null
        val option = ProductOption(count, price, isRecurring, choice)
        return option to PurchaseSummary(user.id, choice, count, price, isRecurring)
    }
}
