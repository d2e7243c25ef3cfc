package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (daily blessing send and history, bible reader versions/records/sharing, billing and paywall, comments, review prompt, settings, image saving) into MultiStepSuspendLambda (cases 0, 1, 7, 8, 11, 21–28 and the default, the daily blessing prompt and send, a settings write, an image save, the purchase checks and product offers, a purchase update handed to the billing listener, the purchases' restore, a pager's page kept, the chapter list's visible item, a comment's post and the review prompt, are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import adfree.AdFreeConfigTasks
import billing.Monthly
import billing.ProductOffers
import billing.Unlimited
import billing.Weekly
import billing.Yearly
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import config.RemoteConfig
import model.AdFreeConfig
import model.OfferType
import paywall.PaywallProduct
import paywall.PaywallUiState
import app.model.BibleVersion
import paywall.PaywallViewModel

            20 -> {
                val vm = thirdArg as PaywallViewModel
                // The remote config is read first. The task runs only when that returns null.
                val config = RemoteConfig.instance.adFreeConfig()
                    ?: withContext(Dispatchers.Default, AdFreeConfigTasks(vm.scopeCaller, 2)) as AdFreeConfig?
                val productId = config?.productId()?.trim()
                val basePlanId = config?.basePlanId()?.trim()
                // Any missing or blank product or base plan id, after trimming, means no paywall
                // state is produced.
                if (config == null || productId == null || productId.isBlank() || basePlanId == null || basePlanId.isBlank()) {
                    return null
                }
                val product = vm.billingManager.queryProduct(productId) as ProductOffers?
                val offer = product?.offers?.firstOrNull {
                    it.basePlanId == basePlanId && it.type == OfferType.Original
                }
                if (product == null || offer == null) {
                    return null
                }
                val price = offer.price.formattedPrice
                val priceLabel = when (offer.period) {
                    Weekly -> AppResources.getString(R.string.go_ad_free_for_s_week, price)
                    Monthly -> AppResources.getString(R.string.go_ad_free_for_s_month, price)
                    // Yearly and Unlimited share the label without a period.
                    Yearly, Unlimited -> AppResources.getString(R.string.go_ad_free_for_s, price)
                    else -> throw NoWhenBranchMatchedException()
                }
                val accountId = vm.session.user.id
                val paywallProduct = PaywallProduct(
                    accountId, product, offer, offer.offerToken(), listOf(offer.offerToken())
                )
                val title = config.title()?.trim() ?: ""
                val subtitle = config.subtitle()?.trim() ?: ""
                return PaywallUiState(
                    paywallProduct, title, subtitle, priceLabel, product, offer,
                    vm::onClickBackIcon, vm::onClickTheBuyButton, vm::onClickRestoreOrder
                )
            }



// (the constructor of case 20, which nothing calls)
    constructor(viewModel: PaywallViewModel) :
        this(caseId = 20, firstArg = null, secondArg = null, thirdArg = viewModel)
