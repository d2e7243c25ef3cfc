package billing

/** A purchase option: its [title] and [price], whether it is [selected]; a tap calls [onClick]. */
class BillingOptionState(val title: String, val price: String, val selected: Boolean, val onClick: () -> Unit)
