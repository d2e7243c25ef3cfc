package shareui

import androidx.compose.runtime.Composer
import app.share.ShareViewModel
import components.ShareComponents

/** A page's verse share sheets (image, then link), shown from its ShareViewModel's state. */
object ShareScreens {
    @JvmStatic
    fun ShareScreen(viewModel: ShareViewModel, composer: Composer, changed: Int) {
        val state = viewModel.getUiState()
        ShareComponents.shareImageSheet(state, composer, changed)
        ShareComponents.shareLinkSheet(state, composer, changed)
    }
}
