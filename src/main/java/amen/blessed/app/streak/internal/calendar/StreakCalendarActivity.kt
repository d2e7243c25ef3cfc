/*
 * Hosts the streak calendar screen. onCreate shows the compose content held by page, then passes
 * every event from the view model's eventFlow to an ActionCollector for as long as the activity
 * lives. The view model can be reached through both viewModel and viewModelLazy, and the
 * navigation extra is read lazily through pageLazy.
 */
package amen.blessed.app.streak.internal.calendar

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.blessing.ui3.ScreenContentFunction as ScreenContent
import app.streak.Content
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.streak.calendar.StreakCalendarViewModel
import app.util.UiHelpers
import amen.blessed.app.base.router.StreakCalendarPageNavigation
import androidx.lifecycle.ViewModelProvider
import app.streak.compose.CalendarActivityProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.streak.compose.CalendarStoreProvider
import app.compose.textfield.NavigationActionLambda
import app.donation2.ActionCollector

@Router(path = "StreakCalendarPage")
class StreakCalendarActivity : BaseActivity() {

  private val page by UiHelpers.createLazy {
    ScreenContent(this, 16)
  }

  // 当前 ViewModel，由 lazy 代理获取
  val viewModel by viewModels<StreakCalendarViewModel>(factoryProducer = CalendarActivityProvider(this) as () -> ViewModelProvider.Factory)

  /** The page's view model, made on first use (the compiled content reads it through this). */
  val viewModelLazy: Lazy<StreakCalendarViewModel> = ViewModelLazy(StreakCalendarViewModel::class, CalendarStoreProvider(this, 0) as () -> ViewModelStore, CalendarActivityProvider(this) as () -> ViewModelProvider.Factory, CalendarStoreProvider(this, 1) as () -> CreationExtras)

  /** The page's navigation extra (under its class name); without it the calendar opens on today. */
  val pageLazy = lazy(NavigationActionLambda(this, 22) as () -> StreakCalendarPageNavigation)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 1. 设置内容页
    this.showComposeContent { page.Content() }

    // The coroutine is launched in lifecycleScope and is not tied to the started state, so events
    // are still collected while the activity is stopped. Collection is cancelled only when the
    // activity is destroyed.
    this.lifecycleScope.launch {
      viewModel.eventFlow.collect(ActionCollector(this@StreakCalendarActivity, 1))
    }
  }

  override fun getScreenRecord(): PageRoute {
    // 先取一次 ViewModel，确保其已创建
    viewModel
    // The route is fixed and does not depend on any view model state.
    return PageRoute.StreakPage
  }
}
