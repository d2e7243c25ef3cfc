package purchase

/** The app's purchase service, as the DRouter service table names it for [PurchaseViewModel]. */
class PurchaseViewModelImpl : PurchaseViewModel
