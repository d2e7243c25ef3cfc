package product

import app.premium.PremiumPurchasesLogic

/** The premium products' price logic in use. */
object ProductModel {
    fun current(): PremiumPurchasesLogic = PremiumPurchasesLogic
}
