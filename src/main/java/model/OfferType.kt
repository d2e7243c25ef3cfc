package model

import offer.SubscriptionOffer

/** The offer kinds under the names MultiStepSuspendLambda cases 20 and 22 use, as `offer.SubscriptionOffer` holds them. */
object OfferType {
    val Original = SubscriptionOffer.BASE
    val Free = SubscriptionOffer.FREE_TRIAL
    val Discount = SubscriptionOffer.SINGLE_PAY
    val PayAsYouGo = SubscriptionOffer.PAY_AS_GO
}
