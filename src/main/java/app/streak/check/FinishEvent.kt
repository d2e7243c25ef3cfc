package app.streak.check

import android.app.Activity
import android.content.Context

/** Tells the streak check screen to close. */
object FinishEvent {
    fun handle(context: Context) {
        (context as? Activity)?.finish()
    }
}
