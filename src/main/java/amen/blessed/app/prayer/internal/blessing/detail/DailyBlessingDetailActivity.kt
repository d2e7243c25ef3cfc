/*
 * Shows a daily blessing's detail page, opened through the router path DailyBlessingDetailPage.
 * onCreate hands Compose a lambda that draws VerseDetailScreen, and the view model is built lazily
 * from the store, factory and creation extras that the provider objects return. getScreenRecord
 * reads the view model before reporting the analytics page route.
 */
package amen.blessed.app.prayer.internal.blessing.detail

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compose.screens.ComposeScreenLambda
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.blessing.detail.DailyBlessingDetailViewModelFactory
import app.blessing.detail.DailyBlessingDetailViewModelStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.didi.drouter.annotation.Router
import app.blessing.detail2.VerseDetailViewModel
import app.messagerequests.ui.NavigationThunk

@Router(path = "DailyBlessingDetailPage")
class DailyBlessingDetailActivity : BaseActivity() {
    /**
     * The plain lazy call uses synchronized mode, so the thunk runs at most once even if several
     * threads read the value.
     */
    internal val lazyBinding = lazy(NavigationThunk(this, 17))

    /**
     * ViewModelLazy creates the view model on first access and caches it, and the casts fit the
     * provider objects to the function types it expects.
     */
    internal val viewModel: VerseDetailViewModel by ViewModelLazy(
        VerseDetailViewModel::class, DailyBlessingDetailViewModelStoreProvider(this, 0) as () -> ViewModelStore,
        DailyBlessingDetailViewModelFactory(this) as () -> ViewModelProvider.Factory, DailyBlessingDetailViewModelStoreProvider(this, 1) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent { VerseDetailScreen() }
    }

    override fun getScreenRecord(): PageRoute {
            // Reading the view model makes sure it has been created.
            viewModel
            return PageRoute.DailyBlessingReview
        }

    /** The finished blessing (picture, verse, inspiration and prayer, with the font settings), as the first commit's compiled content draws it (ComposeScreenLambda 2). */
    @Composable
    fun VerseDetailScreen() {
        ComposeScreenLambda(this, 2).invoke(currentComposer, 0)
    }
}
