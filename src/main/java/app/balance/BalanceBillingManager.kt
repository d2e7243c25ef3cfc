package app.balance

/** The billing manager that receives purchase updates: the top-up view model. */
typealias BalanceBillingManager = TopUpViewModel
