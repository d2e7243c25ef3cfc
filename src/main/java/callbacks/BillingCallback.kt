package callbacks

/** A conflated channel of ticks under an invented name (a blur pipeline's "new frame" signal). */
typealias BillingCallback = kotlinx.coroutines.channels.Channel<Unit>
