package viewmodel

import android.util.Log

/** The log service: debug lines in the system log. */
class ViewModel2Impl : ViewModel2 {
    override fun log(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
