package app.syvetia.detail

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.syvetia.state.SyveTiaDetailViewModel

/** The file's composables as compiled code calls them (with the caller's Composer), under the name it uses. */
typealias SyveTiaDetailKt = SyveTiaDetailCalls

object SyveTiaDetailCalls {
    @JvmStatic
    fun SyveTiaDetailScreen(viewModel: SyveTiaDetailViewModel, composer: Composer, changed: Int) =
        invokeComposable({ SyveTiaDetailScreen(viewModel) }, composer, changed)
}
