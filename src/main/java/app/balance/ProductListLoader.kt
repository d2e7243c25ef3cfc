/*
 * Builds the top-up wallet screen from a product config fetched on the IO dispatcher, keeping only
 * products whose trimmed id contains "blessed_chat_coins". It asks the store for their details
 * under a timeout and turns each product into an offer with buildOffer. It writes the chosen
 * product id back to pendingOrderId, so the selection survives reloads. formatCoins turns the
 * balance into display text. selectTask is a separate suspend extension on CountdownViewModel that
 * settles a task's status after a task switch.
 */
package app.balance

import app.account.AccountManager
import app.challenge.state.CountdownViewModel
import app.challenge.state.CountdownViewModel.Companion.getTaskResult
import app.challenge.state.ChallengeSource as TaskStateCoroutine
import app.challenge.state.TaskStatusIdle
import app.challenge.state.TodayDetail
import app.challenge.state.status
import app.coroutine.CoroutineDispatchers
import app.model.LantaRenTopUpProductConfig
import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 加载商品列表
 *
 * @param priceTier 计价档位
 * @return 列表加载结果
 */
internal suspend fun TopUpViewModel.loadProductList(priceTier: Boolean): BalanceDetail? {
    // runCatching also catches a failed cast, so any load error or an unexpected config type gives
    // a null config and later a null result.
    val topUpProductConfig = withContext(CoroutineDispatchers.IO) {
        runCatching {
            productLoader.execute(
                ProductListRequest(
                    priceTier = priceTier
                )
            ) as LantaRenTopUpProductConfig
        }.getOrNull()
    }
    // With no config, discount display type 1 is used.
    val discountDisplayType = topUpProductConfig?.discountDisplayType ?: 1
    val linkingDetail = topUpProductConfig?.linkingDetail
    val blessingProductList = topUpProductConfig?.list
        ?.filter {
            val productId = it.productId?.trim()
            !productId.isNullOrBlank() && productId.contains("blessed_chat_coins")
        }
    val blessingProductIds = blessingProductList
        ?.mapNotNull { it.productId }?.toSet()
    // Returns null when the config is missing, has no linking detail, or has no matching product.
    if (linkingDetail == null) {
        return null
    }
    if (blessingProductIds.isNullOrEmpty()) {
        return null
    }
    // Returns null if the store lookup takes longer than 6000 ms; the code then takes the branch
    // that builds offers without store details.
    val productDetailList: List<ProductDetails>? = withTimeoutOrNull(6000){
        checkBlessingProducts(blessingProductIds)
    }
    // Any past transaction disables the intro offer. Otherwise it is offered only if the
    // repository has no intro purchase for the user, with 0 used when no user id is known.
    val googleIntroOfferReady = if (topUpProductConfig?.hasTransactionRecords == true) {
        false
    } else {
        val userId = AccountManager.getUserId() ?: 0L
        !introOfferRepository.hasPurchased(userId)
    }
    val offerItems = mutableListOf<OfferItem>()
    if (!productDetailList.isNullOrEmpty()) {
        // Products are kept in config order, and a product with no matching store details is
        // dropped.
        blessingProductList.orEmpty().forEach { product ->
            productDetailList.find { it.productId == product.productId }?.let { productDetail ->
                buildOffer(
                    discountDisplayType = discountDisplayType,
                    googleIntroOfferReady = googleIntroOfferReady,
                    product = product,
                    productDetail = productDetail
                )
            }?.let { offerItems.add(it) }
        }
    } else {
        blessingProductList.orEmpty().forEach { product ->
            buildOffer(
                discountDisplayType = discountDisplayType,
                googleIntroOfferReady = googleIntroOfferReady,
                product = product,
                productDetail = null
            )?.let { offerItems.add(it) }
        }
    }
    // buildOffer may return null for a product, so every product can drop out.
    if (offerItems.isEmpty()) {
        return null
    }
    // A previous pending id that still exists keeps its index. Otherwise the first item is
    // selected: with three offers and no match, index 0 is chosen and pendingOrderId becomes the
    // first id.
    val pendingIndex = offerItems.indexOfFirst { it.productId == this.pendingOrderId }
    val selectedIndex = if (pendingIndex >= 0) pendingIndex else 0
    this.pendingOrderId = offerItems[selectedIndex].productId
    val containsOffer = offerItems.any { it.discountLabel != null }
    val accountBalance = linkingDetail.accountBalance
    val coinsText = formatCoins(accountBalance)
    return BalanceDetail(
        coinsBalance = accountBalance,
        coinsBalanceFormat = coinsText,
        containsOffer = containsOffer,
        products = offerItems,
        selectedProductIndex = selectedIndex,
        onClickProduct = this::onClickProduct,
        jumpToTermsOfService = this::jumpToTermsOfService
    )
}

/**
 * 格式化金币余额显示
 *
 * @param accountBalance 账户余额
 * @return 格式化后的文本
 */
private fun formatCoins(accountBalance: Double): String {
    // Going through the Double's string avoids the binary expansion, so 0.1 becomes exactly 0.1.
    val balance = BigDecimal(accountBalance.toString())
    // BigDecimal equality also compares scale, so 0.0 (scale 1) skips this and yields "0" at the
    // next steps.
    if (balance == BigDecimal.ZERO) {
        return "0"
    }
    // Truncates rather than rounds: 12.349 becomes 12.34, and -0.004 becomes -0.00, which the zero
    // branch turns into plain 0.
    val scaled = balance.setScale(2, RoundingMode.DOWN)
    val normalized = if (scaled.signum() == 0) {
        BigDecimal(BigInteger.ZERO, 0)
    } else {
        // 12.50 becomes 12.5, and 100.00 becomes 1E+2, which toPlainString prints as "100".
        scaled.stripTrailingZeros()
    }
    return normalized.toPlainString()
}

// A daily-task switch of the challenge pages that R8 merged into the wallet's product loader (nothing calls it: the member selectTask shadows it).
private suspend fun CountdownViewModel.selectTask(
    task: TodayDetail?,
    taskStateCoroutine: TodayDetail,
    failureInjectEnabled: Boolean
) {
    val previousState: TaskStateCoroutine? = if (task == null) {
        null
    } else {
        // The previous state is read on the main dispatcher before the switch runs.
        withContext(Dispatchers.Main.immediate) {
            findTaskState(task)
        }
    }
    val taskType = processTask(task, taskStateCoroutine, failureInjectEnabled)
    val currentState = (if (taskType == null) null else getTaskResult(taskStateCoroutine, taskType)) ?: return
    // With no previous task, or a switch to the same task, the new task just goes idle.
    if (previousState == null || previousState.translation == currentState.translation) {
        currentState.status.value = TaskStatusIdle
        return
    }
    if (getTaskResult(taskStateCoroutine, previousState.translation) == null) {
        currentState.status.value = TaskStatusIdle
        return
    }
    // States are reset, and after a 700 ms pause the new task goes idle only if none of the five
    // task states is running.
    resetTaskStates(taskStateCoroutine)
    delay(700)
    val taskStates = listOfNotNull(
        taskStateCoroutine.morningDevotionalTaskState,
        taskStateCoroutine.bibleTaskState,
        taskStateCoroutine.dailyBlessingTaskState,
        taskStateCoroutine.quizTaskState,
        taskStateCoroutine.nightDevotionalTaskState
    )
    // 没有任何进行中的任务时，当前任务恢复空闲状态
    if (taskStates.none { it.status.value.isRunning }) {
        currentState.status.value = TaskStatusIdle
    }
}
