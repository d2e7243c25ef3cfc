package app.audience

import live.LiveSubscription

/** The room's next-live card: the subscription shown, none until one is loaded. */
data class LiveReminderViewState(val subscription: LiveSubscription? = null)
