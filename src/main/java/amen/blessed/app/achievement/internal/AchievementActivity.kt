/*
 * Hosts the achievement page, routed by DRouter as "AchievementPage". onCreate hands drawing to an
 * AchievementActionHandler inside Compose. The view model and the navigation extra are both built
 * lazily on first use.
 */
package amen.blessed.app.achievement.internal

import app.achievement.viewmodel.AchievementViewModel
import amen.blessed.app.achievement.internal.logic.AchievementPageNavigation
import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.achievement.ui2.AchievementActionHandler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.achievement.ui2.AchievementStoreSupplier
import app.achievement.ui2.AchievementModelFactory
import androidx.compose.runtime.currentComposer
import com.didi.drouter.annotation.Router
import kotlin.LazyThreadSafetyMode

@Router(path = "AchievementPage")
class AchievementActivity : BaseActivity() {
  // Navigation arguments passed in the intent extras under the class name
  private val navigationLazy: AchievementPageNavigation? by AchievementPageNavigation::class.java.name.let { key ->
    lazy(LazyThreadSafetyMode.NONE) {
      intent.getParcelableExtra<AchievementPageNavigation>(key)
    }
  }
  @JvmField
  val viewModel = ViewModelLazy(AchievementViewModel::class, AchievementStoreSupplier(this, 0) as () -> ViewModelStore, AchievementModelFactory(this) as () -> ViewModelProvider.Factory, AchievementStoreSupplier(this, 1) as () -> CreationExtras)

  /** The page's navigation extra (under its class name); without it no achievement is picked. */
  val navigationNameLazy = lazy(LazyThreadSafetyMode.NONE) {
    // Unlike navigationLazy, this is never null, because a missing extra becomes a type of 0.
    intent.getParcelableExtra<AchievementPageNavigation>(AchievementPageNavigation::class.java.name)
      ?: AchievementPageNavigation(0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showComposeContent { AchievementActionHandler(this).invoke(currentComposer, 0) }
  }

  override fun getScreenRecord() = PageRoute.AchievementPage

  @Composable
  override fun composeThemed() {
    composeContent(false)
  }
}
