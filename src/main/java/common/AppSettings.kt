package common

import app.launch.AppPreferences
import app.model.BillingSubscriptionState

/** The stored settings the unsubscribe survey reads (SwitchingSuspendLambda case 13), kept in AppPreferences. */
object AppSettings {
    /** Whether the unsubscribe survey was answered or dismissed: it shows at most once. */
    var unsubscribeSurveyShown: Boolean
        get() = AppPreferences.unsubscribeDialogOptionSelected
        set(value) {
            AppPreferences.unsubscribeDialogOptionSelected = value
        }

    /** What the user owns and has bought, as the last purchase sync stored it. */
    var subscriptionStatus: BillingSubscriptionState
        get() = AppPreferences.billingSubscriptionState
        set(value) {
            AppPreferences.billingSubscriptionState = value
        }
}
