package app.membership

/**
 * The signed-in user's subscription as the Me page shows it: not a member (Nonmember), owns the
 * remove-ads product (OwnTheRemoveAdsProduct) or owns premium (OwnThePremiumProduct).
 */
abstract class AppUtilityHelpers
