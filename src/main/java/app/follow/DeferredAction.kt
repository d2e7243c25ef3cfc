package app.follow

import android.content.Context
import androidx.core.content.ContextCompat
import app.basics.NoResult
import app.callbacks.ActionCallback
import app.callbacks.TriCallback
import app.follow.state.FollowingState
import belverix.LauncherProxy

/**
 * One action type shared by four call sites. The handler picks the branch. Each secondary
 * constructor fixes the runtime types of receiver, payload and extra that the branch casts to, so
 * a mismatch fails with a ClassCastException.
 */
class DeferredAction private constructor(
    @JvmField val handler: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val holder: Boolean,
    @JvmField val extra: Any?
) : ActionCallback {

    constructor(callback: TriCallback, state: FollowingState, flag: Boolean, userName: String) :
        this(0, callback, state, flag, userName)

    override fun invoke(): Any? {
        when (handler) {
            0 -> {
                val callback = receiver as TriCallback
                val state = payload as FollowingState
                val userName = extra as String
                // The callback receives the stored flag inverted.
                callback.invoke(state, !holder, userName)
            }

            2 -> {
                val context = receiver as Context
                val callback = payload as ActionCallback
                val launcherProxy = extra as LauncherProxy
                // Ask for the microphone first unless the caller already allows going on without it
                if (!holder && ContextCompat.checkSelfPermission(
                        context, "android.permission.RECORD_AUDIO"
                    ) != 0
                ) {
                    // When the permission is missing, only the request is launched. The callback
                    // is not invoked on this path.
                    launcherProxy.launch("android.permission.RECORD_AUDIO")
                } else {
                    callback.invoke()
                }
                return NoResult.INSTANCE
            }
        }
        // Only handlers 0 and 1 reach this return.
        return NoResult.INSTANCE
    }

    constructor(flag: Boolean, context: Context, callback: ActionCallback, launcherProxy: LauncherProxy) :
        this(2, context, callback, flag, launcherProxy)
}
