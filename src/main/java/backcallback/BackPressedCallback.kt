package backcallback

import androidx.activity.OnBackPressedCallback

/** Keeps the back key on the permission request page: the page is left through its own two buttons. */
class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {}
}
