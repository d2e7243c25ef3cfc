package payitems

/** A payment method: its [name], whether it is [selected]; a tap calls [onClick] to pick it. */
class PaymentItemState(val name: String, val selected: Boolean, val onClick: () -> Unit)
