// R8 merged these cases (other screens' bound view-model references: live rooms) into ActionDispatcher; not yet back: they name classes and members that exist nowhere (see README)
import amen.blessed.app.BlessedApplication
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.launch.ActivityTracker
import app.analytics2.AnalyticsEvents
import analytics.AnalyticsLogger
import callbacks.ActionCallback
import com.facebook.appevents.u2c8_2
import app.dialog2.MessageDialogViewState
import dialogaction.DialogConfirmAction
import editor.ColorStop
import app.room.editor.EditorScheduleViewModel
import app.room.editor.RoomEditorViewModel
import fellowship.BaseLiveViewModel
import app.order.FellowshipLiveViewModel
import launcher.CoroutineLauncher
import app.chat.session.LiveViewModel
import app.achievement.ui2.RoomSuspendLambda
import app.livestream.schedule.BookableItem
import app.livestream.schedule.OngoingRoom
import notification.NotificationChannelManager
import result.ActionResult
import result.ActionResultImpl
import app.bible.query.StringUtils
import tracking.RoomAnalyticsParams
import app.model.PickedBarrageStyle
import upcoming.ScheduleReminderTask
import upcoming.ScheduleReminderViewModel
import upcoming.UpcomingLiveDetailViewModel
import app.navigation.UpcomingLiveViewModel

            22 -> {
                val room = p1 as OngoingRoom
                val viewModel: BaseLiveViewModel = receiver as LiveViewModel
                // Ordinal 0 unpins the sticker and logs the card click before launching. Ordinals
                // 1 and 2 only launch. Any other ordinal throws before anything is launched.
                val ordinal = (viewModel.barrageStyle.value as PickedBarrageStyle).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw u2c9u2c9_2()
                    }
                } else {
                    viewModel.undoPinnedSticker()
                    AnalyticsLogger.logClick(
                        AnalyticsEvents.FellowshipLive, "chatroom_card", null, null,
                        RoomAnalyticsParams(room, 28), 12
                    )
                }
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, RoomSuspendLambda(viewModel, room, null, 1), 3)
                return unit
            }
