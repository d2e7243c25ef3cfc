package mediasession;

import androidx.media3.session.legacy.PlaybackStateCompat;

/**
 * R8 name of the media session (MediaSessionCompat's session implementation) that AdResponseBase's
 * media callbacks read: its playback state and the controller of the event being handled.
 */
public class MediaSessionRecord {
    public PlaybackStateCompat playbackState;
    private ControllerInfo controllerInfo;

    public ControllerInfo getControllerInfo() {
        return controllerInfo;
    }

    public void setControllerInfo(ControllerInfo controllerInfo) {
        this.controllerInfo = controllerInfo;
    }
}
