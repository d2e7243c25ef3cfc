package amen.blessed.app.verse.internal.detail

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import app.launch.ActivityTracker
import app.challenge.LaunchTasks
import app.syvetia.detail.SwitchedSupplier
import app.syvetia.detail.WidgetSyncCoroutine
import androidx.lifecycle.ViewModelProvider
import app.syvetia.detail.SyveTiaViewModelFactory
import app.syvetia.detail.SyveTiaViewModelStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.syvetia.state.SyveTiaDetailBase
import app.syvetia.state.SyveTiaDetailViewModel
import di.DependencyResolver
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import achievement.popup.AchievementPopUpViewModel as SharedViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import app.syvetia.detail.SyveTiaCloseAction
import kotlinx.coroutines.launch
import app.welvevan.SyveTiaTask

/**
 * Activity to display detail of the daily verse.
 */
@Router(path = "SyveTiaDetailPage")
class SyveTiaDetailActivity : BaseActivity() {
  private val detailViewModel: SyveTiaDetailViewModel by ViewModelLazy(SyveTiaDetailViewModel::class, SyveTiaViewModelStoreProvider(this, 0) as () -> ViewModelStore, SyveTiaViewModelFactory(this) as () -> ViewModelProvider.Factory, SyveTiaViewModelStoreProvider(this, 1) as () -> CreationExtras)
  val sharedViewModel = DependencyResolver(SharedViewModel::class.java).get() as SharedViewModel
  val helperViewModel = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel

  val navigationState = lazy(LazyThreadSafetyMode.NONE, SwitchedSupplier(this, 0))

  lateinit var coroutineHandle: Job

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    showComposeContent { VerseDetailContainer(::getViewModel, helperViewModel = helperViewModel) }

    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Back is always delegated to the view model with careAboutCallback = false. The callback
        // stays enabled, so the default finish never runs from here.
        getViewModel().back(careAboutCallback = false)
      }
    })

    lifecycleScope.launch(block = WidgetSyncCoroutine(this@SyveTiaDetailActivity, null, 0) as suspend CoroutineScope.() -> Unit)
  }

  override fun onResume() {
    super.onResume()
    val viewModel = getViewModel()
    // Launch tasks run on resume only while SyveTiaDetailBase is not initialized. Otherwise
    // only the first-question tracking below runs.
    if (!SyveTiaDetailBase.initialized) {
      // Restart the resume task, dropping any previous run.
      viewModel.resumeJob?.cancel()
      viewModel.resumeJob = viewModel.viewModelScope.launch {
        LaunchTasks(5).run()
      }
    }
    viewModel.trackFirstQuestion()
  }

  override fun onStop() {
    super.onStop()
    val viewModel = getViewModel()
    // Clearing the job on stop means no launch tasks keep running while the page is hidden, and
    // the next onResume starts a fresh run.
    viewModel.resumeJob?.cancel()
    viewModel.resumeJob = null

    // Another page in front of this one marks the first question as pending.
    val newName = ActivityTracker.appActivity?.javaClass?.simpleName
    // A null or blank foreground name, or one equal to viewModel.activityName, leaves the flag
    // unchanged.
    if (!newName.isNullOrBlank() && viewModel.activityName != newName) {
      viewModel.firstQuestionPending = true
    }
  }

  override fun getScreenRecord(): PageRoute = getViewModel().screenRecord

  override fun isAchievementActivity(): Boolean = true

  override fun getTrackedProperties(): Map<String, Any?>? {
    val viewModel = getViewModel()
    // With no state or no verseDetail, null is returned instead of a partial map.
    val entity = viewModel.createState()?.verseDetail ?: return null
    return entity.let { item ->
      mapOf(
        "source" to viewModel.navigation.source.url,
        "objective_type" to item.verseKey,
        "objective_id" to item.key
      )
    }
  }

  override fun shouldTrackScreen(): Boolean = false

  fun getViewModel() = detailViewModel

  /** The running close flow, if any: a back press starts one only when none is active. */
  var navigator: Job? = null

  /** Runs the page's close flow (an interstitial may show first), then finishes the page. */
  suspend fun actionClose() = coroutineScope { SyveTiaCloseAction(this@SyveTiaDetailActivity, 1).run(this) }

  /** The interstitial that may show when the page closes. */
  val adManager get() = SyveTiaTask.INSTANCE

  companion object {
    const val defaultCode: Int = 0
  }
}
