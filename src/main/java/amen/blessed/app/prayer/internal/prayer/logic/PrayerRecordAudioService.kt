/*
 * Keeps the app in the foreground with a microphone-type notification while a prayer is recorded.
 * Each start command checks the record-audio permission: without it the service stops itself, and
 * with it the service builds a notification on the localOperation channel and enters the
 * foreground. onDestroy removes that notification. Binding is not supported.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import amen.blessed.app.R
import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.model.NotificationChannelType
import notification.NotificationHelper
import service.DependencyResolver

/**
 * 录音期间的前台service
 */
class PrayerRecordAudioService : Service() {

    private val notificationChannel = NotificationChannelType.localOperation

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission", "NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A denied permission skips startForeground entirely, so no microphone foreground type is
        // declared without the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            this.stopSelf()
        } else {
            val title = getString(R.string.your_prayer_is_recording)
            val localWorkerService =
                DependencyResolver(NotificationHelper::class.java).resolve() as NotificationHelper
            localWorkerService.createNotificationChannel(notificationChannel)
            val builder = localWorkerService.createNotificationBuilder(notificationChannel)
            builder.setContentTitle(title)

            val notification = builder.build()
            // The microphone type constant exists from Android R onward, so earlier versions pass
            // 0.
            val foregroundServiceType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else 0
            // A fixed notification id means that repeated start commands update the same
            // notification instead of adding new ones.
            ServiceCompat.startForeground(
                this,
                20250911,
                notification,
                foregroundServiceType,
            )
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
