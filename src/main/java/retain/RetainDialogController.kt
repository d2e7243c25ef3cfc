package retain

import app.launch.AppPreferences
import app.model.BillingRetainOfferRecord
import app.model.RetainDialogActionType

/** Sets when the stored retain offer's dialog is shown. */
interface RetainDialogController {
    fun setActionType(type: RetainDialogActionType)
}

/** Keeps the stored record's offer and changes its dialog action; without a record nothing changes. */
class RetainDialogControllerImpl : RetainDialogController {
    override fun setActionType(type: RetainDialogActionType) {
        val record = AppPreferences.billingRetainOfferRecord ?: return
        AppPreferences.billingRetainOfferRecord = BillingRetainOfferRecord(record.offerStrategy, type)
    }
}
