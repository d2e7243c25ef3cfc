package premium

/** The premium page's buttons: buy the selected plan, restore purchases. */
class PremiumActions(val onBuy: () -> Unit, val onRestore: () -> Unit)
