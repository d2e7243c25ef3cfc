/*
 * Hosts the balance page, registered under the router path MyBalancePage, and draws it through
 * MyBalanceScreen with the activity passed in. onCreate sets the content, makes the system back
 * action finish the activity, and starts loadBalance on the view model in the lifecycle scope. The
 * remaining members are Compose pieces that forward to the view model's balance row, a prompt
 * message and a leave-time offer. Two of them take the composer and change flags explicitly.
 */
package amen.blessed.app.room.internal.pay.balance

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.MyBalancePageNavigation
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import balance.MyBalanceScreen
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.balance.MyBalanceViewModel
import app.balance.ui.BalanceOfferContent
import app.balance.ui.BalanceViewModelFactory
import balance.TextUnits
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.analytics2.PageRoute

@Router(path = "MyBalancePage")
class MyBalanceActivity : BaseActivity() {

    // Falls back to a navigation coming from the "Me" page when no extra was passed.
    val navigation: MyBalancePageNavigation by run {
        // Created once when the delegate is set up, so the fallback does not depend on the intent.
        val default = MyBalancePageNavigation(PageRoute.MePage)
        val key = MyBalancePageNavigation::class.java.name
        // A missing extra and a value of another type both end in the MePage default, so this
        // never yields null.
        lazy(LazyThreadSafetyMode.NONE) { intent.extras?.get(key) as? MyBalancePageNavigation ?: default }
    }

    /**
     * Created on first access through BalanceViewModelFactory, and kept across configuration
     * changes by the activity's view model store.
     */
    val viewModel: MyBalanceViewModel by viewModels { BalanceViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            MyBalanceScreen(activity = this@MyBalanceActivity)
        }

        // Registered with the activity as lifecycle owner, so it only takes effect while the
        // activity is started. Since it is enabled from the start, it closes the page on every
        // back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Runs in lifecycleScope, so loading is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            viewModel.loadBalance()
        }
    }

    @Composable
    fun BalanceRowValue(adapters: TextUnits) {
        // Passes the tvText and tabItemSelectedValue from the given units straight to the view
        // model's BalanceRow.
        viewModel.myBalance.BalanceRow(adapters.tvText, adapters.tabItemSelectedValue)
    }

    /** The page's prompt message (the gold-coin reissue notice), called the compiled way. */
    fun showPromptMessage(viewState: app.balance.TextUnits, composer: Composer, changed: Int) =
        analytics.FloatingBallComposable().renderAnimatedBall(viewState.shown, viewState.onDismiss, composer, changed)

    /**
     * The retention offer shown when leaving, while [state] asks for it: the first commit's
     * [BalanceOfferContent], its dimmed backdrop (kind 0) and its card (kind 1); called the compiled way.
     */
    fun BalancePopup(state: app.balance.RetentionDialogState, composer: Composer, changed: Int) =
        invokeComposable({
            Box(Modifier.fillMaxSize()) {
                // Both layers follow the same showLeaveDialog flag and fade in and out together.
                // The card is drawn above the backdrop because later Box children draw on top.
                AnimatedVisibility(state.showLeaveDialog, enter = fadeIn(), exit = fadeOut()) {
                    BalanceOfferContent(state, 0).invoke(this, currentComposer, 0)
                }
                AnimatedVisibility(state.showLeaveDialog, Modifier.align(Alignment.Center), enter = fadeIn(), exit = fadeOut()) {
                    BalanceOfferContent(state, 1).invoke(this, currentComposer, 0)
                }
            }
        }, composer, changed)
}
