package app.livestream.schedule

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The reminder dialog's effect on its screen's lifecycle: when [owner] resumes while the dialog
 * still holds a schedule and notifications are allowed by then, the dialog closes and its callback
 * gets (true, that schedule). The observer is removed when the effect leaves the composition.
 */
class LivestreamReminderEffect(private val owner: LifecycleOwner, private val dialog: LivestreamReminderDialog) :
    (DisposableEffectScope) -> DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            val target = dialog.pendingTarget
            if (event == Lifecycle.Event.ON_RESUME && target != null &&
                NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()
            ) {
                dialog.dismissDialog()
                (dialog.dialogCallbacks as Function2<Boolean, Any?, Any?>?)?.invoke(true, target)
            }
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
