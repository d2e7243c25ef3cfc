package app.balance

import android.app.Activity

/** An event of the balance page: the balance was loaded at [time]. */
data class SavChatFragment(val time: Long)

/** The balance page's actions: back (may show the retention offer), leave, and top up. */
data class BalancePageActions(
    val onBack: () -> Unit,
    val onLeave: () -> Unit,
    val onTopUp: (Activity) -> Unit,
)

/** The retention offer shown when leaving the page: stay, or discard the offer and leave. */
data class RetentionDialogState(
    val onStay: () -> Unit,
    val onLeave: () -> Unit,
    val showLeaveDialog: Boolean,
)

/** The "gold coins reissued" notice. */
data class TextUnits(
    val shown: Boolean,
    val onDismiss: () -> Unit,
)
