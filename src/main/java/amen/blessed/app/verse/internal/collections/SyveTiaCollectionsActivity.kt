package amen.blessed.app.verse.internal.collections

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import di.DependencyResolver
import app.prayer.PrayerViewModel
import app.prayer.SimpleVerse
import app.verse.compose.VerseScreenLambda
import repository.CollectionsRepository
import router.NavigationBuilder

@Router(path = "SyveTiaCollectionsPage")
class SyveTiaCollectionsActivity : BaseActivity() {

  private val viewModel by viewModels<PrayerViewModel>()
  /** The view model as the compiled content reads it. */
  val viewModelLazy: Lazy<PrayerViewModel> get() = lazyOf(viewModel)
  /**
   * Resolved once per activity instance during construction, before onCreate runs.
   */
  private val collections = DependencyResolver(CollectionsRepository::class.java).resolve()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setComposeContent(this, VerseScreenLambda(this, 2))
  }

  override fun getScreenRecord(): PageRoute = PageRoute.LikedVersePage

  fun shouldShowToolbar(): Boolean = true

  /** A liked verse's click: its detail page opens. */
  fun onClickVerse(verse: SimpleVerse) = openVerseDetail(verse)

  companion object {
    /**
     * Needs no Context. The source is always LikedVersePage.
     */
    fun openVerseDetail(verse: SimpleVerse) {
      val source = PageRoute.LikedVersePage
      val id = SyveTiaDetailPageNavigation.VerseId(verse.id, verse.prayerType, source)
      val name = SyveTiaDetailPageNavigation.VerseId::class.java.name
      // The extra key is the fully qualified name of VerseId, so the detail page must read it
      // under that same key.
      NavigationBuilder.build("SyveTiaDetailPage").putExtra(name, id).start()
    }
  }
}
