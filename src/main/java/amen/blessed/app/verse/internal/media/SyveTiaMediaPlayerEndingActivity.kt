/*
 * Shows the end-of-playback page as Compose content, with a PlayerEndingViewModel built lazily
 * from store, factory and extras providers. Back presses are intercepted, so the back gesture
 * never leaves the page. Tracking properties are rebuilt from the view model on each request, and
 * themed composition goes through composeContent with false.
 */
package amen.blessed.app.verse.internal.media

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.navigation.MediaEndingContentLambda
import androidx.lifecycle.ViewModelProvider
import app.ui.navigation.MediaEndingFactory
import app.ui.navigation.MediaEndingStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation
import app.analytics2.PageRoute
import app.ui.navigation.NavigationIntentLoader
import app.ui.player.PlayerEndingViewModel
import com.didi.drouter.annotation.Router

@Router(path = "SyveTiaMediaPlayerEndingPage")
class SyveTiaMediaPlayerEndingActivity : BaseActivity() {
  /**
   * Built on first access; index 0 of MediaEndingStoreProvider supplies the ViewModelStore and
   * index 1 the CreationExtras.
   */
  private val playerEndingViewModel: PlayerEndingViewModel by ViewModelLazy(PlayerEndingViewModel::class, MediaEndingStoreProvider(this, 0) as () -> ViewModelStore, MediaEndingFactory(this) as () -> ViewModelProvider.Factory, MediaEndingStoreProvider(this, 1) as () -> CreationExtras)

  /**
   * Loads a value given the navigation class name; NONE mode does no locking, so first reads must
   * come from one thread.
   */
  val lazyHolder = lazy(
    LazyThreadSafetyMode.NONE,
    NavigationIntentLoader(this, SyveTiaMediaPlayerEndingNavigation::class.java.name, 0)
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showComposeContent {
      Content(currentComposer, 0)
    }
    // Enabled from registration and tied to this activity's lifecycle, so it replaces the default
    // back handling.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Consumes back presses without leaving the page.
      }
    })
  }

  override fun getScreenRecord(): PageRoute = getViewModel().screenRecord

  override fun getTrackedProperties(): Map<String, Any?>? {
    val viewModel = getViewModel()
    // LinkedHashMap keeps insertion order: objective_id when present, then objective_type, then
    // element_name.
    val properties = LinkedHashMap<String, Any?>()
    val objectiveId = viewModel.navigation?.verseDetail?.key
    val objectiveType = viewModel.verseKey
    // A visible state with key v1 gives objective_id v1 and element_name share; a hidden state
    // with a null key omits objective_id and gives amen.
    val elementName = if (viewModel.stateHolder.getUiState().visible) "share" else "amen"
    if (!objectiveId.isNullOrEmpty()) {
      properties["objective_id"] = objectiveId
    }
    properties["objective_type"] = objectiveType
    properties["element_name"] = elementName
    return properties
  }

  fun getViewModel() = playerEndingViewModel

  /** The page's content (MediaEndingContentLambda's box), called the compiled way. */
  fun Content(composer: Composer, changed: Int) = MediaEndingContentLambda(this).invoke(composer, changed)

  @Composable
  override fun composeThemed() {
    composeContent(false)
  }

  companion object {
    const val defaultCode: Int = 0
  }
}
