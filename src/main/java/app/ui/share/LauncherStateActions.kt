package app.ui.share

import amen.blessed.app.base.models.SharePlatform
import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.share.SyveTiaShareDialogViewState

/**
 * The share sheet's Download button ([kind] 1): before Android 10 saving to the album needs the
 * storage permission, which [launcher] asks for (its answer saves); later the image is saved at once.
 */
class LauncherStateActions(
    private val kind: Int,
    private val launcher: ActivityResultLauncher<Any?>,
    private val state: SyveTiaShareDialogViewState,
) : (Any?, Any?) -> Unit {
    override fun invoke(context: Any?, platform: Any?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            state.shareImage(context as Context, platform as SharePlatform)
        }
    }
}
