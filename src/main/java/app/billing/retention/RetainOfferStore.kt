package app.billing.retention

import app.launch.AppPreferences
import app.model.BillingRetainOfferRecord
import app.model.RetainDialogActionType
import retain.RetainDialogControllerImpl

/** The stored retain offer: its record, and when its dialog shows. */
class RetainOfferStore {
    fun getBillingRetainOfferRecord(): BillingRetainOfferRecord? = AppPreferences.billingRetainOfferRecord

    fun setRetainDialogActionType(type: RetainDialogActionType) = RetainDialogControllerImpl().setActionType(type)
}
