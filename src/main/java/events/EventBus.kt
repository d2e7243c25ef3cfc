package events

import android.util.Log

/**
 * Writes an event's text to the log under a tag; the text is built only when the event is posted.
 */
object EventBus {
    fun post(tag: String, action: () -> Any?) {
        Log.d(tag, action().toString())
    }
}
