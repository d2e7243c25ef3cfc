package purchase

import app.billing.BillingService

/** The app's purchase service, as the DRouter service table names it for [PurchaseViewModel]. */
class PurchaseViewModelImpl : PurchaseViewModel {
    override suspend fun restorePurchases() {
        BillingService.restorePurchases()
    }
}
