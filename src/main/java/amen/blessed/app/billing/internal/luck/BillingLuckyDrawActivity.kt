/*
 * Shows the lucky-draw offer screen routed as "BillingLuckyDrawPage". onCreate sets the retain
 * dialog to NoForceShow, requests a fetch of the discount pop-up config, and looks for an offer
 * using the current product model, the view model's available products and the stored premium
 * config's pop-up plan. If it finds none, it opens MainPage and finishes without showing anything.
 * If it finds one, it stores the offer and its tracking info in uiState, then sets the Compose
 * content, the back callback and the screen coroutine. uiState is filled before the content is
 * set, so the first composition already sees the offer.
 */
package amen.blessed.app.billing.internal.luck

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.model.RetainDialogActionType
import billingoffer.PurchaseTrackingInfo
import billingui.BibleViewModel2
import billingutil.findLuckyDrawOffer
import com.didi.drouter.annotation.Router
import mutable.ComposeLambda
import di.DependencyResolver
import kotlinx.coroutines.launch
import luckydraw.BillingLuckyDrawViewModel
import luckydraw.LuckyDrawUiState
import luckydrawui.BillingLuckyDrawCoroutine
import luckydrawui.LuckyDrawBackCallback
import luckydrawui.LuckyDrawViewModelFactoryProducer
import monitor.ConfigFetcher
import app.launch.AppPreferences
import product.ProductModel
import retain.RetainDialogController
import navigation.NavigationBuilder

@Router(path = "BillingLuckyDrawPage")
class BillingLuckyDrawActivity : BaseActivity() {

    val viewModel: BillingLuckyDrawViewModel by ViewModelLazy(
        BillingLuckyDrawViewModel::class,
        { viewModelStore },
        LuckyDrawViewModelFactoryProducer(this),
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val retainDialogController =
            DependencyResolver(RetainDialogController::class.java).resolve() as RetainDialogController
        // Set before anything else, so it applies even when the activity exits early below.
        retainDialogController.setActionType(RetainDialogActionType.NoForceShow)

        val pendingKeys = ConfigFetcher.pendingKeys
        ConfigFetcher.fetch(listOf("*discountConfig.*popUp.preFlowPlan"))

        val luckyViewModel = getLuckyDrawViewModel()
        val productConfig = AppPreferences.billingPremiumProductConfig
        // Null when no premium product config is stored; the lookup then receives a null pop-up
        // plan.
        val premiumPlan = productConfig?.discountConfig
        val productSubModel = findLuckyDrawOffer(
            ProductModel.current(),
            luckyViewModel.availableProducts,
            premiumPlan?.popUp,
            false
        )

        if (productSubModel != null) {
            // The tracking info names only the product id of the single offer that was found.
            val trackingInfo = PurchaseTrackingInfo(
                null,
                "sub_dismiss",
                "lucky_draw",
                "first_prize_pop",
                listOf(productSubModel.product.productId),
                true,
                false
            )
            luckyViewModel.uiState.value = LuckyDrawUiState(productSubModel, trackingInfo)
        }

        // The early return skips the content, the back callback and the coroutine, so the activity
        // only navigates and finishes.
        if (productSubModel == null) {
            this@BillingLuckyDrawActivity.returnToMainPage()
            return
        }

        val content = BibleViewModel2(this, 5)
        BaseActivity.setComposeContent(this, ComposeLambda(-1370515795, content, true))

        onBackPressedDispatcher.addCallback(
            /* owner = */ this, LuckyDrawBackCallback(true, 0)
        )

        val billingLuckyDrawActivity = this@BillingLuckyDrawActivity
        // The coroutine runs in lifecycleScope and is cancelled when the activity is destroyed.
        billingLuckyDrawActivity.lifecycleScope.launch(
            block = BillingLuckyDrawCoroutine(this@BillingLuckyDrawActivity, null, 1)
        )
    }

    fun getLuckyDrawViewModel(): BillingLuckyDrawViewModel = viewModel

    /**
     * Starts MainPage before finishing, so the user lands there instead of on the previous screen.
     */
    fun returnToMainPage() {
        NavigationBuilder.build("MainPage").start()
        finish()
    }
}
