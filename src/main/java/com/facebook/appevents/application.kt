package com.facebook.appevents

import android.app.Application

/** The application (u2c8_2.application) under the name these callers import. */
val application: Application get() = u2c8_2.application
