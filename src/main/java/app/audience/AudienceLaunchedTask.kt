/*
 * Runs one of two actions picked by branch when invoked. Branch 0 triggers the next floating-like
 * animation and advances the shared index; other branches subscribe to the anchor's live in the
 * view model scope, but only if notifications are allowed.
 */
package app.audience

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.u2c8_2 as AlignmentSpec
import kotlinx.coroutines.launch

class AudienceLaunchedTask(
  val branch: Int,
  val viewModel: AudienceLineUpViewModel,
) : () -> Unit {
  override fun invoke() {
    when (branch) {
      0 -> {
        val animateState = viewModel.floatingLikeState
        val animateIndex = animateState.animateIndex.intValue
        // The index grows without bound and the modulo wraps it: index 7 with 3 animations bumps
        // entry 1; an empty list makes this divide by zero.
        val animateStarter =
          animateState.animates[animateIndex % animateState.animates.size].animateStarter as MutableIntState
        // Incrementing means every call changes the starter's value, so each trigger is a new
        // state.
        animateStarter.intValue = animateStarter.intValue + 1
        animateState.animateIndex.intValue = animateIndex + 1
      }

      else -> {
        // 判断app是否开启了系统通知
        val notificationEnable: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // >= Android 13
          ContextCompat.checkSelfPermission(
            AlignmentSpec.application,
            Manifest.permission.POST_NOTIFICATIONS,
          ) == PackageManager.PERMISSION_GRANTED
        } else {
          val notificationChannelManager = NotificationManagerCompat.from(AlignmentSpec.application)
          // < Android 13
          notificationChannelManager.areNotificationsEnabled()
        }

        // Without notification permission, or with no anchorLive, nothing is subscribed.
        if (notificationEnable) {
          viewModel.dialogState3.value.anchorLive?.also { anchorLive ->
            viewModel.viewModelScope.launch {
              viewModel.subscribe(
                liveId = anchorLive.scheduleId,
                anchorUid = viewModel.anchorUserId,
                from = "live",
                selectedSubscribeSource = null,
                authorizationSubscribeSwitch = true,
              )
            }
          }
        }
      }
    }
  }
}
