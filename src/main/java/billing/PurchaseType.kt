package billing

/** The kind of product whose purchases are asked for, with Play Billing's product type. */
enum class PurchaseType(val productType: String) {
    InApp("inapp"),
    Subs("subs"),
}
