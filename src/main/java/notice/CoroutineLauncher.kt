package notice

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

/** Foreground-service calls of the permanent notification service. */
object CoroutineLauncher {
    /** Makes [service] a foreground service showing [notification] as [id], of [type] (0: none given). */
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, id, notification, type)
}
