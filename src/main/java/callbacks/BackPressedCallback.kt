package callbacks

import androidx.activity.OnBackPressedCallback

/**
 * Back-press handlers that pages register (R8 merged them into one class); [kind] picks the
 * handler. Kind 3, the daily blessing page: back is consumed, the page closes by its close button.
 */
class BackPressedCallback(enabled: Boolean, private val kind: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        when (kind) {
            3 -> Unit
            else -> throw IllegalArgumentException("BackPressedCallback kind $kind")
        }
    }
}
