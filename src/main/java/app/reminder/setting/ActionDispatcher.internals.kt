// R8 merged these cases (other screens' bound view-model references: a text input, live rooms) into ActionDispatcher; not yet back: they name classes and members that exist nowhere (see README)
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
import input.TextInputState
import analytics.AnalyticsViewModel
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

            2 -> {
                val count = (p1 as Number).toInt()
                val viewModel = receiver as AnalyticsViewModel
                // The flag passed alongside count is count > 0, so a count of 0 gives false and a
                // count of 3 gives true.
                val state = TextInputState.copy(viewModel.currentState(), false, null, count, null, count > 0, 955)
                viewModel.inputState.value = state
                return unit
            }
            3 -> {
                var text = p1 as String
                val viewModel = receiver as AnalyticsViewModel
                val maxLength = viewModel.maxLength
                // Input longer than maxLength is cut to exactly maxLength. For example, with a max
                // of 100, a 130-character string keeps its first 100 characters and shows
                // "100/100".
                if (text.length > maxLength) {
                    text = text.substring(0, maxLength)
                }
                val state = TextInputState.copy(viewModel.currentState(), false, text, 0, "${text.length}/$maxLength", false, 989)
                viewModel.inputState.value = state
                return unit
            }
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
