package com.facebook.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.home.HomeViewModel

/**
 * R8-merged broadcast receivers (class ʿ), chosen by [kind]. Kind 8 is the today page's: a change
 * of the system time, time zone or date reloads the page.
 */
class u2bf_2(private val target: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            8 -> (target as HomeViewModel).reload()
        }
    }
}
