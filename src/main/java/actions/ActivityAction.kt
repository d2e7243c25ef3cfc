package actions

import android.app.Activity

/** An action on a page's activity; kind 28 (the conversation top bar's back action) closes the page. */
class ActivityAction(private val activity: Activity?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
