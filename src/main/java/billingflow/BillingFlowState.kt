package billingflow

/** A retention offer that was asked to show, and from where ([source]; null for the home page). */
class BillingFlowState(val source: String?)
