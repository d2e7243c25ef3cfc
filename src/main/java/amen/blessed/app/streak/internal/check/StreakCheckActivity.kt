/*
 * Hosts the streak check-in screen. onCreate shows the compose content, blocks back navigation and
 * starts the view model's automatic daily check. Each onResume then refreshes the feedback state
 * from the repository's first checkpoint. The feedback state decides both the reported route and
 * the tracked properties, and the tracked properties read the streak carried in the navigation
 * extra.
 */
package amen.blessed.app.streak.internal.check

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.StreakCheckPageNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.blessing.ui3.ScreenContentFunction as ScreenContent
import app.streak.Content
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.streak.check.ObjectiveState
import app.streak.check.StreakCheckViewModel
import app.util.UiHelpers
import androidx.lifecycle.ViewModelProvider
import app.streak.check2.CheckActivityProvider
import app.streak.check2.CheckStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.textfield.NavigationActionLambda

/**
 * Streak 打卡页
 */
@Router(path = "StreakCheckPage")
class StreakCheckActivity : BaseActivity() {

  private val page by UiHelpers.createLazy {
    ScreenContent(this, 18)
  }

  val viewModel: StreakCheckViewModel by ViewModelLazy(StreakCheckViewModel::class, CheckStoreProvider(this, 0) as () -> ViewModelStore, CheckActivityProvider(this) as () -> ViewModelProvider.Factory, CheckStoreProvider(this, 1) as () -> CreationExtras)

  /** The page's navigation extra (under its class name); without it an "other" entry with a default streak. */
  val pageLazy = lazy(NavigationActionLambda(this, 24) as () -> StreakCheckPageNavigation)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 1. 设置内容页
    this.showComposeContent { page.Content() }

    // 拦截返回键
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      // The callback is enabled and its body is empty, so a back press is consumed and the page
      // stays open.
      override fun handleOnBackPressed() {
      }
    })

    lifecycleScope.launch {
      // This runs on every onCreate, including a recreation after a configuration change, so the
      // automatic check can be requested more than once.
      viewModel.autoCheckDailyStreak()
    }
  }

  override fun onResume() {
    super.onResume()
    viewModel.run {
      viewModelScope.launch {
        // Only the first checkpoint emission is taken, split into the current streak and the
        // target, and then collection stops. Because it runs in viewModelScope, the update is not
        // cancelled when the activity stops.
        val (value, target) = streakCheckRepository.checkpointFlow.first()
        updateFeedbackState(streak = value, target = target)
      }
    }
  }

  override fun getScreenRecord(): PageRoute {
    // The when has no else branch, so any new ObjectiveState case has to be mapped here before
    // this compiles.
    return when (viewModel.feedbackState.value) {
      ObjectiveState.StreakCheck -> PageRoute.StreakCheck
      ObjectiveState.Progress, ObjectiveState.GoalCompleted -> PageRoute.StreakProgress
    }
  }

  override fun shouldTrackScreen() = false

  override fun getTrackedProperties(): Map<String, Any>? {
    return viewModel.run {
      val navigation: StreakCheckPageNavigation = navigation
      buildMap<String, Any> {
        // For example, a streak with accrueStreakCount 5 and goalDays 7 reports objective_id "5/7"
        // in Progress and "7" in GoalCompleted. In StreakCheck it reports "5" as objective_type
        // next to the source.
        when (feedbackState.value) {
          ObjectiveState.StreakCheck -> {
            put("source", navigation.source)
            put("objective_type", navigation.streak.accrueStreakCount.toString())
          }

          ObjectiveState.Progress -> {
            put("objective_type", "normal_progress")
            put("objective_id", "${navigation.streak.accrueStreakCount}/${navigation.streak.goalDays}")
          }

          ObjectiveState.GoalCompleted -> {
            put("objective_type", "goal_achieve")
            put("objective_id", navigation.streak.goalDays.toString())
          }
        }
      }
    }
  }
}
