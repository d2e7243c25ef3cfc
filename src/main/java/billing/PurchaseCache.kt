package billing

/** The purchase state the startup's restore task leaves behind; the restore clears it once the store has been asked again. */
object PurchaseCache {
    @Volatile
    var pending: Any? = null
}
