/*
 * Keeps a voice-room session in the foreground while the microphone is in use. The service can
 * only be started, not bound. onStartCommand checks the record-audio permission first. When the
 * permission is denied, the service stops itself without ever going to the foreground. Otherwise
 * it builds a notification whose title depends on the isAnchor extra and promotes itself with a
 * fixed notification id, and onDestroy later removes that notification.
 */
package amen.blessed.app.room.internal.room.logic

import amen.blessed.app.R
import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.model.NotificationChannelType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import compat.BillingClientCoroutine
import compat.NotificationBuilder
import di.DependencyResolver
import notification.NotificationHelper
import notifier.NotificationHelperImpl

class LantaRenRecordAudioService : Service() {

	val notificationChannel = NotificationChannelType.localOperation

	override fun onDestroy() {
		// STOP_FOREGROUND_REMOVE drops the notification together with the foreground state, so
		// nothing lingers after the service ends.
		stopForeground(STOP_FOREGROUND_REMOVE)
		super.onDestroy()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)

		// A null intent and a missing extra both come out false, so either case gets the audience
		// title.
		val isAnchor = (intent?.getBooleanExtra("isAnchor", false) == true)

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
			this.stopSelf()
		} else {
			val messageContent = if (isAnchor) {
				getString(R.string.voice_room_notification_title_by_anchor)
			} else {
				getString(R.string.voice_room_notification_title_by_audience)
			}
			val notificationHelper = DependencyResolver(NotificationHelper::class.java).resolve() as NotificationHelperImpl
			notificationHelper.createChannel(notificationChannel)
			val threadBuilder = notificationHelper.newBuilder(notificationChannel)
			threadBuilder.contentTitle = NotificationBuilder.limitLength(messageContent)
			val notification = threadBuilder.build()
			// The microphone type is passed only from API 30 upward; older versions get 0 here.
			val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
				ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
			else 0
			BillingClientCoroutine.startForeground(
				service = this,
				id = 20250912,
				notification = notification,
				foregroundServiceType = foregroundServiceType,
			)
		}
		// START_NOT_STICKY means the system does not recreate the service after killing it; a new
		// start request is needed.
		return START_NOT_STICKY
	}

	override fun onBind(intent: Intent?): IBinder? {
		return null
	}
}
