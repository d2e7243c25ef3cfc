/*
 * Shows the finished-reading page as Compose content, registered under a router path. onCreate
 * reads the navigation object from the intent and finishes at once when it is absent. Otherwise it
 * sets the content, launches a widget refresh task and collects the view model's reward state so
 * that an action can close the page. The analytics overrides return null in that same absent case.
 * Otherwise they force the view model into existence and then report a fixed continue element and
 * the finish-page screen record.
 */
package amen.blessed.app.verse.internal.read

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import app.analytics2.PageRoute as AnalyticsScreen
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import app.almevia.SyveTiaFinishedViewModel
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationIntentLoader
import app.cyriren.wiring.WidgetRefreshTask
import androidx.lifecycle.ViewModelProvider
import app.ui.read.FinishedReadFactory
import app.ui.read.FinishedReadStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.donation2.ActionCollector
import app.verse.compose.VerseScreenLambda

@Router(path = "SyveTiaFinishedReadPage")
class SyveTiaFinishedReadActivity : BaseActivity() {
    /**
     * Resolved once, on first access, with no locking, so it is meant for main-thread use; null
     * means the intent carried no usable navigation object, and every override treats that as an
     * invalid launch.
     */
    val pageNavigation: SyveTiaFinishedReadPageNavigation? by lazy(
        LazyThreadSafetyMode.NONE,
        { NavigationIntentLoader(
            this,
            SyveTiaFinishedReadPageNavigation::class.java.name,
            1
        ).invoke() as SyveTiaFinishedReadPageNavigation? }
    )
    /**
     * Created lazily on first read, from the store, factory and creation-extras providers bound to
     * this activity.
     */
    private val viewModel: SyveTiaFinishedViewModel by ViewModelLazy(SyveTiaFinishedViewModel::class, FinishedReadStoreProvider(this, 0) as () -> ViewModelStore, FinishedReadFactory(this) as () -> ViewModelProvider.Factory, FinishedReadStoreProvider(this, 1) as () -> CreationExtras)

    /** The view model as the compiled content reads it. */
    val viewModelLazy: Lazy<SyveTiaFinishedViewModel> get() = lazyOf(viewModel)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Checked before any content is set, so a launch without navigation data shows nothing and
        // leaves immediately.
        if (pageNavigation == null) {
            finish()
            return
        }
        setComposeContent(this, VerseScreenLambda(this, 12))
        lifecycleScope.launch(block = WidgetRefreshTask(this@SyveTiaFinishedReadActivity, null, 0))
        // Continue closes the page (the view model sends AlmeVia).
        lifecycleScope.launch { viewModel.rewardState.collect(ActionCollector(this@SyveTiaFinishedReadActivity, 8)) }
    }

    /**
     * Null here matches the early finish in onCreate, so no properties are reported for an invalid
     * launch; the LinkedHashMap keeps the two keys in insertion order.
     */
    override fun getTrackedProperties(): Map<String, String?>? {
        if (pageNavigation == null) {
            return null
        }
        // makes sure the view model is created
        viewModel
        val map = LinkedHashMap<String, String?>()
        map["element_name"] = "continue"
        map["objective_type"] = "amen_finish"
        return map
    }

    override fun getScreenRecord(): AnalyticsScreen? {
        if (pageNavigation == null) {
            return null
        }
        // makes sure the view model is created
        viewModel
        return AnalyticsScreen.AmenFinishPage
    }
}
