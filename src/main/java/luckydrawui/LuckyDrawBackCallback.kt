package luckydrawui

import androidx.activity.OnBackPressedCallback

/** The lucky draw page's back handler: kind 0 keeps the page open (it closes by its own button). */
class LuckyDrawBackCallback(enabled: Boolean, private val kind: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        if (kind != 0) isEnabled = false
    }
}
