package mediasession;

/**
 * R8 name of the media session's current-controller record (MediaSessionCompat's RemoteUserInfo),
 * merged into AdResponseBase's media callbacks: the controller a held headset tap belongs to.
 */
public final class ControllerInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ControllerInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
