package common

import android.app.Application

/** The running application, under the name the room view models import. */
fun getApp(): Application = app.api.BaseViewModel.getApp()
