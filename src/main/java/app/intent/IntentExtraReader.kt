package app.intent

import analytics.AdUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.compose.node.NodeApplier

/** The live room's floating-window composables that `app.comment.ui.SelectorDispatcher` runs again with a new composer. */
object IntentExtraReader {
    /** The floating window's overlay, shown while [target] shows it; a tap asks for the next window. */
    @JvmStatic
    @Composable
    fun readPrimary(target: AdUtils, handler: NodeApplier) {
        target.AdOverlay(Modifier, target.isShowing) { target.requestAd() }
    }

    /** The live label of the last window [target] received, with its host's picture. */
    @JvmStatic
    @Composable
    fun readSecondary(target: AdUtils, handler: NodeApplier) {
        val window = target.welveVan.collectAsState(null).value ?: return
        target.LiveLabel(window.profilePicture ?: "")
    }
}
