package compat

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

/**
 * Starting a foreground service with a type on every API level (androidx ServiceCompat).
 */
object BillingClientCoroutine {
    fun startForeground(service: Service, id: Int, notification: Notification, foregroundServiceType: Int) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType)
    }
}
