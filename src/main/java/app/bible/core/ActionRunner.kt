/*
 * Runs one action: a nonzero kind treats the target as a ChatViewModel2 and runs each runner in
 * its action group in order, while kind 0 treats it as a SessionTimer and may refresh it.
 */
package app.bible.core

import actions.ActionTarget
import android.os.Build
import sessions.SessionRefresher

class ActionRunner(
    val target: ActionTarget,
    val kind: Int
) {

    fun run() {
        if (kind != 0) {
            val iterator = (target as ChatViewModel2).actionGroup.runners.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as ActionRunner).run()
            }
            return
        }
        val sessionTimer = target as SessionTimer
        // An ineligible timer returns here, so neither the API-level check nor the refresh is
        // reached.
        if (!AdUtils.isEligible(sessionTimer)) return

        // From API 32 on, the refresh is skipped while every entry still belongs to the current session
        if (Build.VERSION.SDK_INT >= 32 &&
            sessionTimer.entries.all { (it as SessionEntry).sessionId == sessionTimer.sessionId }
        ) {
            return
        }
        SessionRefresher.refresh(sessionTimer)
    }
}
