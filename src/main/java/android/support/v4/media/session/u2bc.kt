package android.support.v4.media.session

/**
 * R8-merged holder (class ʼ) of app functions. ʻˉ is called right before a full-screen ad is shown;
 * its effect is not visible in the tree and nothing the app does depends on it, so it does nothing.
 */
object u2bc {
    @JvmStatic
    fun ʻˉ() {
    }
}
