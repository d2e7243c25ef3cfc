package app.donation2

// R8 merged these collector kinds of other features (streak pages, calendars, settings, prayer tasks, players, state holders, channels) and the two member functions only they call into ActionCollector; nothing in this program constructs these kinds, so they stay out of the build, as they name what exists nowhere, and kinds 10, 12 and 19 for the library state they use (see README) (kinds 1–7, 13–15, 18, 20, 21 and the default are back in ActionCollector.kt)

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.PressIndicationNode
import app.blessing.ui.TypedHolder
import app.compat.InputMethodApi34
import app.coroutine.resume.ConversationPinAction
import app.donation2.SuspendContinuation
import app.dispatch2.DispatchHost
import app.interaction.Cancelled
import app.interaction.Entered
import app.interaction.Exited
import app.interaction.Focused
import app.interaction.InputAction
import app.interaction.Pressed
import app.interaction.Released
import app.interaction.Unfocused
import app.launch.ChannelClosedException
import app.model.UserState
import app.paging.ChannelHost
import app.paging.PageEvent
import app.prayer.blessing.PrayerTaskHost
import app.prayer.blessing.ViewHost

            10 -> {
                val task = target as PrayerTaskHost
                // Handwriting starts only on API 34 and above; on older devices this kind does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodApi34.startHandwriting(task.getInputMethodManager(), task.view as View)
                }
            }
            11 -> (target as TypedHolder).onIdle()
            12 -> {
                val info = value as CursorAnchorInfo
                val view = (target as ViewHost).holder
                view.getInputMethodManager().updateCursorAnchorInfo(view.view as View, info)
            }
            16 -> {
                val boolPatches = target as ConversationPinAction
                // Resolves with true only when the owner's current value is not a
                // SuspendContinuation; otherwise nothing happens.
                if (boolPatches.owner.current() !is SuspendContinuation) {
                    ConversationPinAction.resolve(boolPatches, true)
                }
            }
            17 -> processItem(value as UserState)
            19 -> sendToChannel(value as PageEvent)

    // Passes the item downstream first, then hands it to the dispatcher.
    suspend fun processItem(item: UserState) {
        // The downstream emit suspends before dispatch runs. If emit throws, dispatch is skipped.
        val host = target as DispatchHost
        host.collector.emit(item)
        host.dispatcher.dispatch(item)
    }

    suspend fun sendToChannel(event: PageEvent) {
        // The send suspends until the channel accepts the event. Only ChannelClosedException is
        // swallowed; any other failure propagates to the caller.
        try {
            (target as ChannelHost).channel.send(event)
        } catch (e: ChannelClosedException) {
            // A closed channel drops the event.
        }
    }
