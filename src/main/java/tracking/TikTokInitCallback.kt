package tracking

import android.util.Log
import com.tiktok.TikTokBusinessSdk

/**
 * Result of the TikTok SDK start: a failure is only logged, so the app runs on without it.
 */
class TikTokInitCallback : TikTokBusinessSdk.TTInitCallback {
    override fun success() {
        Log.d("TikTok", "initialized")
    }

    override fun fail(code: Int, message: String?) {
        Log.w("TikTok", "initialization failed: $code $message")
    }
}
