package com.facebook.appevents

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * An R8-merged class of app and library functions (class ˋ, "u2cb_2"), not part of the Facebook SDK:
 * each member forwards to what the code calls. Parts add the members they call.
 */
object u2cb_2 {
    /** Font(resId, weight) */
    @JvmStatic fun `ˋ`(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
