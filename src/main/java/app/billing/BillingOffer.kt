/*
 * Holds one subscription offer's identifiers, billing periods and prices, and derives two strings
 * from them: an identifier that joins the product, base plan and offer ids, and a key chosen by
 * the offer type and the plan period.
 */
package app.billing

import app.model.BillingPeriod as ZonedDate
import offer.SubscriptionOffer
import subscription.SubsPlan
import subscription.MonthSubsPlan
import subscription.ThreeMonthSubsPlan
import subscription.WeekSubsPlan
import subscription.YearSubsPlan
import app.billing.ProductPrice as AmountFormat

data class BillingOffer(
  val productId: String,
  val basePlanId: String,
  val offerId: String,
  val offerToken: String,
  val subsPeriod: SubsPlan,
  val originalPhaseBillingPeriod: ZonedDate?,
  val discountPhaseBillingPeriod: ZonedDate?,
  val offerType: SubscriptionOffer,
  val originalPeriod: BillingPeriodInfo,
  val originalPrice: AmountFormat,
  val sellingPeriod: BillingPeriodInfo,
  val sellingPrice: AmountFormat
  ) {
  /**
   * Parts are joined with underscores, and a base offer leaves out offerId. For example, product
   * "pro" with plan "monthly" gives "pro_monthly", while a free trial with offerId "trial" gives
   * "pro_monthly_trial".
   */
  val fullOfferId: String
    get() = when (offerType) {
      SubscriptionOffer.BASE -> "${productId}_$basePlanId"
      SubscriptionOffer.FREE_TRIAL,
      SubscriptionOffer.SINGLE_PAY,
      SubscriptionOffer.PAY_AS_GO -> "${productId}_${basePlanId}_${offerId}"
    }

  /**
   * There is one fixed key for each pairing of the four offer types with the four plan periods,
   * sixteen in all. Neither when has an else branch, so a new offer type or plan period will not
   * compile until its keys are added here.
   */
  val offerTypeKey: String
    get() = when (offerType) {
      SubscriptionOffer.BASE -> when (subsPeriod) {
        WeekSubsPlan -> "week_full_price"
        MonthSubsPlan -> "month_full_price"
        ThreeMonthSubsPlan -> "3month_full_price"
        YearSubsPlan -> "year_full_price"
      }
      SubscriptionOffer.FREE_TRIAL -> when (subsPeriod) {
        WeekSubsPlan -> "week_offer_free_trial"
        MonthSubsPlan -> "month_offer_free_trial"
        ThreeMonthSubsPlan -> "3month_offer_free_trial"
        YearSubsPlan -> "year_offer_free_trial"
      }
      SubscriptionOffer.SINGLE_PAY -> when (subsPeriod) {
        WeekSubsPlan -> "week_offer_single_pay"
        MonthSubsPlan -> "month_offer_single_pay"
        ThreeMonthSubsPlan -> "3month_offer_single_pay"
        YearSubsPlan -> "year_offer_single_pay"
      }
      SubscriptionOffer.PAY_AS_GO -> when (subsPeriod) {
        WeekSubsPlan -> "week_offer_pay_as_go"
        MonthSubsPlan -> "month_offer_pay_as_go"
        ThreeMonthSubsPlan -> "3month_offer_pay_as_go"
        YearSubsPlan -> "year_offer_pay_as_go"
      }
    }
}
