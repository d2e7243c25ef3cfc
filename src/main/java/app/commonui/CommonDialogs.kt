package app.commonui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import overlay.OverlayHost
import theme.CommonViews

/** The pages' shared hosts called the compiled way (explicit composer, change flags and default mask). */
object CommonDialogs {
    /** What a page draws over it (the app's achievement pop-up). */
    @JvmStatic fun MessageHost(modifier: Modifier?, host: OverlayHost, composer: Composer, changed: Int, mask: Int) =
        CommonViews.overlayHost(modifier, host, composer, changed, mask)
}
