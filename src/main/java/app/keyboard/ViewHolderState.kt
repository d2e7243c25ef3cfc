package app.keyboard

import android.view.View
import android.view.ViewGroup

/**
 * The content view of a full-screen page that follows the keyboard: its layout params and the
 * bottom of the visible frame at the last layout pass.
 */
class ViewHolderState(
    val view: View,
    val params: ViewGroup.LayoutParams,
    var lastBottom: Int,
)
