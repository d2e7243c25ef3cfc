package app.commonui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppComponents
import overlay.OverlayHost
import theme.CommonViews
import app.dialog2.MessageDialogViewState as DialogState

/** The pages' shared hosts called the compiled way (explicit composer, change flags and default mask). */
object CommonDialogs {
    /** A page's message dialog with its colours (0 for the theme's) and default mask. */
    @JvmStatic fun AlertDialogHost(
        state: DialogState, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, composer: Composer, changed: Int, mask: Int,
    ) = AppComponents.MessageDialog(state, c1, c2, c3, c4, c5, c6, composer, changed, mask)

    /** What a page draws over it (the app's achievement pop-up). */
    @JvmStatic fun MessageHost(modifier: Modifier?, host: OverlayHost, composer: Composer, changed: Int, mask: Int) =
        CommonViews.overlayHost(modifier, host, composer, changed, mask)
}
