package backpress

import androidx.activity.OnBackPressedCallback

/** Keeps the back key on the overlay permission guide, which the user closes by tapping it. */
class BackPressedCallback(enabled: Boolean, kind: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {}
}
