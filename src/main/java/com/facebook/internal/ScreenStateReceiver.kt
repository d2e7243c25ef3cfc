package com.facebook.internal

/** The app's merged broadcast receivers (u2bf_2), under the name the lock screen imports. */
typealias ScreenStateReceiver = u2bf_2
