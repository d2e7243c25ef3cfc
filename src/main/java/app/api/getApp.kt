package app.api

import android.app.Application

/** The running application, under the name the view models import. */
fun getApp(): Application = BaseViewModel.getApp()
