package app.core

import android.app.Application
import app.api.BaseViewModel
import com.facebook.appevents.u2c8_2

/** The application and its toasts, as the player's actions reach them. */
object BasicActivityLauncher {
    fun getApp(): Application = u2c8_2.application

    fun showToastRes(msgResId: Int) = BaseViewModel.showToastRes(msgResId)
}
