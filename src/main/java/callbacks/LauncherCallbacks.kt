package callbacks

import amen.blessed.app.base.models.SharePlatform
import android.content.Context
import app.share.SyveTiaShareDialogViewState

/**
 * Activity-result callbacks; [kind] 17 is the share sheet's storage permission answer: granted,
 * the verse image is saved to the album.
 */
class LauncherCallbacks(private val kind: Int, private val context: Context, private val state: SyveTiaShareDialogViewState) :
    (Any?) -> Unit {
    override fun invoke(granted: Any?) {
        if (granted == true) state.shareImage(context, SharePlatform.Download)
    }
}
