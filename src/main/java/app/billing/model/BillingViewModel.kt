package app.billing.model

typealias BillingViewModel = app.billing.state.BillingViewModel
