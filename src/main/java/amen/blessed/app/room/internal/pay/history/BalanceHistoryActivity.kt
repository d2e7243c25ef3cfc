/*
 * Shows the balance history page under the router path BalanceHistoryPage, creating its view model
 * with the default factory. onCreate starts ActivityResumeCoroutine with the activity in the
 * lifecycle scope, then sets BalanceHistoryContent as the Compose content.
 */
package amen.blessed.app.room.internal.pay.history

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.currentComposer
import app.balancehistory.compose.ActivityResumeCoroutine
import app.balancehistory.compose.BalanceHistoryContent
import app.balancehistory.BalanceHistoryViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.analytics2.PageRoute

@Router(path = "BalanceHistoryPage")
class BalanceHistoryActivity : BaseActivity() {
    override fun getScreenRecord(): PageRoute =
        run {
            // Accessing the view model makes sure it has been created.
            viewModel
            return PageRoute.BalanceHistory
        }

    /**
     * Uses the default view model factory, so the instance lives in the activity's view model
     * store and survives configuration changes.
     */
    val viewModel: BalanceHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Launched before the content is set, and cancelled together with the activity's
            // lifecycle scope.
            ActivityResumeCoroutine(1, this@BalanceHistoryActivity)()
        }

        showComposeContent {
            // Invoked directly with the current composer and a change flag of 0.
            BalanceHistoryContent(this@BalanceHistoryActivity, 0).invoke(currentComposer, 0)
        }
    }

    companion object {
        /** The compiled screen parts' stability flag for this class (read, never used). */
        const val DEFAULT_FLAG5 = 0
    }
}
