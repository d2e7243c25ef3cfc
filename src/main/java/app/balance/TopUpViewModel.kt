/*
 * Drives a coin top-up page built on BillingManager, keeping its UiState in Compose state so the
 * page recomposes on each change. A tapped row becomes the selected index. launchPurchase then
 * starts the store purchase for that row, and onPurchaseUpdated hands the store's answer to
 * mapPurchases before reloading the page. buildOffer turns a server product and its store details
 * into a LantaRenProduct row, with a bonus or discount label when one applies. Top-up clicks go to
 * the analytics SDK and describe the offer chosen at the last launchPurchase.
 */
package app.balance

import amen.blessed.app.R
import android.app.Activity
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.analytics2.BookingListLambda as PurchaseEventTracker
import app.api.ApiService2
import app.di.DependencyResolver
import app.handlers.ClickHandlerReference
import app.launch.ToastUtils
import app.model.ConfigId
import app.model.LantaRenProductDetail
import app.model.LantaRenTopUpProductConfig
import app.navigation.openRechargeAgreement
import app.result.Err
import app.result.Ok
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.session.UserStore
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class TopUpViewModel(val application: Application,
                     pageRoute: PageRoute,
                     sectionName: String,
                     viewModelScope: CoroutineScope,
                     showProgress: () -> Unit,
                     dismissProgress: () -> Unit,
                     restart: () -> Unit,
                     onSuccessfullyToppedUp: (Double) -> Unit
) : BillingManager(application) {
    /* The callers name the arguments as the page view models do; the code below uses these names. */
    val sources: PageRoute = pageRoute
    val pageStyle: String = sectionName
    val coroutineScope: CoroutineScope = viewModelScope
    /**
     * The four page callbacks are vars so that loadOffers can replace them; onFailure
     * (dismissProgress) also runs at the start of every onPurchaseUpdated.
     */
    private var onShowLoading: () -> Unit = showProgress
    private var onFailure: () -> Unit = dismissProgress
    private var onDismiss: () -> Unit = restart
    /**
     * Receives the balance from a successful mapPurchases.
     */
    private var onProductTapped: (Double) -> Unit = onSuccessfullyToppedUp

    /**
     * Used by loadGoogleProductList to fetch the server's product list within the given scope.
     */
    val productLoader = ApiService2(coroutineScope)
    val offerStore = DependencyResolver(ClickHandlerReference::class.java).resolve() as ClickHandlerReference

    /**
     * Starts idle; uiState reads and writes this holder so every assignment reaches Compose.
     */
    val uiStateHolder: MutableState<UiState> = mutableStateOf(AnchorFollowStateIdle)
    /**
     * Set to the tapped row's productId, not to a store order id.
     */
    var pendingOrderId = ""
    /**
     * Written only by launchPurchase, so trackTopUpClick sends nothing before the first launch.
     */
    private var selectedOffer: LantaRenProduct? = null
    var isBusy = false

    var uiState: UiState
        get() = uiStateHolder.value
        set(state) { uiStateHolder.value = state }

    /**
     * Reports only from a BalanceDetail state. A row without an offer is sent as "full_price" with
     * its original coins, and a row with one as "newcomer_offer" with the offer's coins. If the
     * row's details lack a one-time offer, it sends an empty currency and a price of 0.
     */
    fun trackTopUpClick(element: String) {
        when (val state = uiState) {
            is BalanceDetail -> {
                val offerData = selectedOffer ?: return
                val offer = offerData.offer
                val offerType: String
                val originalCoins: Double
                if (offer == null) {
                    originalCoins = offerData.originalCoins
                    offerType = "full_price"
                } else {
                    originalCoins = offer.amount
                    offerType = "newcomer_offer"
                }
                val productOffer = offerData.details.value?.oneTimePurchaseOfferDetails
                val tracker = PurchaseEventTracker(
                    sources,
                    state.containsOffer,
                    offerType,
                    originalCoins,
                    pageStyle,
                    offerData.productId,
                    element,
                    productOffer?.priceCurrencyCode.orEmpty(),
                    productOffer?.priceAmountMicros ?: 0L
                )
                // Any exception from building or sending the event is swallowed, so tracking never
                // interrupts the purchase path that calls it.
                runCatching {
                    val properties = JSONObject()
                    tracker.invoke(properties)
                    SensorsDataAPI.sharedInstance().track("TopUpClick", properties)
                }
            }
            AnchorFollowStateIdle -> return
            is Failed -> return
        }
    }

    /**
     * The callbacks become no-ops before connecting, so loading, failure and top-up callbacks have
     * no effect afterwards.
     */
    suspend fun loadOffers() {
        onShowLoading = { }
        onFailure = { }
        onDismiss = { }
        onProductTapped = { }
        connectClient()
        loadTopUpPage(false)
    }

    /**
     * Shows loading, then either reports a failure (toast, "fail" event, onFailure) or leaves
     * loading shown after a successful launch, until onPurchaseUpdated calls onFailure.
     */
    suspend fun launchPurchase(activity: Activity) {
        when (val state = uiState) {
            AnchorFollowStateIdle -> return
            is Failed -> return
            is BalanceDetail -> {
                onShowLoading()
                // An out-of-range selected index yields null and ends in the failure branch.
                val offer = state.products.getOrNull(state.selectedProductIndex)
                selectedOffer = offer
                // Details not cached yet: query them and keep them only if they carry a one-time offer
                val offerDetails = offer?.details?.value ?: run {
                    offer?.let { selected ->
                        val productDetailsList = consumePurchases(setOf(selected.productId))
                        productDetailsList?.firstOrNull()?.takeIf { it.oneTimePurchaseOfferDetails != null }?.also {
                            selected.details.value = it
                        }
                    }
                }
                val userId = UserStore.currentUserId()
                val offerDetail = offerDetails?.oneTimePurchaseOfferDetails
                // Any one of a missing row, signed-out user or missing one-time offer aborts the
                // purchase.
                if (offer == null || userId == null || offerDetail == null) {
                    ToastUtils.showToastFromResource(R.string.failed_to_top_up_please_retry)
                    trackTopUpClick("fail")
                    onFailure()
                    return
                }
                // The server's row id goes out as ConfigId JSON, with the user id as a string
                // beside it.
                val externalId = Gson().toJson(ConfigId(offer.id))
                val befores = userId.toString()
                val result = launchPurchaseFlow(activity, befores, externalId, offerDetails)
                // On OK nothing else happens here; only a failed launch is tracked and dismissed.
                if (result.responseCode != BillingResponseCode.OK) {
                    trackTopUpClick("fail")
                    onFailure()
                    return
                }
            }
        }
    }

    /**
     * Marks the current user after a successful purchase mapping.
     */
    val introOfferRepository = IntroOfferRepository(application)

    /** A product was tapped: it becomes the selected one. */
    fun onClickProduct(position: Int) {
        // Taps in other states or at an out-of-range position are ignored.
        val state = uiState as? BalanceDetail ?: return
        val product = state.products.getOrNull(position) ?: return
        pendingOrderId = product.productId
        // copy creates a new state object, which the uiState setter stores in the Compose holder.
        uiState = state.copy(selectedProductIndex = position)
    }

    /** The top-up terms. */
    fun jumpToTermsOfService() {
        openRechargeAgreement()
    }

    /** The store's details of the product ids (null when the store can't answer). */
    suspend fun queryProductDetails(productIds: Set<String>): List<ProductDetails>? =
        QueryProductDetailsTask(this, productIds)()

    /**
     * Same result as queryProductDetails.
     */
    suspend fun checkBlessingProducts(productIds: Set<String>): List<ProductDetails>? =
        queryProductDetails(productIds)

    /** Connects to the store. */
    suspend fun loadGoogleProducts() {
        connectClient()
    }

    /** The server's top-up products and the user's balance, null when they can't be loaded. */
    suspend fun loadGoogleProductList(priceTier: Boolean): LantaRenTopUpProductConfig? =
        runCatching { productLoader.execute(ProductListRequest(priceTier)) as LantaRenTopUpProductConfig }.getOrNull()

    /** Reloads the page's products and balance. */
    suspend fun refreshOffers() {
        // Reloads with the same argument as loadOffers, but without reconnecting or replacing
        // callbacks.
        loadTopUpPage(false)
    }

    /** A product row built from the server's product and the store's details. */
    fun buildOffer(
        discountDisplayType: Int,
        googleIntroOfferReady: Boolean,
        product: LantaRenProductDetail,
        productDetail: ProductDetails?,
    ): LantaRenProduct? = buildOffer(this, discountDisplayType, googleIntroOfferReady, product, productDetail)

    /**
     * The store's answer to a purchase: bought coins are handed to the server and the page
     * reloads; the user's cancel changes nothing; any other failure is shown.
     */
    suspend fun onPurchaseUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Runs for every response code, including cancel.
        onFailure()
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                // An OK result with no purchases returns before the page reloads.
                if (purchases.isNullOrEmpty()) return
                when (val outcome = mapPurchases(purchases)) {
                    is Ok -> {
                        UserStore.currentUserId()?.let { introOfferRepository.markPurchased(it) }
                        onProductTapped(outcome.balance)
                    }
                    is Err -> ToastUtils.showToast(outcome.message, true)
                }
                // Reloads after both a mapped balance and a mapping error.
                loadTopUpPage(false)
            }
            BillingResponseCode.USER_CANCELED -> {}
            else -> ToastUtils.showToastFromResource(R.string.failed_to_top_up_please_retry)
        }
    }

    /**
     * The instance buildOffer passes discountDisplayType as defaultIndex and googleIntroOfferReady
     * as bestSeller.
     */
    companion object {
        fun buildOffer(
            topUpViewModel: TopUpViewModel,
            defaultIndex: Int,
            bestSeller: Boolean,
            serverProduct: LantaRenProductDetail,
            productDetails: ProductDetails?
        ): LantaRenProduct? {
            // A null or blank server productId drops the row.
            val productId = serverProduct.productId?.trim()?.takeIf { it.isNotBlank() } ?: return null
            val offer = productDetails?.oneTimePurchaseOfferDetails
            // Missing details are allowed, giving price 0 and an empty price text; details for
            // another id, or without a one-time offer, drop the row.
            if (productDetails != null && (productDetails.productId != productId || offer == null)) {
                return null
            }
            // Both amounts are converted through their string forms, so the BigDecimal keeps the
            // printed digits.
            val originalCoins = serverProduct.currencyAmount.toString().toBigDecimal()
            val offerCoins = serverProduct.firstChargeDiscountAmount.toString().toBigDecimal()
            val oPrice = offer?.priceAmountMicros ?: 0L
            val oPriceStr = offer?.formattedPrice.orEmpty()
            // A row needs positive original and offer coin amounts.
            if (originalCoins <= BigDecimal.ZERO || offerCoins <= BigDecimal.ZERO) return null
            // Example: original 100, offer 120. Index 1 gives BonusOffer(120.0, "120", "+20"). Any
            // other index divides 20 by 120 to 0.16667, multiplies that by 100 to 16.66700 and
            // rounds to "17% OFF".
            val newOffer = if (bestSeller && originalCoins < offerCoins) {
                val amount = offerCoins.toDouble()
                val formattedAmount = offerCoins.stripZeros().toPlainString()
                when (defaultIndex) {
                    1 -> BonusOffer(
                        amount,
                        formattedAmount,
                        "+${(offerCoins - originalCoins).stripZeros().toPlainString()}"
                    )
                    else -> DiscountOffer(
                        amount,
                        formattedAmount,
                        "${(offerCoins - originalCoins).divide(offerCoins, 5, RoundingMode.HALF_UP).multiply(BigDecimal("100")).setScale(0, RoundingMode.HALF_UP).stripZeros().toPlainString()}% OFF"
                    )
                }
            } else null

            // Mutable state lets launchPurchase store details that were queried later.
            val detail = mutableStateOf(productDetails)
            return LantaRenProduct(
                id = serverProduct.id,
                productId = productId,
                details = detail,
                priceAmountMicros = oPrice,
                formattedPrice = oPriceStr,
                originalCoins = originalCoins.toDouble(),
                originalCoinsFormatted = originalCoins.stripZeros().toPlainString(),
                offer = newOffer
            )
        }

        // A zero value gets scale 0 so that it prints as "0"
        private fun BigDecimal.stripZeros(): BigDecimal =
            if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros()
    }
}
