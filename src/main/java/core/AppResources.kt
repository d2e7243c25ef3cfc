package core

import android.content.Context
import com.facebook.appevents.u2c8_2

/** The application's context, for code outside an activity. */
object AppResources {
    @JvmStatic
    fun context(): Context = u2c8_2.application
}
