package mediasession

import android.os.Handler
import android.os.Looper

/** Media3's MediaSessionService under its R8 name. */
typealias MediaSessionService = androidx.media3.session.MediaSessionService

/** A handler on the main thread. */
val androidx.media3.session.MediaSessionService.mainHandler: Handler get() = Handler(Looper.getMainLooper())
