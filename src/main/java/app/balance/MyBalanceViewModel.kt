/*
 * Runs the balance page. On creation it checks for a gold coin reissue and starts a load, which
 * resets loading flags, has topUpViewModel load offers, emits a timestamped event and cancels
 * jobs. The page reads its callbacks and dialog visibility from three Compose states built from
 * method references into this class. The companion forwards to loadBalance, refreshBalance and the
 * private shouldShowOffer.
 */
package app.balance

import app.session.UserStore
import amen.blessed.app.base.router.MyBalancePageNavigation
import analytics.BillingRepository
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import android.app.Activity
import app.navigation.onStayClick
import app.api.BaseViewModel
import app.launch.AppPreferences
import callback.ChannelResultBlock
import di.DependencyResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import repository.BalanceStoreImpl
import request.GoldCoinReissueRequest
import app.time.TimeRangeFormatter
import wallet.BalanceStore
import balance.MyBalance

class MyBalanceViewModel(
    navigation: MyBalancePageNavigation,
) : BaseViewModel() {

    /**
     * Resolved once, when the view model is built.
     */
    private val store = DependencyResolver(BalanceStore::class.java).get()

    /**
     * A default MutableSharedFlow has no replay, so an event emitted while nobody collects is
     * dropped; each load emits one stamped with the current time in milliseconds.
     */
    val events = MutableSharedFlow<SavChatFragment>()

    /** The page's close events; the screen hands them to the first commit's collector (BlessingController kind 25). */
    val closeEvents = MutableSharedFlow<BalanceEvent>()

    // 检查是否弹出底边挽留
    private var offerDismissed: Boolean = false
    /**
     * Each check can return false on its own; with no dismissal, no expired coins, a detail with
     * containsOffer, and 3 recorded days not including today, the result is true.
     */
    private suspend fun shouldShowOffer(): Boolean {
        // 已经 dismiss 了不需要再展示
        if (offerDismissed) {
            return false
        }
        // 检查黄金币是否过期
        val billingRepository = DependencyResolver(BillingRepository::class.java).get()
        val userId = UserStore.currentUserId()
        if (userId != null && billingRepository.getGoldCoinExpired(userId)) {
            return false
        }
        // 详情未加载出来或加载失败时不展示
        when (val uiState = topUpViewModel.uiState) {
            AnchorFollowStateIdle,
            is Failed -> return false
            is BalanceDetail -> {
                // 本次请求中没有 offer 的字段
                if (!uiState.containsOffer) {
                    return false
                }
            }
        }
        // A missing record counts as no days shown; with 5 recorded days the count rule blocks the
        // offer even if today is absent.
        val shownDays = AppPreferences.topUpRetentionRecord?.days ?: emptyList()
        val today = TimeRangeFormatter.todayKey()
        // 已经展示的次数达到 5 次，不展示
        if (shownDays.size >= 5) {
            return false
        }
        // 已经在本日展示过，则不展示
        if (shownDays.contains(today)) {
            return false
        }
        return true
    }

    // 加载余额并通知页面刷新
    suspend fun loadAndEmitBalance() {
        resetLoadingFlags(this)
        topUpViewModel.loadOffers()
        events.emit(SavChatFragment(System.currentTimeMillis()))
        // cancelJobs is the same function topUpViewModel receives as dismissProgress, so the
        // progress closes once loadOffers returns.
        cancelJobs()
    }

    // 检查是否需要展示金币补发弹窗
    suspend fun checkGoldCoinReissue() {
        val userId = UserStore.currentUserId()?.toString() ?: ""
        // The request is sent only when BalanceStoreImpl.checkedUserId differs from the current
        // user, otherwise the result is false; the coroutine suspends until ChannelResultBlock
        // resumes it with the Boolean.
        val reissued = if (BalanceStoreImpl.checkedUserId != userId) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                requester.enqueue(GoldCoinReissueRequest(2, 5, null), ChannelResultBlock(continuation, userId))
            }
        } else {
            false
        }
        if (reissued) {
            // copy keeps the dismiss callback and flips only shown.
            goldCoinReissueDialogState.value = goldCoinReissueDialogState.value.copy(shown = true)
        }
    }

    /**
     * A restart or a successful top-up starts a fresh load, and progress maps to showLoadingDialog
     * and cancelJobs.
     */
    val topUpViewModel =
        TopUpViewModel(
            application = getApp(),
            pageRoute = navigation.source,
            sectionName = "my_balance_page",
            viewModelScope = viewModelScope,
            showProgress = ::showLoadingDialog,
            dismissProgress = ::cancelJobs,
            restart = ::requestRefreshPage,
            onSuccessfullyToppedUp = ::onSuccessfullyToppedUp,
        )

    val pageActions = mutableStateOf(
        BalancePageActions(::tryFinishPage, ::refreshBalance, ::onClickTopUpNow)
    )

    val retentionDialogState = mutableStateOf(
        RetentionDialogState(this::onStayClick, ::onClickDiscardOfferAndLeave, false)
    )

    val goldCoinReissueDialogState = mutableStateOf(
        TextUnits(false, ::dismissGoldCoinReissueDialog)
    )

    private fun startInitialLoad() {
        viewModelScope.launch { loadAndEmitBalance() }
    }

    /**
     * Kotlin runs initializers in source order, and this block comes after topUpViewModel and
     * goldCoinReissueDialogState, which the launched work reads.
     */
    init {
        viewModelScope.launch { checkGoldCoinReissue() }
        startInitialLoad()
    }

    /** The balance row of the page. */
    val myBalance get() = MyBalance

    /**
     * A custom getter, so each access builds a new Requester.
     */
    private val requester: Requester get() = Requester(scope)

    /** The top-up's progress shows as the page's loading dialog: the first commit's ReceiverAction kind 0. */
    fun showLoadingDialog() {
        ReceiverAction(0, this, MyBalanceViewModel::class.java, "showLoadingDialog", "showLoadingDialog()V", 0, 0)()
    }

    /** Reloads the balance and the products. */
    fun requestRefreshPage() {
        startInitialLoad()
    }

    /** Coins were bought: the new balance is shown. */
    fun onSuccessfullyToppedUp(amount: Double) {
        startInitialLoad()
    }

    suspend fun loadBalance() = loadAndEmitBalance()

    /** Back on the page: shows the retention offer when it applies, else leaves. */
    fun tryFinishPage() {
        // Both this and onClickDiscardOfferAndLeave launch BalanceOfferCoroutine with this view
        // model, differing only in the integer passed.
        viewModelScope.launch(block = BalanceOfferCoroutine(this, 3))
    }

    /** Leaves the page. */
    fun refreshBalance() {
        viewModelScope.launch { closeEvents.emit(LeavePage) }
    }

    /** Buys the selected product. */
    fun onClickTopUpNow(activity: Activity) {
        // Tracking runs before the purchase coroutine starts, so the click is logged whatever the
        // purchase outcome.
        topUpViewModel.trackTopUpClick("top_up_now")
        viewModelScope.launch { topUpViewModel.launchPurchase(activity) }
    }

    fun onClickDiscardOfferAndLeave() {
        viewModelScope.launch(block = BalanceOfferCoroutine(this, 2))
    }

    fun dismissGoldCoinReissueDialog() {
        goldCoinReissueDialogState.value = goldCoinReissueDialogState.value.copy(shown = false)
    }

    /**
     * A companion may call private members of its class, which lets these forwards expose
     * shouldShowOffer.
     */
    companion object {
        suspend fun loadBalance(viewModel: MyBalanceViewModel) = viewModel.loadBalance()

        fun refreshBalance(viewModel: MyBalanceViewModel) = viewModel.refreshBalance()

        suspend fun shouldShowOffer(viewModel: MyBalanceViewModel) = viewModel.shouldShowOffer()
    }
}
