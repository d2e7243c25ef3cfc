package app.purchase

/** The purchase service the verse page looks up (purchase.PurchaseViewModel). */
typealias VerseReaderPurchaseStateTracker = purchase.PurchaseViewModel
