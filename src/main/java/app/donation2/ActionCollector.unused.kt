package app.donation2

// R8 merged these collector kinds of Compose foundation's text input and Paging (and the member function only kind 19 calls) into ActionCollector; they stay out of the build for the library state they use (see README) (kinds 0–9, 11, 13–18, 20, 21 and the default are in ActionCollector.kt)

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.PressIndicationNode
import app.compat.InputMethodApi34
import app.interaction.Cancelled
import app.interaction.Entered
import app.interaction.Exited
import app.interaction.Focused
import app.interaction.InputAction
import app.interaction.Pressed
import app.interaction.Released
import app.interaction.Unfocused
import app.launch.ChannelClosedException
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
            12 -> {
                val info = value as CursorAnchorInfo
                val view = (target as ViewHost).holder
                view.getInputMethodManager().updateCursorAnchorInfo(view.view as View, info)
            }
            19 -> sendToChannel(value as PageEvent)

    suspend fun sendToChannel(event: PageEvent) {
        // The send suspends until the channel accepts the event. Only ChannelClosedException is
        // swallowed; any other failure propagates to the caller.
        try {
            (target as ChannelHost).channel.send(event)
        } catch (e: ChannelClosedException) {
            // A closed channel drops the event.
        }
    }
