package core

import android.content.Context
import android.util.Log
import com.facebook.appevents.u2c8_2

/** The application context, for code that starts activities or logs outside an activity. */
object AppContext {
    @JvmStatic
    fun get(): Context = u2c8_2.application

    @JvmStatic
    fun logError(message: String) {
        Log.e("AppContext", message)
    }
}
