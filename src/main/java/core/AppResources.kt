package core

import android.content.Context
import com.facebook.appevents.u2c8_2

/** The application's context and strings, for code outside an activity. */
object AppResources {
    @JvmStatic
    fun context(): Context = u2c8_2.application

    /** The app's string [resId], formatted with [args]. */
    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String = context().getString(resId, *args)
}
