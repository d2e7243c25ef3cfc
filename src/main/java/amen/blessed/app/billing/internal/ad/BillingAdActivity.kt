/*
 * Shows the Compose billing ad screen routed as "BillingAdPage". In onCreate it sets the content,
 * registers a back-press handler tied to this activity's lifecycle, and starts
 * BillingAdExitCoroutine in lifecycleScope, which cancels the coroutine when the activity is
 * destroyed.
 */
package amen.blessed.app.billing.internal.ad

import app.billing.state.BillingViewModel
import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.dispatch2.TaskRunner as ActivityValueLoader
import app.billing.flow.BackPressHandler
import app.billing.flow.BillingAdExitCoroutine
import billingad.BillingAdViewModelFactoryProducer
import billingui.BibleViewModel2
import com.didi.drouter.annotation.Router
import mutable.ComposeLambda
import kotlinx.coroutines.launch

@Router(path = "BillingAdPage")
class BillingAdActivity : BaseActivity() {

    /**
     * Loaded on first read without locking, so read it from the main thread only.
     */
    val adConfig by lazy(LazyThreadSafetyMode.NONE, ActivityValueLoader(this, 17))

    val viewModel: BillingViewModel by ViewModelLazy(
        BillingViewModel::class,
        { viewModelStore },
        BillingAdViewModelFactoryProducer(this),
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = BibleViewModel2(this, 1)
        BaseActivity.setComposeContent(this, ComposeLambda(1393755827, content, true))

        // Registered with this activity as owner, so the dispatcher drops the handler when the
        // activity is destroyed.
        this@BillingAdActivity.onBackPressedDispatcher.addCallback(
            this@BillingAdActivity, BackPressHandler(this@BillingAdActivity, 0)
        )

        lifecycleScope.launch(block = BillingAdExitCoroutine(this@BillingAdActivity, null, 1))
    }
}
