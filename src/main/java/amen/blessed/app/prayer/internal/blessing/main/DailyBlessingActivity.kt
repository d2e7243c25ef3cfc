/*
 * Hosts the daily blessing page, opened through the router path DailyBlessingPage. onCreate sets
 * the Compose content, adds a back-press callback bound to the activity's lifecycle, and launches
 * work in lifecycleScope, which is cancelled when the activity is destroyed. A lazily built
 * BlessingController supplies both the analytics page route and the objective_id property, while a
 * BlessingService is resolved as soon as the activity is constructed. ContentWithState remembers a
 * page collector and runs it in a LaunchedEffect.
 */
package amen.blessed.app.prayer.internal.blessing.main

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import blessing.main.effects.DailyBlessingActivityContentLambda
import blessing.main.effects.DailyBlessingPageCollector
import blessing.main.effects.DailyBlessingViewModelFactory2
import blessing.main.effects.DailyBlessingStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.BackPressedCallback
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import resolver.DependencyResolver
import routing.NavigationArgsLoader
import services.BlessingService
import tasks.AlignmentSpec
import app.messagerequests.ui.NavigationThunk

@Router(path = "DailyBlessingPage")
class DailyBlessingActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this value must not be read for the first time
     * from several threads at once.
     */
    internal val navigation = lazy(
        LazyThreadSafetyMode.NONE,
        NavigationArgsLoader(
            20,
            this,
            DailyBlessingPageNavigation::class.java.getName()
        )
    )
    internal val lazyDelegate = lazy(LazyThreadSafetyMode.NONE, NavigationThunk(this, 18))

    val viewModel: BlessingController by ViewModelLazy(BlessingController::class, DailyBlessingStoreProvider(this, 0) as () -> ViewModelStore, DailyBlessingViewModelFactory2(this) as () -> ViewModelProvider.Factory, DailyBlessingStoreProvider(this, 1) as () -> CreationExtras)
    /**
     * Resolved in the property initializer during construction, before onCreate runs, unlike the
     * lazily built view model.
     */
    val sharedViewModel: BlessingService =
        DependencyResolver(BlessingService::class.java)
            .resolve()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent(this, DailyBlessingActivityContentLambda(this))
        // Passing the activity as LifecycleOwner keeps the callback active only while the activity
        // is started and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(true, 3))

        lifecycleScope.launch(block = AlignmentSpec(this@DailyBlessingActivity, null, 24))
    }

    /**
     * The controller is asked on each call, so the reported route can change while the page is
     * open.
     */
    override fun getScreenRecord(): PageRoute = viewModel.currentPageRoute()

    override fun getTrackedProperties(): Map<String, Any?> {
            val vm = viewModel
            // LinkedHashMap keeps insertion order and accepts null, so objective_id is stored as
            // the controller holds it.
            val map = LinkedHashMap<String, Any?>()
            map["objective_id"] = vm.objectiveId
            return map
        }


    @Composable
    fun ContentWithState(bibleViewModel: BlessingController) {
        val owner = LocalLifecycleOwner.current
        val context = LocalContext.current
        // A new collector is built only when the owner, controller or context changes, not on
        // every recomposition.
        val collector = remember(owner, bibleViewModel, context) {
            DailyBlessingPageCollector(owner, bibleViewModel, context, null)
        }
        // Keyed on Unit, the effect starts once on entering composition and is cancelled on
        // leaving it, and a later collector does not restart it.
        LaunchedEffect(Unit, collector)
    }

    @Composable
    override fun composeThemed() {
        composeContent(true)
    }
}
