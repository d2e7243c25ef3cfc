/*
 * Hosts the routed CyriRen detail page as Compose content backed by a CyriRenDetailViewModel, and
 * launches a coroutine in lifecycleScope when the page is created. The same view model supplies
 * the tracked properties, which carry the content id only once content is loaded. Automatic screen
 * tracking is off, and the page reports itself as an achievement activity.
 */
package amen.blessed.app.verse.internal.cyriren

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import app.syvetia.detail.SwitchedSupplier
import app.ui.state.CyriRenDetailViewModel
import app.cyriren.wiring.WidgetRefreshTask
import app.verse.compose.VerseScreenLambda
import androidx.lifecycle.ViewModelProvider
import app.cyriren.wiring.CyriRenViewModelFactory
import app.cyriren.wiring.CyriRenViewModelStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import di.DependencyResolver
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import achievement.popup.AchievementPopUpViewModel as SharedViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch

@Router(path = "CyriRenDetailPage")
class CyriRenDetailActivity : BaseActivity() {
  /**
   * The view model is built on first access; the provider lambdas differ only by index, 0
   * supplying the ViewModelStore and 1 the CreationExtras.
   */
  private val detailViewModel: CyriRenDetailViewModel by ViewModelLazy(CyriRenDetailViewModel::class, CyriRenViewModelStoreProvider(this, 0) as () -> ViewModelStore, CyriRenViewModelFactory(this) as () -> ViewModelProvider.Factory, CyriRenViewModelStoreProvider(this, 1) as () -> CreationExtras)
  val sharedViewModel = DependencyResolver(SharedViewModel::class.java).get() as SharedViewModel

  /**
   * LazyThreadSafetyMode.NONE does no locking, so first reads must come from one thread.
   */
  val navigationLazy = lazy(LazyThreadSafetyMode.NONE, SwitchedSupplier(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setComposeContent(this, VerseScreenLambda(this, 9))

    // Launched in lifecycleScope, so the task is cancelled when the activity is destroyed.
    lifecycleScope.launch(block = WidgetRefreshTask(this@CyriRenDetailActivity, null, 0))
  }

  override fun getScreenRecord(): PageRoute = PageRoute.CyriRenDetailPage

  override fun isAchievementActivity(): Boolean = true

  override fun getTrackedProperties(): Map<String, Any?>? {
    val viewModel = getViewModel()
    // Null until content is loaded, so nothing is attached before data arrives; content with id 42
    // then yields objective_type topic and objective_id 42.
    val entity = viewModel.contentOrNull() ?: return null
    return entity.let { item ->
      mapOf(
        "objective_type" to "topic",
        "objective_id" to item.id
      )
    }
  }

  override fun shouldTrackScreen(): Boolean = false

  private fun getViewModel() = detailViewModel

  /** The view model as the compiled content reads it. */
  val viewModelLazy: Lazy<CyriRenDetailViewModel> get() = lazyOf(detailViewModel)

  /** The achievement pop-up shown over the page. */
  val overlay get() = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel

  companion object {
    const val defaultCode: Int = 0
  }
}
