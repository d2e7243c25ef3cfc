package viewmodel

/** The paywall's view model: the premium page's (premium.BillingPremiumViewModel), under the name the compiled paywall imports. */
typealias PaywallViewModel = premium.BillingPremiumViewModel
