package app.lantaren.gift

import app.api.BaseViewModel as ApiBaseViewModel
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.ApiService2
import app.dispatch8.CallbackDispatcher
import app.donation.DonationActionRef
import app.donation.DonationGoalViewModel
import app.lantaren.GiftMapper
import app.lantaren.LantaRenPageParameter
import app.model.LantaRenRemoteGiftConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.playback.u2c6_2 as OpenGiftListDialog

/**
 * The gift list dialog of the audience's room: the gifts, the coin balance, the selected gift and
 * the top-up a gift the balance does not cover leads to. Also the lifecycle hooks the reminder and
 * free-gift levels above it follow.
 */
abstract class GiftListViewModel(parameter: LantaRenPageParameter) : AudienceFreeGiftCountdownViewModel(parameter) {

    /** Popup name of the gift list in the analytics. */
    val popupTag = "gift_list_pop"

    /** The room's donation goal; with one, the reminders speak of the goal. */
    val donationGoalConfig = parameter.roomDetail.donationGoal

    /** The page is in the foreground and active. */
    var feedbackState = false

    /** The user is in the room's chat (on a seat or in its line). */
    var chatClient = false

    /** Another of the room's popups is waiting to show. */
    var pendingJobA = false

    /** The room page is still loading. */
    var isLoading = false

    /** The gift list load under way. */
    var scopeJob: Job? = null

    /** The gift send under way from the list, and the job that follows its result. */
    var loadJob: Job? = null
    var collectJob: Job? = null

    private val giftListState = mutableStateOf(
        AudienceGiftListDialogViewState(
            visible = false,
            giveGiftReason = ClickGiftIcon.instance,
            coinsBalance = parameter.roomDetail.accountBalance,
            containsOffer = false,
            onClickOfferBanner = { ActionDispatcher(0, this, GiftListViewModel::class.java, "onClickOfferBanner", "onClickOfferBanner()V", 0, 1)() },
            giftList = emptyList(),
            selectedGiftId = -1L,
            onClickGift = { gift: LantaRenGift -> setGiftState(giftState.copy(selectedGiftId = gift.id)) },
            onClickGive = CallbackDispatcher(2, this, GiftListViewModel::class.java, "onClickGive", "onClickGive(Lapp/lantaren/gift/ViewStateProvider;Lapp/lantaren/ValidGift;)V", 0, 26),
            onClickTopUp = { ActionDispatcher(0, this, GiftListViewModel::class.java, "onClickTopUp", "onClickTopUp()V", 0, 2)() },
            dismissDialog = { ActionDispatcher(0, this, GiftListViewModel::class.java, "dismissGiftListDialog", "dismissGiftListDialog()V", 0, 3)() },
        )
    )

    /** The gift list dialog's state. */
    val giftState: AudienceGiftListDialogViewState
        get() = giftListState.value

    fun setGiftState(state: AudienceGiftListDialogViewState) {
        giftListState.value = state
    }

    /** Opens the gift list for [reason] and loads it. */
    fun pushAction(reason: OpenGiftListDialog) {
        setGiftState(giftState.copy(visible = true, giveGiftReason = reason))
        showPopDisplay(popupTag, null, null, null)
        onOpenGiftDialog(true, reason)
        // The first commit's load of the list (ActionDispatcher case 6): started unless one runs.
        ActionDispatcher(0, this, GiftListViewModel::class.java, "loadGiftList", "loadGiftList()V", 0, 6)()
    }

    /**
     * The donation goal dialog's donate button: the first commit's donate click of the dialog
     * (DonationActionRef case 1: reported, the dialog closed), then the gift list opens.
     */
    override fun onClickDonationGoalDonateProxy() {
        DonationActionRef(0, this, DonationGoalViewModel::class.java, "onClickDonationGoalDonate", "onClickDonationGoalDonate()V", 0, 1).invoke()
        pushAction(DonationGoalDialog.instance)
    }

    /** Closes the gift list. */
    fun dismissGiftListDialog() {
        if (giftState.visible) {
            setGiftState(giftState.copy(visible = false))
            onOpenGiftDialog(false, giftState.giveGiftReason)
        }
    }

    /** Shows the loading dialog over the gift list. */
    fun showLoading() = ApiBaseViewModel.resetLoadingFlags(this)

    fun hideLoading() = loadingDialogState.hide()

    /** Price of the gift selected in the list, 0 when none is. */
    fun getCurrentPrice(): Double =
        giftState.giftList.filterIsInstance<ViewStateProvider>().map { it.getViewState() }.firstOrNull { it.id == giftState.selectedGiftId }?.coinsPrice ?: 0.0

    /**
     * Opens the top-up for a gift of [price] coins that the balance does not cover: the first
     * commit's selectProductForAmount (GiftTopUpViewModel.launchTopUp) loads the top-up page and
     * opens the dialog with the product covering the price preselected.
     */
    fun updatePrice(price: Double) {
        launchTopUp(price)
    }

    /**
     * Loads the gift list and the coin balance into the dialog. A gift with a video animation is
     * given once a tap; any other is given in a click combo (the list's send action takes either).
     */
    suspend fun loadBarrages(): Any? {
        @Suppress("UNCHECKED_CAST")
        val config = ApiService2(viewModelScope).execute(GiftListRequest as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenRemoteGiftConfig?
            ?: return null
        val gifts = config.giftList.orEmpty().mapNotNull { GiftMapper.toRoomGift(it) }
        priceSnapshot = AccountBalance(priceSnapshot.timestamp, config.accountBalance)
        setGiftState(
            giftState.copy(
                coinsBalance = config.accountBalance,
                containsOffer = !config.hasTransactionRecords,
                giftList = gifts.map { if (it.includesVideoAnimation) OnceGift(it) else ContinuousGift(it, mutableStateOf(""), mutableLongStateOf(0L)) },
                selectedGiftId = if (gifts.any { it.id == giftState.selectedGiftId }) giftState.selectedGiftId else gifts.firstOrNull()?.id ?: -1L,
            )
        )
        return config
    }

    /** Called when the gift list opens ([isShowing]) or closes; [source] is why it opened. */
    open fun onOpenGiftDialog(isShowing: Boolean, source: OpenGiftListDialog?) {}

    /** Called after the user sent a barrage in the room. */
    open fun onBarrageSent() {}

    /** Called when the room page is hidden, with the reason. */
    open fun onPageHidden(reason: String?) {
        feedbackState = false
    }

    /** Called when the app goes to the background. */
    open fun onBackground() {}

    /** Called when the room reports an error. */
    open fun onError(message: String) {}

    /** Called when the room page stops being active. */
    open fun onInactive() {}

    /** Called with the room's new page parameter. */
    open fun onDetailUpdated(detail: LantaRenPageParameter) {}

    override fun onForeground() {
        super.onForeground()
        feedbackState = true
    }

    companion object {
        /** Closes the gift list of [viewModel]. */
        @JvmStatic
        fun scheduleTick(viewModel: GiftListViewModel) = viewModel.dismissGiftListDialog()

        /** [loadBarrages] for callers that pass the view model. */
        @JvmStatic
        suspend fun loadBarrages(owner: GiftListViewModel): Any? = owner.loadBarrages()
    }
}

/** Asks the server for the gift list (run by ApiService2 with its ApiService). */
private object GiftListRequest : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = (api as ApiService).getAllGifts()
}

/** Loads the gift list of [viewModel] (launched when the list opens). */
class BarrageCoroutine(private val viewModel: GiftListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GiftListViewModel.loadBarrages(viewModel)
    }
}
