/*
 * Hosts the liked verses collection screen, renders its compose content through VerseScreenLambda
 * and reports the liked-verse route. openVerseDetail opens a verse's detail page and passes the
 * verse id, the prayer type and this page as the source in a navigation extra.
 */
package amen.blessed.app.verse.internal.collections

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.activity.ActivityFactoryProvider
import app.activity.ViewModelStoreProvider
import com.didi.drouter.annotation.Router
import di.DependencyResolver
import app.prayer.PrayerViewModel
import app.prayer.SimpleVerse
import app.verse.compose.VerseScreenLambda
import collections.CollectionsRepository
import navigation.NavigationBuilder

@Router(path = "SyveTiaCollectionsPage")
class SyveTiaCollectionsActivity : BaseActivity() {

  private val viewModel by viewModels<PrayerViewModel>()
  /** The view model as the compiled content reads it, made on first use from the activity's store. */
  val viewModelLazy: Lazy<PrayerViewModel> = ViewModelLazy(PrayerViewModel::class, ViewModelStoreProvider(this, 0) as () -> ViewModelStore, ActivityFactoryProvider(this) as () -> ViewModelProvider.Factory, ViewModelStoreProvider(this, 1) as () -> CreationExtras)
  /**
   * The repository is resolved when the activity object is constructed, before onCreate runs, and
   * is held for the activity's lifetime.
   */
  private val collections = DependencyResolver(CollectionsRepository::class.java).resolve()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setComposeContent(this, VerseScreenLambda(this, 2))
  }

  override fun getScreenRecord(): PageRoute = PageRoute.LikedVersePage

  fun shouldShowToolbar(): Boolean = true

  companion object {
    fun openVerseDetail(verse: SimpleVerse) {
      val source = PageRoute.LikedVersePage
      // The source is always LikedVersePage, so the detail page sees this list as the origin no
      // matter which caller invokes this.
      val id = SyveTiaDetailPageNavigation.VerseId(verse.id, verse.prayerType, source)
      // The extra is keyed by the fully qualified class name of VerseId, so the receiving side has
      // to read it under that same key.
      val name = SyveTiaDetailPageNavigation.VerseId::class.java.name
      NavigationBuilder.build("SyveTiaDetailPage").putExtra(name, id).start()
    }
  }
}
