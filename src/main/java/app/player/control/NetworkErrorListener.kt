/*
 * Shows a toast with the service's network-connection message for every playback error passed to
 * this listener.
 */
package app.player.control

import amen.blessed.app.R
import amen.blessed.app.player.internal.logic.MediaPlaybackService
import app.launch.ToastUtils
import media.ErrorListener
import androidx.media3.common.PlaybackException

internal class NetworkErrorListener(
    val service: MediaPlaybackService,
) : ErrorListener {

    /**
     * The error itself is not inspected, so each PlaybackException produces the same message.
     */
    override fun onError(error: PlaybackException) {
        ToastUtils.showToast(
            service.getString(R.string.network_error_please_check_your_connection),
            true
        )
    }
}
