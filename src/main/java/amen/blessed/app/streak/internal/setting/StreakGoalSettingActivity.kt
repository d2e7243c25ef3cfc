/*
 * Hosts the streak goal setting screen. onCreate shows the compose content, blocks back navigation
 * and listens to the view model's eventChannel. Each emission saves the goal through the resolved
 * StreakGoalModule and then finishes the activity. The tracked properties report a fixed objective
 * type together with the streak count taken from the navigation extra.
 */
package amen.blessed.app.streak.internal.setting

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.blessing.ui3.ScreenContentFunction as ScreenContent
import app.streak.Content
import com.didi.drouter.annotation.Router
import di.DependencyResolver
import goal.StreakGoalModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.streak.goal2.StreakGoalSettingViewModel
import app.util.UiHelpers
import amen.blessed.app.base.router.StreakGoalSettingPageNavigation
import androidx.lifecycle.ViewModelProvider
import app.streak.goal.GoalSettingActivityProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.streak.goal.GoalSettingStoreProvider
import app.compose.textfield.NavigationActionLambda

@Router(path = "StreakGoalSettingPage")
class StreakGoalSettingActivity : BaseActivity() {

  private val page by UiHelpers.createLazy {
    ScreenContent(this, 23)
  }

  val viewModel by viewModels<StreakGoalSettingViewModel>(factoryProducer = GoalSettingActivityProvider(this) as () -> ViewModelProvider.Factory)

  /** The page's view model, made on first use (the compiled content reads it through this). */
  val viewModelLazy: Lazy<StreakGoalSettingViewModel> = ViewModelLazy(StreakGoalSettingViewModel::class, GoalSettingStoreProvider(this, 0) as () -> ViewModelStore, GoalSettingActivityProvider(this) as () -> ViewModelProvider.Factory, GoalSettingStoreProvider(this, 1) as () -> CreationExtras)

  /** The page's navigation extra (under its class name); without it no streak or goal is known. */
  val pageLazy = lazy(NavigationActionLambda(this, 26) as () -> StreakGoalSettingPageNavigation)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    this.showComposeContent { page.Content() }

    // 拦截返回键
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      // The callback is enabled and its body is empty, so a back press does not close the page.
      override fun handleOnBackPressed() {
      }
    })

    lifecycleScope.launch {
      // Every eventChannel emission saves and finishes again. Collection stops when lifecycleScope is
      // cancelled on destroy.
      viewModel.eventChannel.collect {
        // saveGoalAndFinish suspends, so the collector handles the next emission only after the
        // save, the pause and finish() have all run.
        saveGoalAndFinish(this@StreakGoalSettingActivity)
      }
    }
  }

  override fun getScreenRecord(): PageRoute {
    // 先取一次 ViewModel，确保其已创建
    viewModel
    return PageRoute.StreakGoalSetting
  }

  override fun getTrackedProperties(): Map<String, Any>? {
    return viewModel.run {
      buildMap<String, Any> {
        put("objective_type", "streak_goal")
        // objective_id is the current streak count.
        put("objective_id", navigation.accrueStreakCount.toString())
      }
    }
  }

  companion object {

    @JvmStatic
    suspend fun saveGoalAndFinish(activity: StreakGoalSettingActivity) {
      // The module is resolved again on every call and is not cached in the activity.
      val module = DependencyResolver(StreakGoalModule::class.java).resolve()
      // Main.immediate skips a redispatch when the caller is already on the main thread, as the
      // lifecycleScope collector is, so the save starts at once.
      withContext(Dispatchers.Main.immediate) {
        module.saveStreakGoalSetting()
      }
      // finish() is called only after saveStreakGoalSetting has returned and this 10 ms suspension
      // has passed.
      delay(10L)
      activity.finish()
    }
  }
}
