package faithwallui

import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity
import amen.blessed.app.verse.internal.cyriren.CyriRenDetailDialogs
import amen.blessed.app.verse.internal.cyriren.TopicContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.ui.state.CyriRenDetailViewModel
import app.ui.state.DevotionalDetail
import app.ui.state.FailedState
import app.ui.state.UiState
import app.verse.compose.RetryContent
import app.verse.compose.TopBar

/** The devotion topic page's parts as compiled code calls them (with the caller's Composer). */
object CyriRenScreens {
    /** The page's dialogs: a topic that is over (OK closes the page) and the text size. */
    @JvmStatic
    fun ProviderScope(viewModel: CyriRenDetailViewModel, composer: Composer, changed: Int) = invokeComposable({
        CyriRenDetailDialogs(viewModel)
    }, composer, changed)

    /**
     * The page for [state]: a back bar ([onFinish]) with the page's text-size button, then the topic while it loads,
     * failed (with retry) or loaded.
     */
    @JvmStatic
    fun CyriRenDetailScreen(state: UiState, onFinish: () -> Any?, composer: Composer, changed: Int) = invokeComposable({
        val toolbar = (LocalContext.current as? CyriRenDetailActivity)?.viewModelLazy?.value?.toolbarState?.value
        Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
            TopBar((state as? DevotionalDetail)?.title.orEmpty(), { onFinish() }, toolbar?.onClickFontIcon)
            Box(Modifier.weight(1f)) {
                when (state) {
                    is DevotionalDetail -> TopicContent(state)
                    is FailedState -> RetryContent { state.retry.invoke() }
                    else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AppTheme.colors.accent.color)
                    }
                }
            }
        }
    }, composer, changed)

    /** The loaded topic. */
    @JvmStatic
    fun ProductDetails(detail: DevotionalDetail, composer: Composer, changed: Int) = invokeComposable({ TopicContent(detail) }, composer, changed)
}
