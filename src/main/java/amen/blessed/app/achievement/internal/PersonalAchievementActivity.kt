/*
 * Hosts the personal achievement page, routed by DRouter as "PersonalAchievementPage". Compose
 * content is drawn by a PersonalAchievementActionHandler, and the view model is built lazily. Both
 * navigation properties read the extra keyed by PersonalAchievementPageNavigation's class name and
 * fall back to a navigation built from 0L and an empty string.
 */
package amen.blessed.app.achievement.internal

import app.achievement.viewmodel.PersonalAchievementViewModel
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.achievement.ui2.PersonalAchievementActionHandler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.achievement.ui2.ViewModelStoreSupplier
import app.achievement.ui2.PersonalAchievementModelFactory
import app.ui.composables.NavigationLambda
import androidx.compose.runtime.currentComposer
import com.didi.drouter.annotation.Router
import kotlin.LazyThreadSafetyMode

@Router(path = "PersonalAchievementPage")
class PersonalAchievementActivity: BaseActivity() {
  // Navigation arguments from the intent extras, falling back to an empty navigation
  private val navigationLazy: PersonalAchievementPageNavigation by PersonalAchievementPageNavigation(0L, "").let { navigation ->
    val key = PersonalAchievementPageNavigation::class.java.name
    lazy(LazyThreadSafetyMode.NONE) {
      intent.getParcelableExtra<PersonalAchievementPageNavigation>(key) ?: navigation
    }
  }
  @JvmField
  val viewModel = ViewModelLazy(PersonalAchievementViewModel::class, ViewModelStoreSupplier(this, 0) as () -> ViewModelStore, PersonalAchievementModelFactory(this) as () -> ViewModelProvider.Factory, ViewModelStoreSupplier(this, 1) as () -> CreationExtras)

  /** The page's navigation extra (under its class name), or an unknown user. */
  val navigationNameLazy = lazy(LazyThreadSafetyMode.NONE, NavigationLambda(this, PersonalAchievementPageNavigation::class.java.name, PersonalAchievementPageNavigation(0L, ""), 8))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showComposeContent { PersonalAchievementActionHandler(this).invoke(currentComposer, 0) }
  }

  @Composable
  override fun composeThemed() {
    composeContent(false)
  }
}
