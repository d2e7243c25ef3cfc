package amen.blessed.app.personal.internal.widget

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch2.BlessingController
import app.messagerequests.ui.NavigationThunk
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import widget.guide.WidgetGuideViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import widget.guide.viewmodel.AppWidgetGuideViewModelStoreProvider
import widget.guide.viewmodel.AppWidgetGuideViewModelFactory2

@Router(path = "AppWidgetGuidePage")
class AppWidgetGuideActivity : BaseActivity() {

    /**
     * Read lazily because the intent is only usable once the activity exists; a missing extra
     * gives a navigation with an empty source.
     */
    val sourceLazy = lazy { NavigationThunk(this, 12).invoke() as AppWidgetGuidePageNavigation }
    val viewModel by ViewModelLazy(WidgetGuideViewModel::class, AppWidgetGuideViewModelStoreProvider(this, 0) as () -> ViewModelStore, AppWidgetGuideViewModelFactory2(this) as () -> ViewModelProvider.Factory, AppWidgetGuideViewModelStoreProvider(this, 1) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent { CoolWidgetGuidePage(model = viewModel) }

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Consumes back presses.
            override fun handleOnBackPressed() = Unit
        })

        lifecycleScope.launch { lockPrayerPage() }
    }

    override fun getScreenRecord(): PageRoute {
        // Reading the view model creates it if it doesn't exist yet.
        viewModel
        return PageRoute.WidgetGuide
    }

    override fun isLoginActivity(): Boolean = true

    /** Follows the page's events: a dismiss (after "not now", or once a widget is placed) closes the page (the first commit's collector, BlessingController kind 12). */
    suspend fun lockPrayerPage() {
        viewModel.events.collect(BlessingController(this, 12))
    }

    override fun getTrackedProperties(): Map<String, String> = buildMap {
        // This reads the view model, which also creates it if it doesn't exist yet.
        put("source", viewModel.navigation.source)
    }
}
