package paywall

/** The paywall's free-trial switch: whether it shows, whether it is on, and what a toggle does. */
class TrialSwitchState(
    @JvmField val isVisible: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit
)
