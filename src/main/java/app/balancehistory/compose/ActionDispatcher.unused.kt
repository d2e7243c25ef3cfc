package app.balancehistory.compose

// R8 merged these cases of other features (balance history, streaks, challenges, room dialogs and events, settings) into ActionDispatcher; the cases whose names exist stand in ActionDispatcher.kt; these name classes, members or packages that exist nowhere, so they stay out of the build

import amen.blessed.app.R
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.web.internal.WebViewActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlin.random.Random
import app.lantaren.LineUpInSeatUser
import app.lantaren.NetworkInfo
import app.syvetia.coroutines.LantaRenViewModel
import app.audience.AudienceLineUpViewModel
import anchor.mute.LineUpViewModel
import belverix.LauncherProxy
import app.service.ServiceProvider
import app.webapi.WebPageService
import app.session.RoomSession
import app.settings.action.SettingsPageViewState
import app.profile.SettingsDialogViewState
import androidx.compose.runtime.MutableState
import app.audience.LiveReminderViewModel
import app.audience.LantaRenQuitDialogViewModel
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftStateHolder
import app.lantaren.RoomEvent
import app.lantaren.ValidGift
import app.lantaren.gift.RoomRequest

            17 -> {
                val lineUpState = receiver as AudienceLineUpViewModel
                val launcher = argument as LauncherProxy
                // While a publish request is pending, the click invites instead of running the
                // notification check.
                if (lineUpState.isPublishRequesting) {
                    lineUpState.onClickInviteUser.invoke()
                } else {
                    val notificationsEnabled: Boolean
                    if (Build.VERSION.SDK_INT >= 33) {
                        notificationsEnabled = ContextCompat.checkSelfPermission(com.facebook.appevents.u2c8_2.application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    } else {
                        notificationsEnabled = NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()
                    }
                    // Unlike the reminder dialog, a denial below API 33 only dismisses the dialog.
                    if (notificationsEnabled) lineUpState.subscribeLive.invoke() else if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else lineUpState.dismissDialog.invoke()
                }
                return Unit
            }
