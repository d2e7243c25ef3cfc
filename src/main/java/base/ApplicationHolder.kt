package base

import android.content.Context
import com.facebook.appevents.u2c8_2

/** The application, as a context. */
object ApplicationHolder {
    @JvmStatic
    fun context(): Context = u2c8_2.ʼ
}
