package amen.blessed.app.streak.internal.calendar

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.blessing.ui3.ScreenContentFunction as ScreenContent
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.streak.calendar.StreakCalendarViewModel
import app.util.UiHelpers

@Router(path = "StreakCalendarPage")
internal class StreakCalendarActivity : BaseActivity() {

  /**
   * Built on the first page.Content() call inside the Compose content, not when the activity is
   * constructed.
   */
  private val page by UiHelpers.createLazy {
    ScreenContent(this) { viewModel, _ ->
      CalendarPage(viewModel = viewModel)
    }
  }

  // 当前 ViewModel，由 lazy 代理获取
  private val viewModel by viewModels<StreakCalendarViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 1. 设置内容页
    this.showComposeContent { page.Content() }

    this.lifecycleScope.launch {
    }
  }

  /**
   * The route never varies, but reading viewModel here makes the viewModels delegate create it
   * whenever the route is requested.
   */
  override fun getPageRoute(): PageRoute {
    // 先取一次 ViewModel，确保其已创建
    viewModel
    return PageRoute.StreakPage
  }
}
